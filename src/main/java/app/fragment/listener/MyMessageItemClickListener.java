package app.fragment.listener;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import online.pelviro.qxt.common_base.entity.MessageEntity;
import online.pelviro.qxt.module_main.fragment.MyMessageFragment;

/**
 * Opens a message and then marks that row as read in the list.
 */
public final class MyMessageItemClickListener implements OnItemClickListener {
    public final MyMessageFragment fragment;

    public MyMessageItemClickListener(MyMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The entity comes from the adapter, but the read flag is set on fragment.messages at
        // the same position. Both lists must keep matching order.
        MessageEntity entity = (MessageEntity) adapter.getData().get(position);
        ARouter.getInstance().build("/main/show_my_message")
                .withString("title", fragment.messageTitle)
                .withSerializable("message", entity)
                .navigation();
        // 标记为已读并刷新该条目
        fragment.messages.get(position).setIsReaded(true);
        // Redraws only this row, so the read state shows without reloading the page.
        adapter.notifyItemChanged(position);
    }
}
