/*
 * Starts uploading the recordings that are not yet on the server. It resets the activity's upload
 * counters and stops with a toast when no local recording exists. Otherwise it collects the local
 * paths, counts them into uploadTotal and hands the list to UploadMultiFileService.
 */
package app.teacher.listeners;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import online.pelviro.qxt.common_base.utils.CommonUtils;
import online.pelviro.qxt.common_base.entity.AudioMedia;
import online.pelviro.qxt.common_base.service.UploadMultiFileService;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_teacher.activity.LessonOutcomeUploadAudioActivity;

/**
 * 上传音频按钮点击事件监听器
 */
public final class LessonAudioUploadClickListener implements View.OnClickListener {

    public final LessonOutcomeUploadAudioActivity activity;

    public LessonAudioUploadClickListener(LessonOutcomeUploadAudioActivity activity) {
        this.activity = activity;
    }

    /**
     * 上传音频按钮点击事件
     */
    @Override
    public void onClick(View v) {
        List<AudioMedia> mediaList = activity.adapter.mediaList;
        if (mediaList.size() > 0) {
            // The counters and stored file ids are cleared before the local-recording check, so
            // they are reset even when the click ends with a toast.
            activity.uploadedCount = 0;
            activity.uploadTotal = 0;
            activity.uploadedFileIds.clear();
            // 判断是否有新录制的音频
            boolean hasNewRecord = false;
            for (AudioMedia audio : mediaList) {
                if (!audio.getIsNetMedia()) {
                    hasNewRecord = true;
                    break;
                }
            }
            if (!hasNewRecord) {
                XToastUtils.show2("请新增录音");
                return;
            }
            // 音频路径列表
            ArrayList<String> audioList = CommonUtils.showLoadingAndCreateList(activity.loadingDialog);
            for (AudioMedia audio : mediaList) {
                if (audio.getIsNetMedia()) {
                    continue;
                }
                // uploadTotal ends equal to the number of paths sent. For example, three rows with
                // one already uploaded give a total of 2.
                activity.uploadTotal++;
                audioList.add(audio.getRealPath());
            }
            Intent intent = new Intent(activity, UploadMultiFileService.class);
            // The service receives the paths under the filePathList extra.
            intent.putStringArrayListExtra("filePathList", audioList);
            activity.startService(intent);
        } else {
            XToastUtils.show2("请新增录音");
        }
    }

}
