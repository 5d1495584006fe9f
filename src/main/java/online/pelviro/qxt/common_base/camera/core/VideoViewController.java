/*
 * Builds a playback panel from three stacked children: a VideoView, a black cover image above it,
 * and a centred play button on top. showVideo makes the panel visible with the cover and button
 * showing while the video itself stays hidden, and loads the cover from the video path with Glide.
 * reset stops any playback and hides everything. What happens on a button press or at the end of
 * playback is left to the listener objects that showVideo attaches.
 */
package online.pelviro.qxt.common_base.camera.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.xuexiang.xutil.display.DensityUtils;

import app.video.VideoCompletionListener;
import app.video.VideoPlayClickListener;

import online.pelviro.qxt.common_base.R;

/**
 * 实现录制之后的页面的控制
 */
public class VideoViewController extends FrameLayout {

  /**
   * Added after videoView, so while visible it covers the video.
   */
  public final ImageView thumbnailView;
  public final ImageButton playButton;
  /**
   * Kept invisible by showVideo; only the attached listeners can reveal it.
   */
  public final VideoView videoView;

  public VideoViewController(@NonNull Context context) {
    this(context, null);
  }

  public VideoViewController(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, -1);
  }

  public VideoViewController(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr, -1);
    //创建一个视频播放器控件
    videoView = new VideoView(context);
    //创建一个布局参数
    FrameLayout.LayoutParams vvLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    //居中显示
    vvLayoutParams.gravity = Gravity.CENTER;
    //添加
    addView(videoView, vvLayoutParams);
    //设置视频播放器的控制器
    videoView.setMediaController(new MediaController(context));
    //创建封面控件
    thumbnailView = new ImageView(context);
    //设置背景
    thumbnailView.setBackgroundColor(0xff000000);
    //添加布局
    LayoutParams thumbnailLayoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    // Child order sets drawing order: this cover sits above the video, and the play button added
    // next sits above both.
    addView(thumbnailView, thumbnailLayoutParams);
    //创建播放按钮
    playButton = new ImageButton(context);
    //设置背景
    playButton.setBackgroundResource(android.R.color.transparent);
    //设置图片icon_camera_video_play
    playButton.setImageResource(R.mipmap.icon_camera_video_play);
    LayoutParams playButtonLayoutParams = new LayoutParams(
        DensityUtils.a(80.0F), DensityUtils.a(80.0F)
    );
    //居中显示
    playButtonLayoutParams.gravity = Gravity.CENTER;
    //添加布局
    addView(playButton, playButtonLayoutParams);
  }
  public void reset() {
    //停止播放视图
    if (videoView.isPlaying()) {
      // Stops playback only if a video is playing.
      videoView.stopPlayback();
    }
    //隐藏所有视图
    this.setVisibility(View.INVISIBLE);
    videoView.setVisibility(View.INVISIBLE);
    thumbnailView.setVisibility(View.INVISIBLE);
    playButton.setVisibility(View.INVISIBLE);
  }
  /**
   * 录制完成之后，播放视频
   *
   * @param videoPath 视频路径
   */
  public void showVideo(String videoPath) {
    this.setVisibility(View.VISIBLE);
    // The video stays hidden so that the Glide-loaded cover and the play button are what the user
    // sees first.
    videoView.setVisibility(View.INVISIBLE);

    thumbnailView.setVisibility(View.VISIBLE);
    playButton.setVisibility(View.VISIBLE);
    //根据路径获取第一帧作为封面
    Glide.with(getContext()).load(videoPath)
        .fitCenter()
        .placeholder(R.color.app_color_f6)
        //设置封面
        .into(thumbnailView);

    // Both setters replace any earlier listener, so calling showVideo again binds the newest path.
    videoView.setOnCompletionListener(new VideoCompletionListener(this));
    //实现播放按钮功能
    playButton.setOnClickListener(new VideoPlayClickListener(this, videoPath));
  }
}
