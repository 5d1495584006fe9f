/*
 * Handles a tap on a video grid item in one of three ways. Media with no file id goes straight to
 * the adapter's item listener. If FileDbUtils finds a stored copy in the videos folder, the media
 * is pointed at that local file and then passed on. Otherwise a dialog asks whether to save the
 * video: cancel closes it, and commit starts VideoDownloadClickListener.
 */
package app.ui.adapter.click;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.luck.picture.lib.dialog.PictureCustomDialog;

import java.io.File;

import online.pelviro.qxt.common_base.R;
import online.pelviro.qxt.common_base.adapter.GridVideoModifyAdapter;
import online.pelviro.qxt.common_base.db.FileDbUtils;
import online.pelviro.qxt.common_base.entity.VideoMedia;
import online.pelviro.qxt.common_base.utils.FilePathUtils;

public final
class VideoItemClickListener implements
        android.view.View.OnClickListener {

    public final GridVideoModifyAdapter adapter;
    public final GridVideoModifyAdapter.ViewHolder viewHolder;
    public final VideoMedia media;

    public VideoItemClickListener(GridVideoModifyAdapter adapter, GridVideoModifyAdapter.ViewHolder viewHolder, VideoMedia media) {
        this .adapter = adapter;
        this .viewHolder = viewHolder;
        this .media = media;
    }

    public final void onClick(View view) {
        GridVideoModifyAdapter adapter = this .adapter;
        GridVideoModifyAdapter.ViewHolder viewHolder = this .viewHolder;
        VideoMedia media = this .media;

        int position = viewHolder .getAdapterPosition();

        // A null or empty file id marks media that has nothing to fetch.
        if (TextUtils .isEmpty(media .getFileId())) {
            adapter .onItemClickListener .onItemClick(view, position);
        } else {
            File file = FileDbUtils .findValidFile(FilePathUtils .getVideosDir(adapter .context)
                    , media .getFileId(), media .getFileName());
            if (file != null && file .exists()) {
                // This flag also makes GridVideoDeleteClickListener refuse to delete the item.
                media .setIsNetMedia(true);
                // The real path is built from the videos folder and the media's file name, not
                // taken from the returned file.
                media .setRealPath(FilePathUtils .getVideosDir(adapter .context) 
                        + File.separator + media .getFileName());
                adapter .onItemClickListener .onItemClick(view, position);
            } else {
                PictureCustomDialog windDialog = new PictureCustomDialog(adapter .context, R.layout.picture_wind_base_dialog);
                // Neither the back key nor a touch outside closes the dialog, so the user must
                // press one of its two buttons.
                windDialog .setCancelable(false);
                windDialog .setCanceledOnTouchOutside(false);
                Button btnCancel = windDialog .findViewById(R.id.btn_cancel);
                Button btnCommit = windDialog .findViewById(R.id.btn_commit);
                TextView tvContent = windDialog .findViewById(R.id.tv_content);
                tvContent .setText("是否保存视频至手机？");
                btnCancel .setOnClickListener(new DialogDismissClickListener(windDialog ));
                btnCommit .setOnClickListener(new VideoDownloadClickListener(adapter, viewHolder, media, windDialog ));
                windDialog .show();
            }
        }
    }
}
