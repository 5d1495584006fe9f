/*
 * Lists the course products that match a filter passed in through the route. initView injects the
 * title and CourseRequest, sets up pull-to-refresh with load-more off, and binds the products list
 * to a CourseSelectAdapter in a spaced vertical RecyclerView. onWindowAttached then sends the
 * CourseRequest through HttpStudentUtils.queryProducts. CourseSelectResultCallback stops the
 * refresh indicator, replaces the contents of products with the parsed reply and tells the adapter
 * to redraw.
 */
package online.pelviro.qxt.module_parent.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.xuexiang.xutil.display.DensityUtils;

import online.pelviro.qxt.common_base.utils.CommonUtils;

import app.listeners.CourseDetailsItemClickListener;
import app.listeners.CourseSelectBackListener;
import app.listeners.CourseSelectRefreshListener;

import java.util.ArrayList;
import java.util.List;

import online.pelviro.qxt.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt.common_base.custom.SpacesItemDecoration;
import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_parent.R;
import online.pelviro.qxt.module_parent.adapter.CourseSelectAdapter;
import online.pelviro.qxt.module_parent.databinding.ActivityCourseSelectResultBinding;
import online.pelviro.qxt.module_parent.entity.CourseRequest;
import online.pelviro.qxt.module_parent.entity.ProductItem;
import online.pelviro.qxt.module_parent.http.HttpStudentUtils;

@Route(path = "/parent/course_select_result")
public class CourseSelectResultActivity
extends BaseViewBindingActivity<ActivityCourseSelectResultBinding> {
    @Autowired(name = "title")
    public String title;
    /**
     * Arrives as a JSON string extra; it stays null if no SerializationService is registered, and
     * that null is what queryProducts then receives.
     */
    @Autowired(name = "CourseRequest")
    public CourseRequest courseRequest;

    public CourseSelectAdapter adapter;
    /**
     * Final, so the list handed to the adapter is the same instance the callback clears and
     * refills.
     */
    public final List<ProductItem> products = new ArrayList<>();

    @Override
    public void initView() {
        // Must run before setTitle so that title holds the intent value.
        ARouter.getInstance().inject(this);
        titleBar.setTitle(title);
        titleBar.setLeftClickListener(new CourseSelectBackListener(this));

        binding.smartRefresh.setEnableRefresh(true);
        // Load-more is off, so the list is only ever replaced, never appended to.
        binding.smartRefresh.setEnableLoadMore(false);
        binding.smartRefresh.setOnRefreshListener(new CourseSelectRefreshListener(this));
        adapter = new CourseSelectAdapter(products);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(layoutManager);
        CommonUtils.initRecyclerView(binding.recyclerView);
        binding.recyclerView.addItemDecoration(
                new SpacesItemDecoration(DensityUtils.a(12.0f)));
        binding.recyclerView.setAdapter(adapter);
        // Item taps go to one shared listener instance.
        adapter.itemClickListener = CourseDetailsItemClickListener.INSTANCE;
    }

    @Override
    public void initData() {

    }

    public static final int DEFAULT_FLAG = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_select_result;
    }

    @Override
    public void onWindowAttached() {
        HttpStudentUtils.getInstance().queryProducts(context, courseRequest, new CourseSelectResultCallback(this));
    }

    /**
     * 筛选结果的查询回调（首次加载与下拉刷新共用）
     */
    public static class CourseSelectResultCallback extends HttpCallBack {
        public final CourseSelectResultActivity activity;

        public CourseSelectResultCallback(CourseSelectResultActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onFailure(int code, String message) {
            XToastUtils.show2(message);
        }

        @Override
        public void onStart() {
            // The refresh indicator is stopped as soon as the request starts, both on the first
            // load and on a pull.
            activity.binding.smartRefresh.finishRefresh();
        }

        @Override
        public void onFinish() {
        }

        @Override
        public void onSuccess(HttpEntity httpEntity, String des) {
            // A nonzero code leaves the current list and shows nothing. A null parse, such as for
            // empty data, still clears the list, so the screen is emptied.
            if (httpEntity.getErrCode() == DEFAULT_FLAG) {
                activity.products.clear();
                List<ProductItem> productItemList = JSON.parseArray(httpEntity.getData(), ProductItem.class);
                if (productItemList != null) {
                    activity.products.addAll(productItemList);
                }
                activity.adapter.notifyDataSetChanged();
            }
        }
    }
}
