/*
 * Passes a tap on an image grid item to the adapter's item click listener, together with the
 * item's current position.
 */
package app.ui.adapter.click;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import online.pelviro.qxt.common_base.adapter.GridImageAddAndModifyAdapter;

public final
class GridImageItemClickListener implements
        android.view.View.OnClickListener {

    public final GridImageAddAndModifyAdapter adapter;
    public final GridImageAddAndModifyAdapter.ViewHolder viewHolder;

    public GridImageItemClickListener(GridImageAddAndModifyAdapter adapter, GridImageAddAndModifyAdapter.ViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    public final void onClick(View view) {
        GridImageAddAndModifyAdapter adapter = this.adapter;
        RecyclerView.ViewHolder viewHolder = this.viewHolder;
        // The position is read at click time rather than at bind time, so it reflects earlier
        // removals; a NO_POSITION value is passed on unchanged.
        int position = viewHolder .getAdapterPosition();
        adapter .onItemClickListener .onItemClick(view, position);
    }
}
