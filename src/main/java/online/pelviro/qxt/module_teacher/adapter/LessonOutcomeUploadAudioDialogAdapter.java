/*
 * Shows a list of audio files as rows with a name, a creation time, an icon and a marker for
 * supplemented files, or a single placeholder row when there are none. When the list is null or
 * empty, getItemCount reports one item, getItemViewType marks position 0 as type 2, and
 * onCreateViewHolder inflates the empty layout for it, which onBindViewHolder then leaves unbound.
 * Type 1 rows are bound from mediaList by position. A click handler is attached only when
 * itemClickListener was set before the row is bound.
 */
package online.pelviro.qxt.module_teacher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.listener.OnItemClickListener;

import app.teacher.listener.DialogItemClickListener;

import java.util.List;

import online.pelviro.qxt.common_base.entity.AudioMedia;
import online.pelviro.qxt.module_teacher.R;

/**
 * 上课成果-音频对话框列表类
 */
public class LessonOutcomeUploadAudioDialogAdapter extends RecyclerView.Adapter{
    public final LayoutInflater inflater;
    /**
     * Read on every count and bind call, so null and empty both lead to the single placeholder row
     * instead of a crash.
     */
    public List<AudioMedia> mediaList;
    /**
     * Checked at bind time, so rows bound before this is assigned get no click handler until they
     * are bound again.
     */
    public OnItemClickListener itemClickListener;
    /**
     * Icons are picked by position modulo the array length, so rows cycle through these three:
     * position 4 gives 4 % 3 = 1, the second icon.
     */
    public final int[] iconResIds = new int[]{
            R.mipmap.icon_audio_file_type1, R.mipmap.icon_audio_file_type2, R.mipmap.icon_audio_file_type3};

    public LessonOutcomeUploadAudioDialogAdapter(Context context, List<AudioMedia> datas) {
        inflater = LayoutInflater.from(context);
        this.mediaList = datas;
    }

    @Override
    public int getItemCount() {
        // Reporting one item for an empty list reserves position 0 for the placeholder row.
        if (mediaList == null || mediaList.size() == 0) {
            return 1;
        }
        return mediaList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 2 applies only to position 0 of an empty list; every real row is type 1.
        if ((mediaList == null || mediaList.size() == 0) && position == 0){
            return 2;
        }
        return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The placeholder row has no data, so only type 1 rows are bound.
        if (getItemViewType(position) == 1) {
            ViewHolder viewHolder = (ViewHolder) holder;
            final AudioMedia audioMedia = mediaList.get(position);
            viewHolder.fileNameText.setText(audioMedia.getFileName());
            viewHolder.fileTimeText.setText(audioMedia.getCreateTime());
            viewHolder.fileIcon.setImageResource(iconResIds[position % iconResIds.length]);
            // Both branches set visibility because holders are recycled and would otherwise keep a
            // marker shown for an earlier item.
            if (audioMedia.getIsSupplement()) {
                viewHolder.substitutionText.setVisibility(View.VISIBLE);
            } else {
                viewHolder.substitutionText.setVisibility(View.GONE);
            }
            if (itemClickListener != null) {
                // The wrapper receives this adapter and the position captured at bind time.
                viewHolder.itemView.setOnClickListener(new DialogItemClickListener(this, position));
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 2 is the empty-list placeholder; any other type gets the normal audio row.
        if (viewType == 2) {
            View view = inflater.inflate(R.layout.item_lesson_outcome_upload_audio_empty, parent, false);
            return new EmptyViewHolder(view);
        }
        View view = inflater.inflate(R.layout.item_lesson_outcome_upload_audio, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Holder for the placeholder row; it caches no views because nothing is bound into it.
     */
    public static class EmptyViewHolder extends RecyclerView.ViewHolder {

        public EmptyViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView fileNameText;
        public final TextView fileTimeText;
        public final AppCompatImageView fileIcon;
        public final TextView substitutionText;

        /**
         * Looks up the row views once per inflated layout so rebinding avoids repeated searches.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            fileNameText = itemView.findViewById(R.id.tv_file_name);
            fileTimeText = itemView.findViewById(R.id.tv_file_time);
            fileIcon = itemView.findViewById(R.id.iv_file_icon);
            substitutionText = itemView.findViewById(R.id.tv_substitution);
        }
    }
}
