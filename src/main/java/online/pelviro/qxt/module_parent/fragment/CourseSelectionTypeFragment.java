/*
 * Shows the product list for one course category and one service type, both read from the
 * arguments CourseSelectionFragment builds. lazyLoad and every PersonalItem event call
 * loadProducts, which queries products and refills the list shared with CourseSelectAdapter.
 * Pull-to-refresh goes through CourseTypeRefreshListener.
 */
package online.pelviro.qxt.module_parent.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.xuexiang.xutil.display.DensityUtils;

import online.pelviro.qxt.common_base.utils.CommonUtils;

import app.parent.click.CourseDetailItemClick;
import app.parent.click.CourseTypeRefreshListener;

import java.util.ArrayList;
import java.util.List;

import online.pelviro.qxt.common_base.base.BaseLazyViewBindingFragment;
import online.pelviro.qxt.common_base.custom.SpacesItemDecoration;
import online.pelviro.qxt.common_base.entity.DictEntity;
import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.entity.PersonalItem;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.utils.LogUtils;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_parent.R;
import online.pelviro.qxt.module_parent.adapter.CourseSelectAdapter;
import online.pelviro.qxt.module_parent.databinding.FragmentCourseSelectionTypeBinding;
import online.pelviro.qxt.module_parent.entity.CourseRequest;
import online.pelviro.qxt.module_parent.entity.ProductItem;
import online.pelviro.qxt.module_parent.http.HttpStudentUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CourseSelectionTypeFragment extends BaseLazyViewBindingFragment<FragmentCourseSelectionTypeBinding> {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Final because CourseSelectAdapter is built over this instance; loadProducts clears and
     * refills it, then notifies the adapter.
     */
    public final List<ProductItem> products = new ArrayList<>();
    public CourseSelectAdapter adapter;
    public DictEntity category;
    public DictEntity type;

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_course_selection_type;
    }

    @Override
    public void initView(View view) {
        // Precondition: the arguments must carry "categorys" and "types". Without them, category
        // and type stay null, yet the log line below and loadProducts both dereference them.
        Bundle bundle = getArguments();
        if (bundle != null) {
            category = (DictEntity) bundle.getSerializable("categorys");
            type = (DictEntity) bundle.getSerializable("types");
        }
        LogUtils.logErrorWithTag("CourseSelectionTypeFragment","类型:" + type.getDictText() + "  " + category.getDictText());
        // Only pull-to-refresh is enabled; there is no paging, and each load replaces the whole
        // list.
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(new CourseTypeRefreshListener(this));
        adapter = new CourseSelectAdapter(products);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(layoutManager);
        CommonUtils.initRecyclerView(binding.recyclerView);
        binding.recyclerView.addItemDecoration(new SpacesItemDecoration(DensityUtils.a(6.0F)));
        binding.recyclerView.setAdapter(adapter);
        // Every page shares the single CourseDetailItemClick instance.
        adapter.itemClickListener = CourseDetailItemClick.instance;
    }

    @Override
    public void initData() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeInformation(PersonalItem item){
        loadProducts();
    }
    @Override
    public void lazyLoad() {
        loadProducts();
    }

    public void loadProducts(){
        // An empty category id, as on the leading "全部" page, leaves productIds without an entry;
        // otherwise the one category id is added. productType always comes from the service type.
        CourseRequest courseRequest = new CourseRequest();
        if (!TextUtils.isEmpty(category.getDictID())){
            courseRequest.productIds.add(category.getDictID());
        }
        courseRequest.productType = type.getDictID();
        HttpStudentUtils.getInstance().queryProducts(context, courseRequest, new HttpCallBack() {
            @Override
            public void onSuccess(HttpEntity httpEntity, String msg) {
                if(httpEntity.getErrCode() == 0){
                    // The list is cleared only on error code 0. A non-zero code keeps the old
                    // items and shows nothing, while a request failure shows the returned message
                    // as a toast.
                    products.clear();
                    List<ProductItem> list = JSON.parseArray(httpEntity.getData(), ProductItem.class);
                    if (list != null) {
                        products.addAll(list);
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                XToastUtils.show2(errMsg);
            }

            @Override
            public void onStart() {
                binding.refreshLayout.finishRefresh();
                loadingDialog.dismiss();
            }

            @Override
            public void onFinish() {
                loadingDialog.show();
            }
        });
    }
}
