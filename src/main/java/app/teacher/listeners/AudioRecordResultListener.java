/*
 * Turns a finished recording into a list row. It logs the file's path and size, then builds an
 * AudioMedia from the file name, absolute path and current time. It appends the row to the adapter
 * and asks the activity to refresh its record view.
 */
package app.teacher.listeners;

import android.text.TextUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Locale;

import online.pelviro.qxt.common_base.utils.CommonUtils;
import online.pelviro.qxt.common_base.entity.AudioMedia;
import online.pelviro.qxt.common_base.utils.LogUtils;
import online.pelviro.qxt.module_teacher.activity.LessonOutcomeUploadAudioActivity;
import online.pelviro.qxt.module_teacher.adapter.LessonOutcomeUploadAudioAdapter;
import online.pelviro.qxt.module_teacher.utils.RecordUtil;

/**
 * 音频录制结果监听器
 */
public final class AudioRecordResultListener implements RecordUtil.RecordResultListener {

    public final LessonOutcomeUploadAudioActivity activity;

    public AudioRecordResultListener(LessonOutcomeUploadAudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(File audioFile) {
        // 录音文件路径
        String audioPath = audioFile.getAbsolutePath();
        // 录音文件大小
        long fileSize = audioFile.length();
        LogUtils.logErrorWithTag("录音文件路径", audioPath);
        LogUtils.logErrorWithTag("录音文件大小", fileSize + " 字节");
        // 添加到列表
        File recordFile = new File(audioPath);
        // The name is empty when the path is empty or the file no longer exists, but the row is
        // still added with the absolute path.
        String fileName = !TextUtils.isEmpty(audioPath) && recordFile.exists() ? recordFile.getName() : "";
        String now = CommonUtils.formatNow(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA));
        AudioMedia audio = new AudioMedia(fileName, audioFile.getAbsolutePath(), now);
        LessonOutcomeUploadAudioAdapter adapter = activity.adapter;
        adapter.mediaList.add(audio);
        // The new row is always at the last index, e.g. index 2 when the list grows from two items
        // to three.
        adapter.notifyItemInserted(adapter.mediaList.size() - 1);
        // When this is the only item, the whole list is redrawn as well.
        if (adapter.mediaList.size() == 1) {
            adapter.notifyDataSetChanged();
        }
        activity.refreshRecordView();
    }

}
