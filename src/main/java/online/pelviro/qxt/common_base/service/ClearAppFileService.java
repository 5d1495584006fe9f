/*
 * Walks the app's files directory on the IntentService worker thread and deletes files last
 * modified more than 15 days before this service instance was created. Any directory named
 * "system" is skipped along with everything under it. It then loads every FileDB record and
 * deletes each one that has an empty parent path or whose file no longer exists on disk. The file
 * sweep runs first, so records for files it just removed are dropped in the same call.
 */
package online.pelviro.qxt.common_base.service;

import android.app.IntentService;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.io.File;
import java.util.List;

import online.pelviro.qxt.common_base.entity.FileDB;
import online.pelviro.qxt.common_base.utils.FilePathUtils;
import online.pelviro.qxt.common_base.utils.FileUtils;
import online.pelviro.qxt.common_base.utils.LogUtils;

import org.litepal.LitePal;

/**
 * 清除无效文件的服务
 */
public class ClearAppFileService extends IntentService {
    /**
     * 本次清除的开始时间
     */
    public final long startTime = System.currentTimeMillis();

    public ClearAppFileService() {
        super("ClearAppFileService");
        LogUtils.logErrorWithTag("ClearAppFileService", "ClearAppFileService构造函数, Thread: " + Thread.currentThread().getName());
    }

    /**
     * 递归删除超过 15 天未修改的文件，名为 system 的文件夹不遍历
     *
     * @param file 当前层要遍历的文件或文件夹
     */
    public final void deleteExpiredFiles(File file) {
        if (file.isFile()) {
            long lastModified = file.lastModified();
            // startTime is fixed once per instance, so every file in a run is measured against the
            // same moment. A file dated after that moment is always kept.
            if (startTime > lastModified) {
                // The limit is 15 * 24 * 3600 * 1000 = 1,296,000,000 ms. A file 16 days old has a
                // gap of 1,382,400,000 ms and is deleted. One exactly 15 days old is kept, because
                // the test is strict.
                if ((startTime - lastModified) > (15 * 24 * 3600 * 1000L)) {
                    LogUtils.logErrorWithTag("ClearAppFileService", "文件名：超时，删除!" + file.getName() + "  文件路径：" + file.getPath());
                    FileUtils.deletePath(file.getAbsolutePath());
                }
            }
        } else if (file.isDirectory()) {
            LogUtils.logErrorWithTag("文件路径", file.getAbsolutePath());
            LogUtils.logErrorWithTag("文件夹名", file.getName());

            // The name check applies at every depth, including the starting directory, so no
            // folder called "system" is listed or emptied.
            if (!file.getName().equals("system")) {
                File[] files = file.listFiles();
                // listFiles returns null when the directory cannot be read, so such a folder is
                // quietly passed over.
                if (files != null) {
                    for (File file2 : files) {
                        deleteExpiredFiles(file2);
                    }
                }
            } else {
                LogUtils.logErrorWithTag("ClearAppFileService", "文件名：system,不遍历，不删除");
            }
        }
    }

    /**
     * 清理过期文件，并删除数据库中对应文件已不存在的记录
     */
    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        LogUtils.logErrorWithTag("ClearAppFileService", "ClearAppFileService -> 开始遍历文件");
        String fileDir = FilePathUtils.getFilesDir(getBaseContext());
        deleteExpiredFiles(new File(fileDir));
        LogUtils.logErrorWithTag("ClearAppFileService", "ClearAppFileService -> 结束遍历文件");


        LogUtils.logErrorWithTag("ClearAppFileService", "ClearAppFileService -> 开始遍历数据库");
        List<FileDB> allFiles = LitePal.findAll(FileDB.class);
        // A null or empty result skips the record pass entirely.
        if (allFiles != null && allFiles.size() != 0) {
            for (FileDB fileDB : allFiles) {
                if (TextUtils.isEmpty(fileDB.getParentPath())) {
                    LogUtils.logErrorWithTag("ClearAppFileService", "ClearAppFileService -> 文件不存咋根路径，删除数据库：" + fileDB.getFileName());
                    fileDB.delete();
                } else {
                    // Existence is checked with getRealFileName, while the log line prints
                    // getFileName.
                    if (!(new File(fileDB.getParentPath(), fileDB.getRealFileName()).exists())) {
                        LogUtils.logErrorWithTag("ClearAppFileService", "ClearAppFileService -> 文件不存在，删除数据库：" + fileDB.getParentPath() + File.separator + fileDB.getFileName());
                        fileDB.delete();
                    }
                }
            }
        }
        LogUtils.logErrorWithTag("ClearAppFileService", "ClearAppFileService -> 结束遍历数据库");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.logErrorWithTag("ClearAppFileService", "ClearAppFileService -> onDestroy, Thread: " + Thread.currentThread().getName());
    }
}
