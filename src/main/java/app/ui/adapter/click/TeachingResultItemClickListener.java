/*
 * Passes a tap on a teaching-result grid item to the adapter's item click listener, together with
 * the holder's position.
 */
package app.ui.adapter.click;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import online.pelviro.qxt.common_base.adapter.TeachingResultImageAdapter;

public final
class TeachingResultItemClickListener implements
        android.view.View.OnClickListener {

    public final TeachingResultImageAdapter adapter;
    public final TeachingResultImageAdapter.ViewHolder viewHolder;

    public TeachingResultItemClickListener(TeachingResultImageAdapter adapter, TeachingResultImageAdapter.ViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    public final void onClick(View view) {
        TeachingResultImageAdapter adapter = this.adapter;
        RecyclerView.ViewHolder viewHolder = this.viewHolder;
        // The position is read at click time, so it follows earlier removals; a NO_POSITION value
        // is passed on unchanged.
        int position = viewHolder .getAdapterPosition();
        adapter .onItemClickListener .onItemClick(view, position);
    }
}
