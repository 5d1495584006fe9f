/*
 * Passes a click on the video grid's add tile to the adapter's add listener, handing over the
 * adapter; when no listener is set the click does nothing.
 */
package app.ui.adapter.click;

import android.view.View;

import online.pelviro.qxt.common_base.adapter.GridVideoModifyAdapter;

public final
class GridVideoAddClickListener implements
        android.view.View.OnClickListener {

    public final GridVideoModifyAdapter adapter;

    public GridVideoAddClickListener(GridVideoModifyAdapter adapter) {
        this.adapter = adapter;
    }

    public final void onClick(View view) {
        final GridVideoModifyAdapter adapter = this .adapter;
        // 点击添加视频按钮
        GridVideoModifyAdapter.onAddPicClickListener addPicListener = adapter .addPicListener;
        if (addPicListener != null) {
            addPicListener .onAddPicClick(adapter);
        }
    }
}
