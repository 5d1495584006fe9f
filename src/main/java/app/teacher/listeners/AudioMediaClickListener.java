/*
 * Handles a tap on an audio item in the achievement collection list by playing a local copy in a
 * dialog or, when none is found, starting a download. The download callback gets the file id,
 * name, target path, folder and list position, so it can continue once the file arrives.
 */
package app.teacher.listeners;

import java.io.File;

import online.pelviro.qxt.common_base.db.FileDbUtils;
import online.pelviro.qxt.common_base.entity.AudioMedia;
import online.pelviro.qxt.common_base.utils.FileDownloadUtils;
import online.pelviro.qxt.common_base.utils.FilePathUtils;
import online.pelviro.qxt.common_base.utils.FileUtils;
import online.pelviro.qxt.common_base.utils.LogUtils;
import online.pelviro.qxt.module_teacher.activity.TeacherAchievementCollectionActivity;
import online.pelviro.qxt.module_teacher.adapter.TeacherAchievementCollectionAdapter;
import online.pelviro.qxt.module_teacher.dialog.AudioPlayDialog;

public final class AudioMediaClickListener implements TeacherAchievementCollectionAdapter.OnAudioMediaClick {
    public final TeacherAchievementCollectionActivity activity;

    public AudioMediaClickListener(TeacherAchievementCollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(AudioMedia item, int position) {
        String audioDir = FilePathUtils.getMusicDir(activity.context);
        // The lookup uses both the item's file id and file name, and a null result sends control
        // to the download branch.
        File audioFile = FileDbUtils.findValidFile(audioDir, item.getFileId(), item.getFileName());
        // A file that is found is also checked on disk, so a record whose file has gone leads to a
        // new download instead of a broken player.
        if (audioFile != null && audioFile.exists()) {
            String path = audioFile.getAbsolutePath();
            String title = item.getFileName();
            LogUtils.logErrorWithTag("音频路径", path);
            AudioPlayDialog audioPlayDialog = new AudioPlayDialog(activity, path, title, position);
            audioPlayDialog.show();
        } else {
            //去下载
            String destAudioDir = FilePathUtils.getMusicDir(activity);
            String fileId = item.getFileId();
            String fileName = item.getFileName();
            // The target path comes from the music folder and the item's file name, and the same
            // path goes to the callback.
            String fullPath = FileUtils.buildAvailableFileName(destAudioDir, fileName);
            FileDownloadUtils.downloadIfAbsent(fileId, destAudioDir, fullPath, new TeacherAchievementCollectionActivity.AudioDownloadCallback(activity, fileId, fileName, fullPath, destAudioDir, position));
        }
    }
}
