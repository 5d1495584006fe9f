/*
 * Passes a click on the image grid's add tile to the adapter's add-picture listener, handing over
 * the adapter itself so the receiver can work on it.
 */
package app.ui.adapter.click;

import android.view.View;

import online.pelviro.qxt.common_base.adapter.GridImageAddAndModifyAdapter;

public final
class GridImageAddClickListener implements
        android.view.View.OnClickListener {

    public final GridImageAddAndModifyAdapter adapter;

    public GridImageAddClickListener(GridImageAddAndModifyAdapter adapter) {
        this.adapter = adapter;
    }

    public final void onClick(View view) {
        final GridImageAddAndModifyAdapter adapter = this.adapter;
        GridImageAddAndModifyAdapter.OnAddPicClickListener addPicListener = adapter .addPicListener;
        // With no listener set, the click is simply ignored.
        if (addPicListener != null) {
            addPicListener .onAddPicClick(adapter);
        }
    }
}
