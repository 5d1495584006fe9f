/*
 * Opens a teaching plan file from the local download folder when its row is tapped, or shows a
 * toast when no usable copy is found. The lookup passes the download directory, file ID and file
 * name to FileDbUtils.findValidFile.
 */
package app.teacher.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.io.File;

import online.pelviro.qxt.common_base.db.FileDbUtils;
import online.pelviro.qxt.common_base.utils.FilePathUtils;
import online.pelviro.qxt.common_base.utils.FileUtils;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_teacher.activity.TeachingPlanManagePlatformListActivity;
import online.pelviro.qxt.module_teacher.entity.TeachingPlanEntity;

public final class TeachingPlanItemClickListener implements OnItemClickListener {
    public final TeachingPlanManagePlatformListActivity activity;

    public TeachingPlanItemClickListener(TeachingPlanManagePlatformListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        TeachingPlanEntity item = (TeachingPlanEntity) adapter.getData().get(position);
        // 查询本地该文件有没有文件
        File targetFile = FileDbUtils.findValidFile(FilePathUtils.getDownloadDir(activity.context), item.getFileId(), item.getFileName());
        // A null result and a recorded file that is missing from disk both lead to the toast; no
        // download is started from here.
        if(targetFile != null && targetFile.exists()){
            // The file is opened by absolute path through FileUtils, with the activity as context.
            FileUtils.openFileWithReader(activity, targetFile.getAbsolutePath());
        }else {
            XToastUtils.show2("文件下载失败，请退出重试");
        }
    }
}
