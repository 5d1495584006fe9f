/*
 * Removes a video from the grid's videoList when its delete control is tapped, then reports the
 * removed media and its position to the adapter's delete listener.
 */
package app.ui.adapter.click;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import online.pelviro.qxt.common_base.adapter.GridVideoModifyAdapter;
import online.pelviro.qxt.common_base.entity.VideoMedia;

public final
class GridVideoDeleteClickListener implements
        android.view.View.OnClickListener {

    public final GridVideoModifyAdapter adapter;
    public final GridVideoModifyAdapter.ViewHolder viewHolder;
    /**
     * This is the media bound with the holder. Its net flag, which VideoItemClickListener sets
     * once a stored copy is found, turns the delete tap into a no-op.
     */
    public final VideoMedia media;

    public GridVideoDeleteClickListener(GridVideoModifyAdapter adapter, GridVideoModifyAdapter.ViewHolder viewHolder, VideoMedia videoMedia) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
        this.media = videoMedia;
    }

    public final void onClick(View view) {
        GridVideoModifyAdapter adapter = this .adapter;
        RecyclerView.ViewHolder viewHolder = this .viewHolder;
        VideoMedia media =  this .media;
        int position = viewHolder .getAdapterPosition();
        // 如果视频list已存在且大于选中的视频的位置才要删除操作，否则会出现崩溃问题
        if (position != RecyclerView.NO_POSITION
                && adapter .videoList .size() > position
                // 不能删除网络视频
                && !media .getIsNetMedia()) {
            adapter . videoList .remove(position);
            // With a list of 3 and position 1, the item is removed, notifyItemRemoved(1) takes the
            // row out, and notifyItemRangeChanged(1, 2) rebinds the rows that shifted up.
            adapter .notifyItemRemoved(position);
            // 刷新后续条目的位置
            adapter . notifyItemRangeChanged(position, adapter . videoList .size());
            if (adapter .onDeleteListener != null) {
                // The position reported is the one the media held before it was removed.
                adapter .onDeleteListener .onDelete(media, position);
            }
        }
    }
}
