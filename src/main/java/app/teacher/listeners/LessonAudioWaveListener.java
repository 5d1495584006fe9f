/*
 * Passes each FFT data frame from the recorder library to the wave view on the audio upload
 * screen, so the waveform follows the recording.
 */
package app.teacher.listeners;

import com.zlw.main.recorderlib.recorder.listener.RecordFftDataListener;

import online.pelviro.qxt.module_teacher.activity.LessonOutcomeUploadAudioActivity;
import online.pelviro.qxt.module_teacher.databinding.ActivityLessonOutcomeUploadAudioBinding;

public final class LessonAudioWaveListener implements RecordFftDataListener {
    public final LessonOutcomeUploadAudioActivity activity;

    public LessonAudioWaveListener(LessonOutcomeUploadAudioActivity teacherLessonOutcomeUploadAudioActivity) {
        this.activity = teacherLessonOutcomeUploadAudioActivity;
    }

    /**
     * The binding is cast to the upload-audio layout binding, so the activity must be bound with
     * that layout or the cast throws.
     */
    @Override
    public final void onFftData(byte[] data) {
        // 更新波形
        ((ActivityLessonOutcomeUploadAudioBinding) activity.binding).voiceWaveView.setWaveData(data);
    }
}
