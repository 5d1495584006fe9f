/*
 * Forwards a tap on an audio item in a picture-selector list to the achievement adapter's
 * audioMediaClickListener, passing the item at that position as AudioMedia.
 */
package app.teacher.listener;

import android.view.View;

import com.luck.picture.lib.listener.OnItemClickListener;

import java.util.List;

import online.pelviro.qxt.common_base.entity.AudioMedia;
import online.pelviro.qxt.module_teacher.adapter.TeacherAchievementCollectionAdapter;

/**
 * 音频播放点击事件
 */
public final class AudioItemClickListener implements OnItemClickListener {
    public final TeacherAchievementCollectionAdapter adapter;
    public final List items;

    public AudioItemClickListener(TeacherAchievementCollectionAdapter adapter, List items) {
        this.adapter = adapter;
        this.items = items;
    }

    @Override
    public void onItemClick(View v, int position) {
        // The listener field is read at click time, so one set after construction is still used;
        // when it is null the click is dropped.
        if (adapter.audioMediaClickListener != null) {
            // The raw list must hold an AudioMedia at this index, or the cast throws
            // ClassCastException.
            AudioMedia audioMedia = (AudioMedia) items.get(position);
            adapter.audioMediaClickListener.onClick(audioMedia, position);
        }
    }
}
