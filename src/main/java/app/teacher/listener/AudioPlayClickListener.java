/*
 * Toggles or switches audio playback for one row of the lesson-outcome audio list, all through the
 * single MediaPlayer held in the adapter's audioUtils. A click on the row whose position equals
 * adapter.playingPosition pauses or resumes that player and swaps the row icon. A click on any
 * other row claims playingPosition, rebinds the list, builds a fresh player for the row's media
 * and resets the row's seek bar and time labels. The prepared and error listeners built here hold
 * the same adapter and row views, and each resume starts a progress task on a new Timer.
 */
package app.teacher.listener;

import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.luck.picture.lib.config.PictureMimeType;

import java.io.IOException;
import java.util.Timer;

import app.teacher.record.BufferingUpdateListener;
import app.teacher.record.PlaybackCompletionListener;
import online.pelviro.qxt.common_base.entity.AudioMedia;
import online.pelviro.qxt.module_teacher.R;
import online.pelviro.qxt.module_teacher.adapter.LessonOutcomeUploadAudioAdapter;
import online.pelviro.qxt.module_teacher.utils.AudioUtils;

/**
 * 音频播放
 */
public final class AudioPlayClickListener implements View.OnClickListener {
    /**
     * Adapter owning audioUtils, playingPosition and formatTime, shared by the listeners of every
     * row.
     */
    public final LessonOutcomeUploadAudioAdapter adapter;
    /**
     * Row this listener was bound to; compared with adapter.playingPosition to choose between
     * toggling and switching.
     */
    public final int position;
    /**
     * Row views updated here and by the prepared listener and MyTask that this listener creates.
     */
    public final ImageView icon;
    public final SeekBar seekBar;
    public final TextView currentTimeView;
    public final AudioMedia media;
    public final TextView totalTimeView;

    public AudioPlayClickListener(LessonOutcomeUploadAudioAdapter adapter, int position, ImageView icon, SeekBar seekBar, TextView currentTimeView, AudioMedia media, TextView totalTimeView) {
        this.adapter = adapter;
        this.position = position;
        this.icon = icon;
        this.seekBar = seekBar;
        this.currentTimeView = currentTimeView;
        this.media = media;
        this.totalTimeView = totalTimeView;
    }

    @Override
    public void onClick(View v) {
        if (position == adapter.playingPosition) {
            // 播放点击
            if (adapter.audioUtils.isPlaying()) {
                // 暂停播放
                if (adapter.audioUtils.mediaPlayer != null) {
                    adapter.audioUtils.mediaPlayer.pause();
                }
                icon.setImageResource(R.mipmap.icon_record_play);
            } else {
                // 开始播放
                if (adapter.audioUtils.mediaPlayer != null) {
                    adapter.audioUtils.mediaPlayer.start();
                }
                icon.setImageResource(R.mipmap.icon_record_stop);
                // MyTask is an inner class of the adapter, so it is created through the adapter
                // instance and given this row's seek bar and current-time label.
                LessonOutcomeUploadAudioAdapter.MyTask task = adapter.new MyTask(seekBar, currentTimeView);
                // Runs the task at once and then every 10 ms, on a Timer made for this resume
                // alone.
                new Timer().schedule(task, 0L, 10L);
            }
        } else {
            // 播放新的录音
            adapter.playingPosition = position;
            // Rebinds every row after playingPosition has moved to this one.
            adapter.notifyDataSetChanged();
            AudioUtils audioUtils = adapter.audioUtils;
            String url;
            // Network media plays from its net path, local media from its real path.
            if (media.getIsNetMedia()) {
                url = media.getNetPath();
            } else {
                url = media.getRealPath();
            }
            AudioPreparedListener preparedListener = new AudioPreparedListener(adapter, icon, seekBar, currentTimeView);
            AudioErrorListener errorListener = new AudioErrorListener(adapter);
            try {
                // An old player is stopped and reset only when it is playing; any old player is
                // then released before it is replaced.
                if (audioUtils.isPlaying()) {
                    audioUtils.mediaPlayer.stop();
                    audioUtils.mediaPlayer.reset();
                }
                if (audioUtils.mediaPlayer != null) {
                    audioUtils.mediaPlayer.release();
                }
                audioUtils.mediaPlayer = new MediaPlayer();
                audioUtils.mediaPlayer.setScreenOnWhilePlaying(true);
                // A URL that PictureMimeType.isHasHttp accepts goes through the context-and-Uri
                // overload; anything else is passed as a plain path string.
                if (PictureMimeType.isHasHttp(url)) {
                    audioUtils.mediaPlayer.setDataSource(audioUtils.context, Uri.parse(url));
                } else {
                    audioUtils.mediaPlayer.setDataSource(url);
                }
                audioUtils.mediaPlayer.setAudioStreamType(3);
                // prepare() blocks until the source is ready; an IOException from it or from
                // setDataSource ends the click in the catch below.
                audioUtils.mediaPlayer.prepare();
                // With looping on, playback restarts at the end instead of completing.
                audioUtils.mediaPlayer.setLooping(true);
                audioUtils.mediaPlayer.setOnPreparedListener(preparedListener);
                audioUtils.mediaPlayer.setOnBufferingUpdateListener(BufferingUpdateListener.INSTANCE);
                audioUtils.mediaPlayer.setOnCompletionListener(PlaybackCompletionListener.INSTANCE);
                audioUtils.mediaPlayer.setOnErrorListener(errorListener);
            } catch (IOException e) {
                e.printStackTrace();
                // Returning early skips the seek bar and time-label reset below, though
                // playingPosition already names this row.
                return;
            }
            // getDuration() is in milliseconds, so the seek bar's range and progress are too; for
            // a 90000 ms clip the max is 90000 and the total label shows formatTime(90000).
            int duration = adapter.audioUtils.mediaPlayer.getDuration();
            seekBar.setProgress(0);
            seekBar.setMax(duration);
            currentTimeView.setText(adapter.formatTime(0));
            totalTimeView.setText(adapter.formatTime(duration));
        }
    }
}
