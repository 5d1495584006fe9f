/*
 * Applies a name chosen in the rename dialog to one audio row. A local recording is moved on disk,
 * and its name, path and row are updated at once. An uploaded recording is renamed by posting a
 * File_Rename request, and the row is not changed here.
 */
package app.teacher.listeners;

import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.util.Locale;

import online.pelviro.qxt.common_base.utils.CommonUtils;
import online.pelviro.qxt.common_base.entity.AudioMedia;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.net.NetUtils;
import online.pelviro.qxt.common_base.utils.FilePathUtils;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_teacher.activity.LessonOutcomeUploadAudioActivity;
import online.pelviro.qxt.module_teacher.dialog.RenameFileDialog;

/**
 * 重命名弹窗确定按钮点击事件监听器
 */
public final class AudioRenameListener implements RenameFileDialog.OnRenameFileListener {

    public final LessonOutcomeUploadAudioActivity activity;
    public final AudioMedia audio;
    public final int position;

    public AudioRenameListener(LessonOutcomeUploadAudioActivity activity, AudioMedia audio, int position) {
        this.activity = activity;
        this.audio = audio;
        this.position = position;
    }

    /**
     * 确定按钮点击事件
     */
    @Override
    public void onRename(String renameStr, String suffix) {
        String fileId = audio.getFileId();
        // The full name is built by CommonUtils.concat from the typed name and the suffix passed
        // in by the dialog.
        String renamedFileName = CommonUtils.concat(renameStr, suffix);
        // 重命名
        if (!audio.getIsNetMedia()) {
            // 本地音频，直接重命名
            String filePath = audio.getRealPath();
            // The target always lies in the Record folder under the music directory, so a file
            // stored elsewhere is moved into that folder as part of the rename.
            String fileDirPath = String.format(Locale.getDefault(), "%s/Record/",
                    FilePathUtils.getMusicDir(activity));
            File renamedFile = new File(fileDirPath, renamedFileName);
            // renameTo reports failure by returning false, not by throwing. In that case the
            // AudioMedia and the row stay as they were and a failure toast is shown.
            File tempFile = new File(filePath);
            // 重命名成功
            if (tempFile.renameTo(new File(renamedFile.getAbsolutePath()))) {
                XToastUtils.showSuccess("重命名成功");
                audio.setFileName(renamedFileName);
                audio.setRealPath(renamedFile.getAbsolutePath());
                activity.adapter.notifyItemChanged(position);
            } else {
                XToastUtils.show2("文件重命名失败");
            }
        } else {
            // 网络音频，请求服务端重命名
            NetUtils netUtils = NetUtils.getInstance();
            // For uploaded audio the server performs the rename, and the activity's rename
            // callback (LessonOutcomeUploadAudioActivity.RenameCallback) handles the result.
            HttpCallBack callBack = new LessonOutcomeUploadAudioActivity.RenameCallback(activity);
            // The ordered JSONObject keeps keys in insertion order, so fileId is added first and
            // the token, computed from the inner map, is put last.
            JSONObject object = new JSONObject(true);
            object.put("fileId", fileId);
            String token = CommonUtils.putAndGetToken(object.getInnerMap(), "name", renamedFileName);
            object.put("token", token);
            netUtils.post(activity, "File_Rename", object.toJSONString(), callBack);
        }
    }

}
