/*
 * Item click handler that moves the adapter's single selection to the tapped position and redraws
 * the list.
 */
package ui.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import online.pelviro.qxt.module_main.adapter.LoginChooseDialogAdapter;

/**
 * 登录选择项点击事件
 */
public final class LoginChooseItemClickListener implements OnItemClickListener {
    public final LoginChooseDialogAdapter adapter;

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        LoginChooseDialogAdapter adapter = this.adapter;
        // Tapping the row that is already selected does nothing; e.g. with 2 selected, tapping 2
        // leaves it, while tapping 4 sets 4 and refreshes every row.
        if (position != adapter.selectedPosition) {
            adapter.selectedPosition = position;
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 登录选择项点击事件
     */
    public LoginChooseItemClickListener(LoginChooseDialogAdapter adapter) {
        this.adapter = adapter;
    }
}
