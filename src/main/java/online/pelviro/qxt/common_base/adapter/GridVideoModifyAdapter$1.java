package online.pelviro.qxt.common_base.adapter;

import android.app.Activity;
import android.view.View;

import com.xuexiang.xui.widget.progress.CircleProgressView;

import java.io.File;

import online.pelviro.qxt.common_base.db.FileDbUtils;
import online.pelviro.qxt.common_base.entity.VideoMedia;
import online.pelviro.qxt.common_base.net.HttpDownloadCallBack;
import online.pelviro.qxt.common_base.utils.XToastUtils;

/**
 * Download callback for one video item. On success it records the file, sets the media's real path
 * and rebinds the grid.
 */
public class GridVideoModifyAdapter$1 extends HttpDownloadCallBack {
    public final GridVideoModifyAdapter adapter;
    public final CircleProgressView progressView;
    public final VideoMedia media;
    public final String dirPath;
    public final String urlPath;

    public GridVideoModifyAdapter$1(GridVideoModifyAdapter adapter, CircleProgressView progressView, VideoMedia media, String dirPath, String urlPath) {
        this.adapter = adapter;
        this.progressView = progressView;
        this.media = media;
        this.dirPath = dirPath;
        this.urlPath = urlPath;
    }

    @Override
    public void onError(Exception e) {
        progressView.setVisibility(View.GONE);
        XToastUtils.show2("下载失败，请重试！");


    }

    @Override
    public void onDownloadSuccess(String filePath) {


        // Requires the adapter's context to be an Activity; any other context throws
        // ClassCastException here.
        if (adapter.context == null || ((Activity) adapter.context).isFinishing()) {
            // Activity 已经被销毁或正在销毁，不执行UI更新操作
            return;
        }
        File downloadedFile = new File(filePath);
        // The record is keyed by the same file id and name that onBindViewHolder passes to
        // findValidFile.
        FileDbUtils.saveFileRecord(media.getFileId(),media.getFileName(),dirPath,urlPath,downloadedFile.length());

        progressView.setVisibility(View.GONE);
        // realPath is set before the rebind, so binding can fall back to this file even if the
        // lookup finds nothing.
        media.setRealPath(filePath);
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onProgress(int progress, long networkSpeed, long timeLeft) {
        progressView.setProgress(progress);
    }

    @Override
    public void onStop() {
        // onStop makes the progress view visible; only onError and success hide it.
        progressView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPause() {

    }
}
