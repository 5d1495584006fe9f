/*
 * Tracks single-choice selection in the login-choice list: a tap on a different row moves the
 * adapter's selectedPosition and redraws the list, while a tap on the already selected row changes
 * nothing.
 */
package dialog.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import online.pelviro.qxt.module_main.adapter.LoginChooseDialogAdapter;

public final class AdapterItemClickListener implements OnItemClickListener {
    public final LoginChooseDialogAdapter adapter;

    public AdapterItemClickListener(LoginChooseDialogAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adpt, View view, int position) {
        // Skipping an unchanged position avoids a full redraw, since notifyDataSetChanged rebinds
        // every visible row.
        if (position != adapter.selectedPosition) {
            adapter.selectedPosition = position;
            adapter.notifyDataSetChanged();
        }
    }
}
