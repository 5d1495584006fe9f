/*
 * Removes an image from the grid's mediaList when its delete control is tapped and refreshes the
 * rows after it. No delete listener is called, so the removal shows up only through the adapter's
 * list and its notifications.
 */
package app.ui.adapter.click;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import online.pelviro.qxt.common_base.adapter.GridImageAddAndModifyAdapter;

public final
class ImageDeleteClickListener implements
        android.view.View.OnClickListener {

    public final GridImageAddAndModifyAdapter adapter;
    public final GridImageAddAndModifyAdapter.ViewHolder viewHolder;
    public final LocalMedia media;

    public ImageDeleteClickListener(GridImageAddAndModifyAdapter adapter, GridImageAddAndModifyAdapter.ViewHolder viewHolder, LocalMedia localMedia) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
        this.media = localMedia;
    }

    public final void onClick(View view) {
        GridImageAddAndModifyAdapter adapter =  this.adapter;
        RecyclerView.ViewHolder viewHolder = this.viewHolder;
        LocalMedia media = this.media;
        int position = viewHolder .getAdapterPosition();
        // The guard skips taps on a holder that is no longer laid out (NO_POSITION) or whose
        // position lies past the end of the list.
        if (position != RecyclerView.NO_POSITION && adapter .mediaList .size() > position) {
            adapter .mediaList .remove(position);
            // With a mediaList of 4 and position 2, the list drops to 3, row 2 is taken out, and
            // notifyItemRangeChanged(2, 3) rebinds the rows that moved up.
            adapter .notifyItemRemoved(position);
            // 刷新后续条目的位置
            adapter .notifyItemRangeChanged(position, adapter .mediaList .size());
            // 判断是否为网络图片，结果未使用
            if (media != null && !TextUtils.isEmpty(media.getPath())) {
                PictureMimeType .isHasHttp(media.getPath());
            }
        }
    }
}
