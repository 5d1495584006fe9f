/*
 * Binds TeachingPlanEntity rows for a downloadable teaching-plan list. Each row gets a file-type
 * icon and its file metadata. Its download progress bar and its download, cancel and pause
 * controls are shown or hidden according to the item's status code. Each control gets a listener
 * from app.teacher.listener that receives this adapter, the item and its adapter position. A file
 * already present in the download directory under the item's realFileName hides the download
 * button whatever the status.
 */
package online.pelviro.qxt.module_teacher.adapter;

import static android.view.View.INVISIBLE;
import static android.view.View.VISIBLE;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xuexiang.xui.widget.progress.HorizontalProgressView;

import app.teacher.listener.PlanActionClickListener;
import app.teacher.listener.PlanDownloadClickListener;
import app.teacher.listener.PlanOpenClickListener;

import java.io.File;
import java.util.List;

import online.pelviro.qxt.common_base.utils.FilePathUtils;
import online.pelviro.qxt.common_base.utils.FileUtils;
import online.pelviro.qxt.filedown.interfaces.IDownLoadManager;
import online.pelviro.qxt.module_teacher.R;
import online.pelviro.qxt.module_teacher.entity.TeachingPlanEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class TeachingPlanManagePlatformListAdapter extends BaseQuickAdapter {

    public final Context context;
    public final IDownLoadManager downloadManager;

    /**
     * data may be null, and context is also used to look up file icons and the download directory.
     */
    public TeachingPlanManagePlatformListAdapter(Context context, @Nullable List<TeachingPlanEntity> data,
                                                 IDownLoadManager downloadManager) {
        super(R.layout.item_teaching_plan_platform_list, data);
        this.context = context;
        this.downloadManager = downloadManager;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, Object item2) {
        TeachingPlanEntity item = (TeachingPlanEntity) item2;
        // The position is looked up for each bind and passed to the click listeners.
        int position = getItemPosition(item);
        int iconResId = 0;
        // The icon key comes first from getExtension, with dots removed and lower-cased (".PDF"
        // becomes "pdf"), then from the extension of the file name, and otherwise from an empty
        // string.
        if (!TextUtils.isEmpty(item.getExtension()))
            iconResId = FileUtils.getFileIconRes(context, item.getExtension().replace(".", "").toLowerCase());
        else{
            if (FileUtils.getFileExtension(item.getFileName()) != null && !TextUtils.isEmpty(FileUtils.getFileExtension(item.getFileName())))
                iconResId = FileUtils.getFileIconRes(context, FileUtils.getFileExtension(item.getFileName()));
            else
                iconResId = FileUtils.getFileIconRes(context, "");
        }
        helper.setImageResource(R.id.iv_file_type, iconResId);
        AppCompatImageView downloadButton = helper.getView(R.id.iv_download);
        AppCompatImageView cancelButton = helper.getView(R.id.iv_cancel);
        AppCompatImageView pauseButton = helper.getView(R.id.iv_pause);
        HorizontalProgressView progressBar = helper.getView(R.id.horizonProgressBar);
        TextView downloadStatus = helper.getView(R.id.tv_download_status);
        helper.setText(R.id.tv_file_name, item.getFileName());
        helper.setText(R.id.tv_time, item.getModifyTime());
        helper.setText(R.id.tv_file_size, FileUtils.formatFileSize(item.getFileSize()));
        helper.setText(R.id.tv_teacher_name, item.getTeacherUserName());

        // Progress from 1 to 100 is applied and 0 resets the bar; any other value keeps what the
        // recycled bar last showed. Writes are skipped when the bar already holds the value.
        if (item.progress > 0 && item.progress <=100){
            if (progressBar.getProgress() != item.progress)
                progressBar.setProgress(item.progress);
        } else {
            if (item.progress == 0){
                if (progressBar.getProgress() != 0f)
                    progressBar.setProgress(0f);
            }
        }

        // Status groups: 0, 3 and 5 show only the download button; 1 and 2 show cancel, pause and
        // the progress bar; 4 hides every control; 6 shows the progress bar and status text. Any
        // other code keeps the visibility left from the row's previous item.
        switch (item.status){
            case 0:
            case 3:
            case 5:
                downloadButton.setVisibility(VISIBLE);
                cancelButton.setVisibility(INVISIBLE);
                pauseButton.setVisibility(INVISIBLE);
                progressBar.setVisibility(INVISIBLE);
                downloadStatus.setVisibility(INVISIBLE);
                break;
            case 1:
            case 2:
                downloadButton.setVisibility(INVISIBLE);
                cancelButton.setVisibility(VISIBLE);
                pauseButton.setVisibility(VISIBLE);
                progressBar.setVisibility(VISIBLE);
                downloadStatus.setVisibility(INVISIBLE);
                break;
            case 4:
                downloadButton.setVisibility(INVISIBLE);
                cancelButton.setVisibility(INVISIBLE);
                pauseButton.setVisibility(INVISIBLE);
                progressBar.setVisibility(INVISIBLE);
                downloadStatus.setVisibility(INVISIBLE);
                break;
            case 6:
                downloadButton.setVisibility(INVISIBLE);
                cancelButton.setVisibility(INVISIBLE);
                pauseButton.setVisibility(INVISIBLE);
                progressBar.setVisibility(VISIBLE);
                downloadStatus.setVisibility(VISIBLE);
                break;
        }

        // Listeners are reattached on every bind so that each one holds the current item and
        // position of this recycled row.
        downloadButton.setOnClickListener(new PlanOpenClickListener(this, item, position));
        cancelButton.setOnClickListener(new PlanDownloadClickListener(this, item, position));
        pauseButton.setOnClickListener(new PlanActionClickListener(this, item, position));

        //判断文件是否存在
        File file = new File(FilePathUtils.getDownloadDir(context), item.realFileName);
        // This check runs after the status switch, so an existing file hides the download button
        // even where the status would show it.
        if (file.exists()) {
            downloadButton.setVisibility(INVISIBLE);
        }
    }

}
