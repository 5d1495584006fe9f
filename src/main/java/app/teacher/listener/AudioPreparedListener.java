/*
 * Starts the adapter's shared player once it reports prepared, switches the row icon to its
 * playing image and begins periodic progress updates for that row's seek bar and current-time
 * label.
 */
package app.teacher.listener;

import android.media.MediaPlayer;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Timer;

import online.pelviro.qxt.module_teacher.R;
import online.pelviro.qxt.module_teacher.adapter.LessonOutcomeUploadAudioAdapter;

/**
 * 资源加载完毕，开始播放
 */
public final class AudioPreparedListener implements MediaPlayer.OnPreparedListener {
    public final LessonOutcomeUploadAudioAdapter adapter;
    public final ImageView icon;
    public final SeekBar seekBar;
    public final TextView timeView;

    public AudioPreparedListener(LessonOutcomeUploadAudioAdapter adapter, ImageView imageView, SeekBar seekBar, TextView currentTimeView) {
        this.adapter = adapter;
        this.icon = imageView;
        this.seekBar = seekBar;
        this.timeView = currentTimeView;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // The player started is the one in audioUtils, not the mp argument; the null check covers
        // the case where no player is set.
        if (adapter.audioUtils.mediaPlayer != null)
            adapter.audioUtils.mediaPlayer.start();
        icon.setImageResource(R.mipmap.icon_record_stop);
        LessonOutcomeUploadAudioAdapter.MyTask task = adapter.new MyTask(seekBar, timeView);
        // A new Timer runs the task immediately and every 10 ms afterwards.
        new Timer().schedule(task, 0L, 10L);
    }
}
