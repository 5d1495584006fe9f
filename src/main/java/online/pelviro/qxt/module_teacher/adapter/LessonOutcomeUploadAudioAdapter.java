/*
 * Lists uploaded audio files over one shared AudioUtils player and shows the playback controller
 * only on the row at playingPosition. Each row gets a file icon cycled by position, its name, its
 * creation time and a supplement label when flagged. The play button is handed to
 * AudioPlayClickListener together with the row's views, and dragging the seek bar moves the shared
 * MediaPlayer. MyTask is a TimerTask that posts an AudioProgressRunnable to the UI thread on each
 * run.
 */
package online.pelviro.qxt.module_teacher.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xuexiang.xui.widget.button.ButtonView;

import app.teacher.listener.AudioPlayClickListener;
import app.teacher.listener.AudioProgressRunnable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.TimerTask;

import online.pelviro.qxt.common_base.entity.AudioMedia;
import online.pelviro.qxt.common_base.utils.LogUtils;
import online.pelviro.qxt.module_teacher.R;
import online.pelviro.qxt.module_teacher.utils.AudioUtils;

import org.jetbrains.annotations.NotNull;

public class LessonOutcomeUploadAudioAdapter extends BaseQuickAdapter
{
    public final     Activity    activity;
    public final     AudioUtils  audioUtils;
    public final     List<AudioMedia> mediaList;
    /**
     * -1 matches no row, so every controller starts hidden.
     */
    public           int         playingPosition = -1;
    /**
     * Chosen by position modulo 3: position 4 gives 4 % 3 = 1, the second icon.
     */
    public final     int[]       fileIcons       = {R.mipmap.icon_audio_file_type1, R.mipmap.icon_audio_file_type2, R.mipmap.icon_audio_file_type3};

    public LessonOutcomeUploadAudioAdapter(Context ctx, Activity activity)
    {
        super(R.layout.item_lesson_outcome_upload_audio, null);
        this.activity = activity;
        audioUtils = AudioUtils.getInstance(ctx);
        // The list that getData() returns at construction.
        mediaList = getData();
    }
    @Override
    protected void convert(@NotNull BaseViewHolder holder, Object o)
    {
        AudioMedia audioMedia = (AudioMedia)o;
        int position = holder.getAdapterPosition();

        ImageView     ib_play 	          = (ImageView)      holder.findView(R.id.ib_play);  //播放controller
        SeekBar       sb_bar                = (SeekBar)        holder.findView(R.id.sb_bar);
        TextView      tv_file_name          = (TextView)       holder.findView(R.id.tv_file_name);
        TextView      tv_file_time          = (TextView)       holder.findView(R.id.tv_file_time);
        TextView      tv_left_time          = (TextView)       holder.findView(R.id.tv_left_time);
        TextView      tv_right_time         = (TextView)       holder.findView(R.id.tv_right_time);
        ButtonView    tv_substitution       = (ButtonView)     holder.findView(R.id.tv_substitution);
        AppCompatImageView iv_file_icon     = (AppCompatImageView) holder.findView(R.id.iv_file_icon)  ;
        // Binding stops if the layout lacks any of these views.
        if ((iv_file_icon == null) || (tv_file_name == null) || (tv_file_time == null) || (ib_play == null) || (sb_bar == null) || (tv_left_time == null) || (tv_right_time == null) || (tv_substitution == null)) return;
        if (audioMedia.getIsSupplement())
        {
            tv_substitution.setVisibility(View.VISIBLE);
        }
        else
        {
            tv_substitution.setVisibility(View.GONE);
        }
        iv_file_icon.setImageResource(fileIcons[position % (fileIcons.length)]);
        tv_file_name.setText(audioMedia.getFileName());
        tv_file_time.setText(audioMedia.getCreateTime());
        // Only the playing row shows the controller. It shows the stop icon while audio plays and
        // the play icon otherwise.
        if (position == playingPosition)
        {
            // 显示播放器controller
            holder.setVisible(R.id.ll_play, true);
            if (audioUtils.isPlaying())
            {
                ib_play.setImageResource(R.mipmap.icon_record_stop);
            }
            else
            {
                ib_play.setImageResource(R.mipmap.icon_record_play);
            }
        }
        else
        {
            // Other rows hide the controller and reset the icon, since a recycled holder may come
            // from the row that was playing.
            holder.setGone(R.id.ll_play, true);
            ib_play.setImageResource(R.mipmap.icon_record_play);
        }
        ib_play.setOnClickListener(new AudioPlayClickListener(this,position,ib_play,sb_bar,tv_left_time,audioMedia, tv_right_time));
        sb_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
        {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
            {
                // Only user drags seek, so progress set in code does not feed back into the
                // player. The progress value is passed to MediaPlayer.seekTo as milliseconds.
                if (fromUser) {
                    audioUtils.mediaPlayer.seekTo(seekBar.getProgress());
                }
            }
                @Override
                public void onStartTrackingTouch(SeekBar seekBar)
                {
                    LogUtils.logErrorWithTag("进度", "onStartTrackingTouch");
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    LogUtils.logErrorWithTag("进度", "onStopTrackingTouch");
                }
            });
    }

    /**
     * Formats a millisecond count as mm:ss in GMT, so the local zone adds no offset. For example,
     * 75,000 gives "01:15". Minutes wrap past an hour, so 3,661,000 gives "01:01".
     */
    public String formatTime(int total)
    {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("mm:ss", Locale.CHINA);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        return simpleDateFormat.format(new Date(total));
    }
    /**
     * Carries one row's seek bar and elapsed-time view for AudioProgressRunnable.
     */
    public class MyTask extends TimerTask
    {
        /**
         * Exposes the outer adapter to AudioProgressRunnable, which receives only this task.
         */
        public final LessonOutcomeUploadAudioAdapter adapter = LessonOutcomeUploadAudioAdapter.this;
        public final SeekBar seekBar;
        public final TextView timeLeft;
        public MyTask(SeekBar seekBar, TextView timeLeft)
        {
            this.seekBar = seekBar;
            this.timeLeft = timeLeft;
        }
        @Override
        public void run()
        {
            // run executes on the Timer thread, so the view work is posted to the UI thread
            // through the activity.
            activity.runOnUiThread(new AudioProgressRunnable(this));
        }
    }
}
