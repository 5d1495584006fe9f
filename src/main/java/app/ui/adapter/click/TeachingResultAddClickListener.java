/*
 * Passes a click on the teaching-result grid's add tile to the adapter's add-picture listener,
 * handing over the adapter; with no listener set the click is ignored.
 */
package app.ui.adapter.click;

import android.view.View;

import online.pelviro.qxt.common_base.adapter.TeachingResultImageAdapter;

public final
class TeachingResultAddClickListener implements
        android.view.View.OnClickListener {

    public final TeachingResultImageAdapter adapter;

    public TeachingResultAddClickListener(TeachingResultImageAdapter adapter) {
        this.adapter = adapter;
    }

    public final void onClick(View view) {
        final TeachingResultImageAdapter adapter = this.adapter;
        TeachingResultImageAdapter.OnAddPicClickListener addPicListener = adapter .addPicListener;
        if (addPicListener != null) {
            addPicListener .onAddPicClick(adapter);
        }
    }
}
