package online.pelviro.qxt.module_teacher.dialog;

import android.widget.SeekBar;

public class AudioPlayDialog$1 implements SeekBar.OnSeekBarChangeListener {

    public final AudioPlayDialog dialog;

    public AudioPlayDialog$1(AudioPlayDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // 手动拖动进度条时更新音频播放位置
        if (fromUser) {
            // Only user drags seek the player. The progress loop's own setProgress calls pass
            // fromUser false and never seek.
            dialog.mediaPlayer.seekTo(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
