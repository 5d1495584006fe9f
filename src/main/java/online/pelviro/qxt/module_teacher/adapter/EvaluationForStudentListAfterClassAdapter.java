/*
 * Lists students for after-class evaluation with one checkbox per row, keeping the selection by
 * row position in checkedMap. isSummary picks which flag marks a student as already evaluated: the
 * summary evaluation or the per-class one. In summary mode the sign-in status is hidden. Rows
 * already evaluated are shown unchecked and cannot be checked. Checkbox changes go to
 * EvaluationCheckListener and row clicks go to EvaluationClickListener, each given this adapter
 * and the row position.
 */
package online.pelviro.qxt.module_teacher.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xuexiang.xui.widget.imageview.RadiusImageView;

import app.teacher.listener.EvaluationClickListener;
import app.teacher.listener.EvaluationCheckListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import online.pelviro.qxt.common_base.entity.StudentSignInItem;
import online.pelviro.qxt.common_base.utils.GlideLoadUtils;
import online.pelviro.qxt.module_teacher.R;

public class EvaluationForStudentListAfterClassAdapter extends RecyclerView.Adapter
{
    /**
     * Keys are row positions. Construction adds one false entry per item, and positions bound
     * later get an entry on their first bind.
     */
    public final HashMap<Integer, Boolean> checkedMap   = new HashMap<>();
    public final Context                   context;
    public final List<StudentSignInItem>   items;
    public final boolean                   isSummary;

    public OnItemClickListener onItemClickListener;

    public EvaluationForStudentListAfterClassAdapter(Context context, boolean isSummary, List<StudentSignInItem> items)
    {
        this.context = context;
        this.items = items;
        this.isSummary = isSummary;
        // items must not be null; its size here decides the initial keys.
        for (int i = 0; i < items.size(); i++)
        {
            checkedMap.put(i, false);
        }
    }

    @NonNull
    public Holder createHolder(@NonNull ViewGroup parent)
    {
        View view = LayoutInflater.from(context).inflate(R.layout.item_evaluation_for_student_list_after_class, parent, false);
        Holder holder = new Holder(view);
        return holder;
    }

    /**
     * Sets every stored entry to false but keeps the keys and does not notify the adapter.
     * Checkboxes already shown keep their state until their rows are rebound.
     */
    public void resetChecked()
    {
        for (Map.Entry<Integer, Boolean> entry : checkedMap.entrySet())
        {
            entry.setValue(false);
        }
    }

    @Override
    public int getItemCount()
    {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        Holder myHolder = (Holder) holder;
        GlideLoadUtils glideLoadUtils = GlideLoadUtils.GlideLoadUtilsHolder.instance;
        StudentSignInItem data = items.get(position);
        myHolder.studentName.setText(data.getStudentName());
        // The listener is replaced before setChecked, so a recycled checkbox reports the state
        // change to the listener for this position rather than the previous row's one.
        myHolder.checkBox.setOnCheckedChangeListener(new EvaluationCheckListener(this, position));   // 选中监听

        // Without this entry, get() would return null and unboxing it in setChecked would throw
        // NullPointerException.
        if (checkedMap.get(position) == null)
        {
            checkedMap.put(position, false);
        }
        myHolder.checkBox.setChecked(checkedMap.get(position));

        if (isSummary)
        {
            if (data.getIsSummaryEvaluate())
            {
                myHolder.evaluationStatus.setText("已评价");
                myHolder.evaluationStatus.setBackgroundResource(R.drawable.bg_tv_student_ecaluation_yes);
                myHolder.evaluationStatus.setTextColor(Color.parseColor("#333333"));
                // Evaluated rows are forced unchecked after the stored state was applied; this
                // change also goes through the listener set above.
                myHolder.checkBox.setChecked(false);
                myHolder.checkBox.setEnabled(false);
                myHolder.checkBox.setClickable(false);
            }
            else
            {
                myHolder.evaluationStatus.setText("未评价");
                myHolder.evaluationStatus.setBackgroundResource(R.drawable.bg_tv_student_ecaluation_no);
                myHolder.evaluationStatus.setTextColor(Color.parseColor("#999999"));
                // Re-enabled explicitly because a recycled holder may have been disabled for an
                // evaluated student.
                myHolder.checkBox.setEnabled(true);
                myHolder.checkBox.setClickable(true);
            }
        }
        else
        {
            if (data.getIsEvaluate())
            {
                myHolder.evaluationStatus.setText("已评价");
                myHolder.evaluationStatus.setBackgroundResource(R.drawable.bg_tv_student_ecaluation_yes);
                myHolder.evaluationStatus.setTextColor(Color.parseColor("#333333"));
                myHolder.checkBox.setChecked(false);
                myHolder.checkBox.setEnabled(false);
                myHolder.checkBox.setClickable(false);
            }
            else
            {
                myHolder.evaluationStatus.setText("未评价");
                myHolder.evaluationStatus.setBackgroundResource(R.drawable.bg_tv_student_ecaluation_no);
                myHolder.evaluationStatus.setTextColor(Color.parseColor("#999999"));
                myHolder.checkBox.setEnabled(true);
                myHolder.checkBox.setClickable(true);
            }
        }

        // Only the exact name "女" picks the girl avatar; anything else, null included, picks the
        // boy avatar.
        if (TextUtils.equals(data.getStudentSexName(), "女"))
        {
            glideLoadUtils.loadDrawable(context, R.drawable.icon_head_portraits_girl_default, myHolder.headPortrait);
        }
        else
        {
            glideLoadUtils.loadDrawable(context, R.drawable.icon_head_portraits_boy_default, myHolder.headPortrait);
        }
        if (!isSummary)
        {
            myHolder.studentStatus.setVisibility(View.VISIBLE);
            myHolder.studentStatus.setText(data.getSignInStatusName());
            // Sign-in status 10 is shown in dark text and every other code in red.
            if (data.getSignInStatus() != 10)
            {
                myHolder.studentStatus.setTextColor(Color.parseColor("#FF2D51"));
            }
            else
            {
                myHolder.studentStatus.setTextColor(Color.parseColor("#333333"));
            }
        }
        else
        {
            myHolder.studentStatus.setVisibility(View.GONE);
        }
        // The click listener captures the item and position of this bind.
        myHolder.itemView.setOnClickListener(new EvaluationClickListener(this, data, position));
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        return createHolder(parent);
    }

    /**
     * Looks up the row's views once per holder, so binding only sets values.
     */
    public static class Holder extends RecyclerView.ViewHolder
    {
        public final CheckBox            checkBox;
        public final TextView            studentName;
        public final RadiusImageView     headPortrait;
        public final TextView            studentStatus;
        public final TextView            evaluationStatus;

        public Holder(View view)
        {
            super(view);
            this.checkBox        = view.findViewById(R.id.cbox);
            this.studentName     = view.findViewById(R.id.tv_student_name);
            this.headPortrait    = view.findViewById(R.id.iv_head_portrait);
            this.studentStatus   = view.findViewById(R.id.tv_student_status);
            this.evaluationStatus = view.findViewById(R.id.tv_evaluation_status);
        }
    }

    /**
     * Callback type for a clicked student row and its position; onItemClickListener holds one.
     */
    public interface OnItemClickListener
    {
         void onItemClick(StudentSignInItem data, int position);
    }
}
