/*
 * Shows a centered, non-cancelable dialog that plays one audio file through a shared MediaPlayer
 * field and keeps a seek bar and two time labels in step with it. The constructor wires the views,
 * then posts a prepare task and starts progressRunnable on a main-looper Handler. progressRunnable
 * polls the player every 200 ms while the player is non-null. The play/pause, stop and exit
 * buttons all reach onClick. Stop reloads the file through loadAudio and, if loading worked,
 * restarts play through togglePlayPause. Exit posts a start task, dismisses the dialog and cancels
 * the polling.
 */
package online.pelviro.qxt.module_teacher.dialog;

import android.app.Dialog;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import teacher.dialog.listener.AudioPlayDismissListener;
import teacher.dialog.listener.AudioPlayPrepareTask;
import teacher.dialog.listener.AudioPlayStartTask;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import online.pelviro.qxt.module_teacher.R;

public class AudioPlayDialog extends Dialog implements View.OnClickListener {
    public final String filePath;  // 音频文件路径

    public AppCompatImageView playPauseButton;  // 播放/暂停按钮
    public AppCompatImageView stopButton;       // 停止按钮
    public AppCompatImageView exitButton;       // 关闭按钮
    /**
     * Limits togglePlayPause to a single extra post of progressRunnable, so repeated taps do not
     * stack several 200 ms polling loops.
     */
    public boolean progressScheduled = false;        // 进度更新任务是否已提交
    public TextView currentTimeView, totalTimeView;  // 当前播放时间、总时长
    public SeekBar seekBar;                          // 音频播放进度条

    public MediaPlayer mediaPlayer;
    /**
     * Read by the stop button to decide whether to resume play. It keeps its previous value when
     * loadAudio finds no player.
     */
    private boolean audioLoadFailed = false;  // 最近一次加载音频是否失败

    /**
     * Tracks only the icon shown. The player itself is paused or started by its own isPlaying()
     * state, not by this value.
     */
    public int playState = 0;     // 播放状态，0：暂停，1：播放
    public final int fileType;    // 文件类型，用于选择文件图标

    public Handler handler;       // 更新进度条用的主线程Handler
    public final String fileName;
    /**
     * The icon is chosen by fileType modulo 3, so a non-negative fileType is expected. For
     * example, fileType 4 picks index 1, the second icon.
     */
    public final int[] fileTypeIcons = {R.mipmap.icon_audio_file_type1, R.mipmap.icon_audio_file_type2, R.mipmap.icon_audio_file_type3};  // 文件类型图标
    /**
     * @param context  上下文
     * @param filePath 音频文件路径
     * @param fileName 文件名称
     * @param fileType 文件类型
     */
    public AudioPlayDialog(@NonNull Context context, String filePath, String fileName, int fileType) {
        // The dialog is not cancelable, so back presses and outside taps do nothing. The exit
        // button in onClick is the dialog's own way to close.
        super(context, R.style.Translucent_NoTitle);
        this.filePath = filePath;
        this.fileType = fileType;
        this.fileName=fileName;
        setContentView(R.layout.dialog_audio_play);

        // 设置窗口属性
        Window window = getWindow();
        if (window != null) {
            // 设置窗口大小
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);

            // 设置窗口动画
            window.setWindowAnimations(R.style.Picture_Theme_Dialog_AudioStyle);
        }

        // 设置对话框是否可取消
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        // Bound to the main looper, so the posted tasks and progressRunnable touch the views on
        // the UI thread.
        handler = new Handler(Looper.getMainLooper());

        // 控件初始化相有关代码
        currentTimeView = findViewById(R.id.tv_musicTime);
        seekBar = findViewById(R.id.musicSeekBar);
        totalTimeView = findViewById(R.id.tv_musicTotal);
        playPauseButton = findViewById(R.id.iv_PlayPause);
        stopButton = findViewById(R.id.iv_stop);
        exitButton = findViewById(R.id.iv_exit);
        TextView fileNameView =  findViewById(R.id.tv_file_name);
        AppCompatImageView fileTypeView = findViewById(R.id.iv_file_icon);
        if (handler != null) {
            // Delayed by 30 ms so the player work runs after the constructor has finished wiring
            // the views.
            handler.postDelayed(new AudioPlayPrepareTask(this), 30);
        }
        // 文件名字显示
        fileNameView.setText(fileName);
        // 文件类型图标显示
        fileTypeView.setImageResource(fileTypeIcons[fileType % 3]);

        // 设置按钮点击事件监听器
        playPauseButton.setOnClickListener(this);
        stopButton.setOnClickListener(this);
        exitButton.setOnClickListener(this);


        // 进度条相关代码
        seekBar.setOnSeekBarChangeListener(new SeekBarChangeListener(this));
        // 监听对话框消失事件
        setOnDismissListener(new AudioPlayDismissListener(this));

