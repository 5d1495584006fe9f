/*
 * Toggles recording on the audio upload screen, based on the activity's recording flag. Stopping
 * hides the record panel, resets the time text, stops the recorder and timer, and ends the ripple.
 * Starting stops playback, clears the playing row, starts the recorder, and shows the panel with
 * the ripple.
 */
package app.teacher.listeners;

import android.view.View;

import online.pelviro.qxt.module_teacher.activity.LessonOutcomeUploadAudioActivity;
import online.pelviro.qxt.module_teacher.custom.RippleAnimationView;
import online.pelviro.qxt.module_teacher.custom.RippleCircleView;

/**
 * 开始/结束录音按钮点击事件监听器
 */
public final class LessonRecordClickListener implements View.OnClickListener {

    public final LessonOutcomeUploadAudioActivity activity;

    public LessonRecordClickListener(LessonOutcomeUploadAudioActivity activity) {
        this.activity = activity;
    }

    /**
     * 开始/结束录音按钮点击
     */
    @Override
    public void onClick(View view) {
        if (activity.recording) {
            // 结束录音
            activity.binding.llRecord.setVisibility(View.GONE);
            activity.binding.tvRecordTime.setText(activity.formatTime(0));
            // 结束录音
            activity.recordUtil.stopRecording();
            // The countdown timer is cancelled after the recorder stops, and the shown time has
            // already been reset to formatTime(0).
            activity.countDownTimer.cancel();
            activity.recording = false;
            activity.binding.btRecord.stopRippleAnimation();
        } else {
            // 开始录音
            activity.adapter.audioUtils.stop();
            activity.adapter.playingPosition = -1;
            // Every row is redrawn because the playing row was cleared just above, so no row still
            // shows a player while recording.
            activity.adapter.notifyDataSetChanged();
            activity.recordUtil.startRecording();
            activity.binding.llRecord.setVisibility(View.VISIBLE);
            activity.recording = true;
            // 开始波纹动画
            RippleAnimationView btRecord = activity.binding.btRecord;
            // This guard keeps a running animator set from being started again. animationRunning
            // is set to true right after the start.
            if (!btRecord.animationRunning) {
                for (RippleCircleView circleView : btRecord.circleViews) {
                    circleView.setVisibility(View.VISIBLE);
                }
                btRecord.animatorSet.start();
                btRecord.animationRunning = true;
            }
        }
    }

}
