/*
 * Plays one video whose location comes from the "videoPath" extra, in a VideoView with a
 * MediaController. initWidgets reads the path and wires the views, leaving through exit() when the
 * path is empty. onStart chooses how to hand the source to the VideoView and starts it. onPause
 * records the position and stops playback, and onResume seeks back to that position. When playback
 * completes, the play icon appears, and tapping it restarts the video. The Context wrapper
 * installed in attachBaseContext changes where the audio service is looked up.
 */
package online.pelviro.qxt.common_base.activity;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import com.luck.picture.lib.PictureBaseActivity;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.tools.SdkVersionUtils;

import app.qxt.listeners.VideoInfoListener;

import online.pelviro.qxt.common_base.R;
import online.pelviro.qxt.common_base.utils.LogUtils;

public class PictureVideoPlayActivity extends PictureBaseActivity implements MediaPlayer.OnErrorListener,
        MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, View.OnClickListener {
    public String videoPath;
    public ImageButton leftBackButton;
    public VideoView videoView;
    public ImageView playIcon;
    public MediaController mediaController;
    /**
     * -1 means no saved position; onPause stores the current position in milliseconds, and
     * onResume consumes it and resets it to -1.
     */
    public int mPositionWhenPaused = -1;

    // 音频服务改从应用上下文获取
    @Override
    public void attachBaseContext(Context newBase) {
        // Only AUDIO_SERVICE lookups are redirected to the application context, so the audio
        // service is not obtained through this activity; every other service still comes from the
        // activity's base context.
        super.attachBaseContext(new ContextWrapper(newBase) {
            @Override
            public Object getSystemService(String name) {
                if (Context.AUDIO_SERVICE.equals(name)) {
                    return getApplicationContext()
                            .getSystemService(name);
                }
                return super.getSystemService(name);
            }
        });
    }

    @Override
    public int getResourceId() {
        return R.layout.activity_picture_video_play;
    }

    @Override
    public void initPictureSelectorStyle() {
        // A missing style or a back icon of 0 keeps the layout's icon.
        if (PictureSelectionConfig.style != null) {
            if (PictureSelectionConfig.style.pictureLeftBackIcon != 0) {
                leftBackButton.setImageResource(PictureSelectionConfig.style.pictureLeftBackIcon);
            }
        }
    }

    @Override
    public void initWidgets() {
        super.initWidgets();
        videoPath = getIntent().getStringExtra("videoPath");
        // An empty or missing path calls exit() and skips all view setup below.
        if (TextUtils.isEmpty(videoPath)) {
            exit();
            return;
        }
        leftBackButton = findViewById(R.id.pictureLeftBack);
        videoView = findViewById(R.id.video_view);
        videoView.setBackgroundColor(Color.BLACK);
        playIcon = findViewById(R.id.iv_play);
        mediaController = new MediaController(this);
        videoView.setOnCompletionListener(this);
        videoView.setOnPreparedListener(this);
        videoView.setMediaController(mediaController);
        leftBackButton.setOnClickListener(this);
        playIcon.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        // When an exit animation is configured, back finishes the activity and plays that
        // animation as it leaves; with no style or an animation of 0, exit() is used instead.
        if (PictureSelectionConfig.windowAnimationStyle != null && PictureSelectionConfig.windowAnimationStyle.activityPreviewExitAnimation != 0) {
            finish();
            overridePendingTransition(0, PictureSelectionConfig.windowAnimationStyle.activityPreviewExitAnimation);
        } else {
            exit();
        }
    }

    @Override
    public boolean isImmersive() {
        return false;
    }


    @Override
    public boolean isRequestedOrientation() {
        return false;
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.pictureLeftBack) {
            onBackPressed();
        } else if (id == R.id.iv_play) {
            // The play icon that onCompletion shows restarts the video here and is hidden again.
            videoView.start();
            playIcon.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // onCompletion checks playIcon for null, which covers a completion callback arriving after
        // these fields are cleared.
        mediaController = null;
        videoView = null;
        playIcon = null;
        super.onDestroy();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (playIcon != null) {
            playIcon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPause() {
        // 视频是onPause的时候的播放进度记录
        mPositionWhenPaused = videoView.getCurrentPosition();
        // The position is read before stopPlayback(), which releases the player.
        videoView.stopPlayback();
        super.onPause();
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Each time a source is prepared, a new VideoInfoListener is attached to that MediaPlayer.
        mp.setOnInfoListener(new VideoInfoListener(this));
    }

    @Override
    public void onResume() {
        // Example: pausing at 15000 ms stores 15000; on return the video seeks to 15000, and the
        // field goes back to -1 so a later resume without a new pause does not seek again.
        if (mPositionWhenPaused >= 0) {
            // 当再次进入的时候，重新设置进度
            videoView.seekTo(mPositionWhenPaused);
            mPositionWhenPaused = -1;
        }
        super.onResume();

    }

    @Override
    public void onStart() {
        LogUtils.logErrorWithTag("视频地址",videoPath);
        // Paths that PictureMimeType treats as http are set as a URI. On Android Q and later,
        // content paths are also set as a URI, and anything else is set as a file path; playback
        // starts right after.
        if (PictureMimeType.isHasHttp(videoPath)) {
            LogUtils.logErrorWithTag("视频地址", "播放网络视频");
            videoView.setVideoURI(Uri.parse(videoPath));
        } else {
            if (SdkVersionUtils.checkedAndroid_Q() && PictureMimeType.isContent(videoPath)) {
                videoView.setVideoURI(Uri.parse(videoPath));
            } else {
                videoView.setVideoPath(videoPath);
            }
        }
        videoView.start();
        super.onStart();

    }
}
