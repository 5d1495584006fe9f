/*
 * Shows a paged, pull-to-refresh list of news for the current user's area. initView wires the
 * refresh layout to listener objects that receive this fragment, and sets up the RecyclerView with
 * a NewsCenterAdapter and the shared NewsItemClickListener.instance; lazyLoad then fetches the
 * first page. loadNews posts a Query_News request built from the user's area id, a fixed page size
 * of 15 and the pageIndex field, and merges the parsed NewsItem list into news, which the adapter
 * shows.
 */
package online.pelviro.qxt.module_main.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import online.pelviro.qxt.common_base.utils.CommonUtils;

import app.fragment.listener.NewsCenterLoadMoreListener;
import app.fragment.listener.NewsCenterRefreshListener;
import app.fragment.listener.NewsItemClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import online.pelviro.qxt.common_base.base.BaseLazyViewBindingFragment;
import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.net.NetUtils;
import online.pelviro.qxt.common_base.utils.AccountUtils;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_main.R;
import online.pelviro.qxt.module_main.adapter.NewsCenterAdapter;
import online.pelviro.qxt.module_main.databinding.FragmentNewsCenterBinding;
import online.pelviro.qxt.module_main.entity.NewsItem;
import online.pelviro.qxt.module_main.http.HttpMainUtils;

public class NewsCenterFragment extends BaseLazyViewBindingFragment<FragmentNewsCenterBinding> {

    public NewsCenterAdapter adapter;
    /**
     * The page number sent to the server; loadNews reads this field rather than its own argument.
     */
    public int pageIndex = 1;
    /**
     * Final and reused: after each successful load, the same list instance is cleared or appended
     * to and then passed to the adapter.
     */
    public final List<NewsItem> news = new ArrayList<>();

    public static final int DEFAULT_TYPE = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news_center;
    }

    @Override
    public void initView(View view) {
        //下拉刷新/加载更多
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setOnRefreshListener(new NewsCenterRefreshListener(this));
        binding.refreshLayout.setOnLoadMoreListener(new NewsCenterLoadMoreListener(this));

        adapter = new NewsCenterAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        CommonUtils.initRecyclerView(binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);
        // One shared static listener instance is used here, unlike the refresh listeners, which
        // are built around this fragment.
        adapter.setOnItemClickListener(NewsItemClickListener.instance);
    }

    @Override
    public void initData() {

    }

    @Override
    public void lazyLoad() {
        loadNews(0);
    }

    /**
     * page == 0 means replace the list and any other value means append; callers must set
     * pageIndex to match before calling.
     */
    public final void loadNews(final int page) {
        HttpMainUtils utils = HttpMainUtils.getInstance();
        HttpCallBack callBack = new HttpCallBack() {
            @Override
            public void onFailure(int errCode, String message) {
                XToastUtils.show2(message);
            }

            @Override
            public void onStart() {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                loadingDialog.dismiss();
            }

            @Override
            public void onFinish() {
                loadingDialog.show();
            }

            @Override
            public void onSuccess(HttpEntity httpEntity, String data) {
                if (httpEntity.getErrCode() == 0) {
                    List<NewsItem> myNews = JSON.parseArray(httpEntity.getData(), NewsItem.class);
                    // Clearing waits for a successful response, so a failed refresh leaves the
                    // previous items shown.
                    if (page == 0) news.clear();
                    if (myNews != null) {
                        news.addAll(myNews);
                        // 15 matches the pageSize sent below, so both must change together; a full
                        // page of 15 keeps load-more on, while 7 items turn it off.
                        binding.refreshLayout.setEnableLoadMore(myNews.size() >= 15);
                    }
                    adapter.setList(news);
                    adapter.notifyDataSetChanged();
                } else {
                    XToastUtils.show2(httpEntity.getMessage());
                }
            }
        };
        Objects.requireNonNull(utils);
        JSONObject object = new JSONObject(true);
        // newType is sent as an empty string, and areaID comes from the logged-in account, so
        // results are limited to that user's area.
        object.put("newType", "");
        object.put("areaID", AccountUtils.getInstance().getUserAreaId());
        object.put("pageSize", 15);
        object.put("pageIndex", pageIndex);
        object.put("token", AccountUtils.getInstance().getUserToken());
        NetUtils.getInstance().post(context, "Query_News", object.toJSONString(), callBack);
    }
}
