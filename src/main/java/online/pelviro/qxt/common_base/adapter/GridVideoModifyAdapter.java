/*
 * Shows a RecyclerView grid of VideoMedia items plus an optional trailing add cell. Each video's
 * source is resolved from a file record found through FileDbUtils, a stored real path, or a
 * network path, and Glide loads that path into the cell. A single flag, deleteEnabled, which the
 * constructor fills from its addEnabled argument, decides the add cell, the cell count and the
 * delete icons. VideoDownloadCallback drives one cell's progress view during a download. On
 * success it records the file, sets the media's real path and refreshes the adapter, so the next
 * bind finds the local copy.
 */
package online.pelviro.qxt.common_base.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.luck.picture.lib.listener.OnItemClickListener;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.progress.CircleProgressView;

import app.ui.adapter.click.GridVideoAddClickListener;
import app.ui.adapter.click.GridVideoDeleteClickListener;
import app.ui.adapter.click.VideoItemClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import online.pelviro.qxt.common_base.R;
import online.pelviro.qxt.common_base.db.FileDbUtils;
import online.pelviro.qxt.common_base.entity.VideoMedia;
import online.pelviro.qxt.common_base.net.HttpDownloadCallBack;
import online.pelviro.qxt.common_base.utils.FilePathUtils;
import online.pelviro.qxt.common_base.utils.LogUtils;
import online.pelviro.qxt.common_base.utils.XToastUtils;

public class GridVideoModifyAdapter extends RecyclerView.Adapter {
    public final LayoutInflater inflater;
    public final onAddPicClickListener addPicListener;
    public List<VideoMedia> videoList = new ArrayList<>();
    public int maxCount = 9;
    /**
     * Holds the constructor's addEnabled argument. It alone decides whether an add cell appears
     * and whether local videos show a delete icon.
     */
    public final boolean deleteEnabled;
    public OnItemClickListener onItemClickListener;
    public OnDeleteClickListener onDeleteListener;
    /**
     * Used to locate the videos directory. VideoDownloadCallback also casts it to Activity, so
     * downloads reaching onDownloadSuccess need an Activity context here.
     */
    public final Context context;

    public GridVideoModifyAdapter(Context context, boolean addEnabled, onAddPicClickListener addPicListener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.deleteEnabled = addEnabled;
        this.addPicListener = addPicListener;

    }

    public interface onAddPicClickListener {
        void onAddPicClick(GridVideoModifyAdapter adapter);
    }