        // 启动进度条更新
        if (handler != null) {
            // Java runs instance field initializers before the constructor body, so
            // progressRunnable is already set here. If the player is still null on this first run,
            // the runnable does not repost itself.
            handler.post(progressRunnable);

        }

    }

    /**
     * 定时更新播放时间和进度条的任务
     */
    public Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                // The runnable reposts only while mediaPlayer is non-null, so a null player ends
                // the loop until togglePlayPause posts it again. Max and total time are refreshed
                // on every tick, so a duration that becomes known after preparing still shows up.
                if (mediaPlayer != null) {
                    // 设置当前播放时间
                    currentTimeView.setText(formatTime(AudioPlayDialog.this, mediaPlayer.getCurrentPosition()));
                    // 设置进度条位置
                    seekBar.setProgress(mediaPlayer.getCurrentPosition());
                    seekBar.setMax(mediaPlayer.getDuration());
                    totalTimeView.setText(formatTime(AudioPlayDialog.this, mediaPlayer.getDuration()));
                    // 设置延时任务
                    if (handler!=null){
                        handler.postDelayed(progressRunnable, 200);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    };

    /**
     * 时间格式化
     *
     * @param dialog       所属的对话框
     * @param milliseconds 要格式化的时间，以毫秒为单位
     * @return 格式化后的时间字符串
     */
    public static String formatTime(AudioPlayDialog dialog, long milliseconds) {
        // Shows whole minutes, then the leftover seconds. For 125000 ms this gives 2 minutes and
        // 125 − 120 = 5 seconds, so "02:05". Minutes are not wrapped into hours, so 3725000 ms
        // shows "62:05".
        return String.format(Locale.getDefault(), "%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(milliseconds),
                TimeUnit.MILLISECONDS.toSeconds(milliseconds) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(milliseconds)));
    }

    /**
     * 切换播放/暂停状态
     */
    public final void togglePlayPause() {
        // 在点击按钮时更新 SeekBar 的进度和最大值
        if (mediaPlayer != null) {
            seekBar.setProgress(mediaPlayer.getCurrentPosition());
            seekBar.setMax(mediaPlayer.getDuration());
        }

        // Flips the icon and playState before touching the player, so the icon changes even when
        // the player is null or start/pause throws.
        if (playState==0) {
            // 播放状态切换为暂停
            playPauseButton.setImageResource(R.mipmap.icon_music_dialog_pause);
            playState = 1;
        } else {
            // 播放状态切换为播放
            playPauseButton.setImageResource(R.mipmap.icon_music_dialog_play);
            playState = 0;
        }

        try {
            // 播放或暂停音频
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    // MediaPlayer正在播放，调用pause()暂停播放
                    mediaPlayer.pause();
                } else {
                    // MediaPlayer没有播放，调用start()开始播放
                    mediaPlayer.start();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // After this first post, later toggles rely on the running loop rescheduling itself.
        if (!progressScheduled) {
            if (handler != null) {
                handler.post(progressRunnable); // 将延时任务添加到Handler中
            }
            progressScheduled = true; // 设置标志
        }

    }

    /**
     * 加载音频文件的方法
     */
    public final void loadAudio(String filePath) {
        // Does nothing without a player. reset() returns MediaPlayer to its idle state, which
        // setDataSource requires. prepare() is synchronous, so it either leaves the player
        // prepared or throws, and a throw sets audioLoadFailed.
        if (mediaPlayer != null) {
            audioLoadFailed = false;
            try {
                mediaPlayer.stop();  // 停止播放当前音频
                mediaPlayer.reset();  // 重置 MediaPlayer 状态

                // 设置新的数据源并准备播放
                mediaPlayer.setDataSource(filePath);
                mediaPlayer.prepare();  // 准备播放

                // 将 MediaPlayer 的播放进度调整到开始位置
                mediaPlayer.seekTo(0);

            } catch (Exception e) {
                audioLoadFailed = true;
                e.printStackTrace();
            }
        }
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        // These are separate ifs rather than else-ifs, but the three ids differ, so one click
        // takes at most one branch.
        if (id == R.id.iv_PlayPause) {
            // 点击播放/暂停按钮，切换播放状态
            togglePlayPause();
        }
        if (id == R.id.iv_stop) {
            // 重置播放状态————》重新加载音频文件———》切换播放状态
            playPauseButton.setImageResource(R.mipmap.icon_music_dialog_play);
            // Forcing playState to 0 first makes the later toggle always go to playing. The trace
            // is reload, then playState goes 0 → 1, and since a freshly prepared player is not
            // playing, start() is called.
            playState = 0;
            loadAudio(filePath);
            if (!audioLoadFailed) {
                togglePlayPause();
            }


        }
        if (id == R.id.iv_exit) {
            if (handler != null) {
                // The start task is posted before dismiss, and removeCallbacks clears only pending
                // progressRunnable posts, so the task still runs 30 ms later.
                handler.postDelayed(new AudioPlayStartTask(this), 30);
                try {
                    if (isShowing()) {
                        // 关闭对话框
                        dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                handler.removeCallbacks(progressRunnable);
            }
            // 点击关闭按钮，关闭对话框
        }
    }

    /**
     * Holds the dialog so a drag can reach its player. It is attached once in the constructor.
     */
    public static class SeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {

        public final AudioPlayDialog dialog;

        public SeekBarChangeListener(AudioPlayDialog dialog){
            this.dialog = dialog;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // 手动拖动进度条时更新音频播放位置
            if (fromUser) {
                // Only user drags seek. The setProgress calls from progressRunnable arrive with
                // fromUser false, so they do not seek the player back to where it already is.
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
}
