/*
 * Runs when the user confirms the save-video dialog. It starts downloading the media's file into
 * the app's videos folder, then closes that dialog. Progress and results go to a
 * GridVideoModifyAdapter.VideoDownloadCallback, which receives the adapter, the holder's progress
 * view, the media, the output path and the folder.
 */
package app.ui.adapter.click;

import android.app.Dialog;
import android.view.View;

import com.luck.picture.lib.dialog.PictureCustomDialog;
import com.xuexiang.xui.widget.progress.CircleProgressView;

import online.pelviro.qxt.common_base.adapter.GridVideoModifyAdapter;
import online.pelviro.qxt.common_base.entity.VideoMedia;
import online.pelviro.qxt.common_base.utils.FileDownloadUtils;
import online.pelviro.qxt.common_base.utils.FilePathUtils;
import online.pelviro.qxt.common_base.utils.FileUtils;

public final
class VideoDownloadClickListener implements
        android.view.View.OnClickListener {

    public final GridVideoModifyAdapter adapter;
    public final GridVideoModifyAdapter.ViewHolder viewHolder;
    public final VideoMedia media;
    public final PictureCustomDialog dialog;

    public VideoDownloadClickListener(GridVideoModifyAdapter adapter, GridVideoModifyAdapter.ViewHolder viewHolder,
                               VideoMedia media, PictureCustomDialog dialog) {
        this .adapter = adapter;
        this .viewHolder = viewHolder;
        this .media = media;
        this .dialog = dialog;
    }

    public final void onClick(View view) {
        GridVideoModifyAdapter adapter = this .adapter;
        GridVideoModifyAdapter.ViewHolder viewHolder = this .viewHolder;
        VideoMedia media = this .media;
        Dialog dialog = this .dialog;
        // The play icon is hidden before the download is started, and the holder's progress view
        // is the one handed to the callback.
        viewHolder .playIcon .setVisibility(View.GONE);
        CircleProgressView circleProgressView = viewHolder .progressView;
        String fileId = media .getFileId();
        String downloadDir = FilePathUtils .getVideosDir(adapter .context);
        // buildAvailableFileName derives the output path inside downloadDir from the media's file
        // name. That same path is given to both the downloader and the callback.
        String outPath = FileUtils .buildAvailableFileName(downloadDir
                , media .getFileName());
        FileDownloadUtils .downloadIfAbsent(fileId, downloadDir, outPath,
                new GridVideoModifyAdapter.VideoDownloadCallback(adapter, circleProgressView
                        , media, outPath, downloadDir) );
        // The dialog is closed right after the download call returns, whatever that call did.
        dialog .dismiss();
    }
}