    public interface OnDeleteClickListener {
        void onDelete(VideoMedia professionalVideoBean, int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public RadiusImageView image;
        public ImageView deleteIcon;
        public LinearLayout addVideoLayout;
        public ImageView playIcon;
        public CircleProgressView progressView;
        public TextView tipText;

        /**
         * Visible only for items whose getIsSupplement() is true.
         */
        public TextView substitutionText;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.fiv);
            deleteIcon = itemView.findViewById(R.id.iv_del);
            addVideoLayout = itemView.findViewById(R.id.rl_add_video);
            playIcon = itemView.findViewById(R.id.iv_play);
            progressView = itemView.findViewById(R.id.progress_view);
            tipText = itemView.findViewById(R.id.tv_tip);
            substitutionText = itemView.findViewById(R.id.tv_substitution);
        }
    }

    @NonNull
    public ViewHolder createViewHolder(@NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_gridview_video, parent, false);
        return new ViewHolder(view);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored; one holder type serves both the add cell and the video cells.
        return createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewBindingHolder = (ViewHolder) holder;
        int itemViewType = getItemViewType(position);
        // 1 为添加按钮项，2 为视频项
        if (itemViewType == 1) {
            // The play icon is hidden for the add cell and turned back on for video cells, so
            // recycled holders always match their cell.
            viewBindingHolder.playIcon.setVisibility(View.GONE);
            if (deleteEnabled) {
                viewBindingHolder.addVideoLayout.setVisibility(View.VISIBLE);
                viewBindingHolder.image.setVisibility(View.GONE);
                viewBindingHolder.tipText.setText("上传视频");
                // An add listener is attached only in the editable branch; the read-only branch
                // shows a "no video" placeholder.
                viewBindingHolder.addVideoLayout.setOnClickListener(new GridVideoAddClickListener(this));
                viewBindingHolder.deleteIcon.setVisibility(View.INVISIBLE);
            }else {
                viewBindingHolder.addVideoLayout.setVisibility(View.VISIBLE);
                viewBindingHolder.image.setVisibility(View.GONE);
                viewBindingHolder.tipText.setText("暂无视频");
                viewBindingHolder.deleteIcon.setVisibility(View.INVISIBLE);
            }

        } else {
            // The index is in range because getItemCount only exposes position == size as an add
            // cell.
            VideoMedia media = videoList.get(position);
            // Set in both branches so a recycled holder never keeps another item's marker.
            if (media.getIsSupplement()) {
                viewBindingHolder.substitutionText.setVisibility(View.VISIBLE);
            } else {
                viewBindingHolder.substitutionText.setVisibility(View.GONE);
            }

            viewBindingHolder.addVideoLayout.setVisibility(View.GONE);
            viewBindingHolder.image.setVisibility(View.VISIBLE);
            viewBindingHolder.playIcon.setVisibility(View.VISIBLE);
            if (deleteEnabled) {
                // Videos marked as network media never show a delete icon, even when editing is
                // enabled; only local ones do.
                if (media.getIsNetMedia()) {
                    viewBindingHolder.deleteIcon.setVisibility(View.INVISIBLE);
                } else {
                    viewBindingHolder.deleteIcon.setVisibility(View.VISIBLE);
                }

                // The delete listener receives the adapter, the holder and this media.
                viewBindingHolder.deleteIcon.setOnClickListener(new GridVideoDeleteClickListener(this, viewBindingHolder, media));
            } else {
                // With editing disabled every video's delete icon is hidden.
                viewBindingHolder.deleteIcon.setVisibility(View.INVISIBLE);
            }

            String videoPath;
            // Without a fileId: the real path if set, else the network path. With a fileId: a file
            // found by FileDbUtils.findValidFile in the videos directory wins and is written back;
            // otherwise the same realPath-then-netPath fallback applies.
            if (TextUtils.isEmpty(media.getFileId())) {
                if (TextUtils.isEmpty(media.getRealPath())) {
                    videoPath = media.getNetPath();
                } else {
                    videoPath = media.getRealPath();
                }
            } else {
                //检测本地视频文件是否存在
                File videoFile = FileDbUtils.findValidFile(
                        FilePathUtils.getVideosDir(context),
                        media.getFileId(),
                        media.getFileName());
                if (videoFile != null && videoFile.exists()) {
                    videoPath = videoFile.getAbsolutePath();
                    // Writing the found path back means later code reading getRealPath sees the
                    // local copy.
                    media.setRealPath(videoPath);
                } else {
                    //如果本地视频不存在，判断下本次有本地路径
                    if (TextUtils.isEmpty(media.getRealPath())) {
                        //如果不存在，获取网络url链接
                        videoPath = media.getNetPath();

                    } else {
                        //如果存在本地路径，直接用本地路径
                        videoPath = media.getRealPath();
                    }
                }
            }
            // Logs the resolved path at error level on every bind.
            LogUtils.logErrorWithTag("视频路径", videoPath);
            // Glide gets the path as a string, whether it is a local file or a network address,
            // and caches it with DiskCacheStrategy.ALL.
            RequestBuilder<?> requestBuilder = Glide
                    .with(viewBindingHolder.itemView.getContext())
                    .load(videoPath)
                    .centerCrop()
                    .placeholder(R.color.app_color_f6)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            requestBuilder.into(viewBindingHolder.image);
            if (onItemClickListener != null) {
                // Wired only if onItemClickListener is set before binding; the listener receives
                // the adapter, the holder and this media.
                viewBindingHolder.itemView.setOnClickListener(new VideoItemClickListener(GridVideoModifyAdapter.this, viewBindingHolder, media));
            }
        }
    }

    @Override
    public int getItemCount() {
        // With maxCount 9 and editing enabled: 0 videos gives 1 cell, 4 gives 5, and 9 gives 9.
        // With editing disabled: 0 gives 1 placeholder and 4 gives 4.
        if (videoList.size() == 0){
            return videoList.size() + 1;
        }else if (videoList.size() < maxCount&&deleteEnabled) {
            //可添加一张
            return videoList.size() + 1;
        } else {
            return videoList.size();
        }
    }

    public List<VideoMedia> getData() {
        // Never returns null, though a fallback list is not stored, so adding to it has no effect.
        return videoList == null ? new ArrayList<>() : videoList;
    }

    @Override
    public int getItemViewType(int position) {
        // Must match getItemCount: an empty list makes position 0 type 1; otherwise only position
        // size is type 1, and only when editing is enabled.
        if (videoList.size() == 0) {
            return 1;
        } else if (position == videoList.size() && deleteEnabled) {
            return 1;
        } else {
            return 2;
        }
    }

    /**
     * One instance serves one download and is tied to a single cell's progress view and
     * VideoMedia. dirPath and urlPath are only passed on to the file record when the download
     * succeeds.
     */
    public static class VideoDownloadCallback extends HttpDownloadCallBack {
        public final GridVideoModifyAdapter adapter;
        public final CircleProgressView progressView;
        public final VideoMedia media;
        public final String dirPath;
        public final String urlPath;

        public VideoDownloadCallback(GridVideoModifyAdapter adapter, CircleProgressView progressView, VideoMedia media, String dirPath, String urlPath) {
            this.adapter = adapter;
            this.progressView = progressView;
            this.media = media;
            this.dirPath = dirPath;
            this.urlPath = urlPath;
        }

        @Override
        public void onError(Exception e) {
            // On failure the progress view is hidden and a toast is shown. The media is left
            // unchanged, so the next bind uses its earlier path.
            progressView.setVisibility(View.GONE);
            XToastUtils.show2("下载失败，请重试！");


        }

        @Override
        public void onDownloadSuccess(String filePath) {


            // Returns early when the context is null or the Activity is finishing; then no record
            // is saved and the media keeps its old path. A non-Activity context throws
            // ClassCastException here.
            if (adapter.context == null || ((Activity) adapter.context).isFinishing()) {
                // Activity 已经被销毁或正在销毁，不执行UI更新操作
                return;
            }
            File downloadedFile = new File(filePath);
            // The record stores fileId and fileName, the same values findValidFile later uses,
            // plus the directory, the URL and the downloaded file's byte length.
            FileDbUtils.saveFileRecord(media.getFileId(),media.getFileName(),dirPath,urlPath,downloadedFile.length());

            progressView.setVisibility(View.GONE);
            // The real path is set before notifyDataSetChanged, so every cell rebinds and this
            // item resolves to the downloaded file.
            media.setRealPath(filePath);
            adapter.notifyDataSetChanged();

        }

        @Override
        public void onStart() {

        }

        @Override
        public void onProgress(int progress, long networkSpeed, long timeLeft) {
            // Each progress value is passed straight to the cell's view.
            progressView.setProgress(progress);
        }

        @Override
        public void onStop() {
            // onStop shows the progress view and onStart does nothing; only onError and
            // onDownloadSuccess hide it.
            progressView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPause() {

        }
    }
}
