/*
 * Removes a picture from the teaching-result grid's photoList when its delete control is tapped.
 * The holder's current position picks the entry to drop, and the media bound with the holder
 * decides whether the delete listener fires.
 */
package app.ui.adapter.click;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import online.pelviro.qxt.common_base.adapter.TeachingResultImageAdapter;

public final
class TeachingResultDeleteClickListener implements
        android.view.View.OnClickListener {

    public final TeachingResultImageAdapter adapter;
    public final TeachingResultImageAdapter.ViewHolder viewHolder;
    public final LocalMedia media;

    public TeachingResultDeleteClickListener(TeachingResultImageAdapter adapter, TeachingResultImageAdapter.ViewHolder viewHolder, LocalMedia media) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
        this.media = media;
    }

    public final void onClick(View view) {
        TeachingResultImageAdapter adapter = this.adapter;
        RecyclerView.ViewHolder viewHolder = this.viewHolder;
        LocalMedia media = this.media;
        int position = viewHolder .getAdapterPosition();
        // Taps are skipped when the holder is detached (NO_POSITION) or the position is no longer
        // inside photoList.
        if (position != RecyclerView.NO_POSITION && adapter .photoList .size() > position) {
            adapter .photoList .remove(position);
            adapter .notifyItemRemoved(position);
            // 刷新后续条目的位置
            adapter .notifyItemRangeChanged(position, adapter .photoList .size());
            // 非网络图片才回调删除
            if (media == null || TextUtils .isEmpty(media .getPath())
                    || !PictureMimeType .isHasHttp(media .getPath())) {
                // A path that isHasHttp reports as http is dropped without a callback, while a
                // local path, an empty path or a null media reaches onDelete with the old
                // position.
                if (adapter .onDeleteListener != null) {
                    adapter .onDeleteListener .onDelete(media, position);
                }
            }
        }
    }
}
