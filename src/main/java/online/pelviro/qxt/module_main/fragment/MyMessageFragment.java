/*
 * Shows a paged, pull-to-refresh list of the current user's messages of one kind, chosen by the
 * "type" argument. initView reads that argument, sets the title, and wires up the refresh layout,
 * the adapter and listener objects that are given this fragment; lazyLoad then fetches the first
 * page. loadPage posts a request built from messageType, pageSize and pageIndex to
 * Get_MessageStatus_ByReceiver and merges the result into the shared messages list that the
 * adapter displays. Any MessageEntity posted on the EventBus resets pageIndex and reloads from the
 * start.
 */
package online.pelviro.qxt.module_main.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import online.pelviro.qxt.common_base.utils.CommonUtils;
import app.fragment.listener.MyMessageItemClickListener;
import app.fragment.listener.MyMessageLoadMoreListener;
import app.fragment.listener.MyMessageRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import online.pelviro.qxt.common_base.base.BaseLazyViewBindingFragment;
import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.entity.MessageEntity;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.net.NetUtils;
import online.pelviro.qxt.common_base.utils.AccountUtils;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_main.R;
import online.pelviro.qxt.module_main.adapter.MyMessageAdapter;
import online.pelviro.qxt.module_main.databinding.FragmentMyMessageBinding;
import online.pelviro.qxt.module_main.http.HttpMainUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyMessageFragment extends BaseLazyViewBindingFragment<FragmentMyMessageBinding> {

    /**
     * Only set for types 6 and 1 in initView; any other type leaves it null.
     */
    public String messageTitle;
    public MyMessageAdapter adapter;
    /**
     * Defaults to 1, which applies when no arguments Bundle is supplied; a Bundle without a "type"
     * key yields 0 instead, so the title stays null.
     */
    public int messageType = 1;
    /**
     * Sent as the request page size, and also the threshold that decides whether load-more stays
     * enabled.
     */
    public int pageSize = 15;
    /**
     * The page number actually sent to the server; it is public like the other fields, and the
     * listener objects receive this fragment.
     */
    public int pageIndex = 1;
    /**
     * Accumulates every loaded page; the same list instance is handed to the adapter on each
     * successful load.
     */
    public List<MessageEntity> messages = new ArrayList<>();

    /**
     * Runs on the main thread for each MessageEntity posted, because isEventBusEnabled returns true. The
     * event's contents are ignored; pageIndex goes back to 1 and the list reloads as a refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeInformation(MessageEntity myMessageEvent) {
        pageIndex = 1;
        loadPage(0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_message;
    }

    @Override
    public void initView(View view) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            messageType = bundle.getInt("type", 0);
        }
        if (messageType == 6) {
            messageTitle = "新闻公告";
        } else if (messageType == 1) {
            messageTitle = "消息推送";
        }
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setOnRefreshListener(new MyMessageRefreshListener(this));
        binding.refreshLayout.setOnLoadMoreListener(new MyMessageLoadMoreListener(this));
        adapter = new MyMessageAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        CommonUtils.initRecyclerView(binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new MyMessageItemClickListener(this));
    }

    @Override
    public void lazyLoad() {
        loadPage(0);
    }

    /**
     * The page argument only decides whether messages is cleared before appending. The page sent
     * to the server comes from the pageIndex field, so a caller must set pageIndex first, as
     * changeInformation sets it to 1 before calling loadPage(0).
     */
    public final void loadPage(final int page) {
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
                    List<MessageEntity> myMessages = JSON.parseArray(httpEntity.getData(), MessageEntity.class);
                    // Clearing happens only after a successful response, so if the request fails
                    // the old rows stay visible.
                    if (page == 0) messages.clear();
                    if (myMessages != null) {
                        messages.addAll(myMessages);
                        // A full page keeps load-more on: with pageSize 15, 15 rows leave it
                        // enabled and 9 rows disable it. A null parse result changes neither the
                        // flag nor the list, apart from the clear above.
                        binding.refreshLayout.setEnableLoadMore(myMessages.size() >= pageSize);
                    }
                    adapter.setList(messages);
                    adapter.notifyDataSetChanged();
                } else {
                    XToastUtils.show2(httpEntity.getMessage());
                }
            }
        };
        Objects.requireNonNull(utils);
        // An ordered JSONObject keeps keys in insertion order in the posted JSON, and kinds is a
        // one-element array, e.g. [6] when messageType is 6.
        JSONObject object = new JSONObject(true);
        object.put("userId", AccountUtils.getInstance().getUserId());
        JSONArray kinds = new JSONArray();
        kinds.add(messageType);
        object.put("kinds", kinds);
        object.put("pageSize", pageSize);
        object.put("pageIndex", pageIndex);
        object.put("token", AccountUtils.getInstance().getUserToken());
        NetUtils.getInstance().post(context, "Get_MessageStatus_ByReceiver", object.toJSONString(), callBack);
    }

    @Override
    public void initData() {

    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }
}
