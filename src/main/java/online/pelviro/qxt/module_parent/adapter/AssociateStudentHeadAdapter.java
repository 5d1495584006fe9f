/*
 * Shows the linked students as cards, with an optional add-student tile after them. Item count and
 * view type together decide which slot is the tile: type 0 is a student card and type 1 is the
 * tile at index students.size(). The tile exists only when showAddButton is true and fewer than
 * three students are listed. Card clicks go to setDefaultListener with the bound position and
 * student. The tile gets an AssociateHeadClickListener only if addStudentListener is non-null when
 * that tile is bound. Both listeners are public fields that callers assign after construction.
 */
package online.pelviro.qxt.module_parent.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import app.listener.adapter.AssociateHeadClickListener;

import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.util.List;

import online.pelviro.qxt.common_base.utils.GlideLoadUtils;
import online.pelviro.qxt.module_parent.R;
import online.pelviro.qxt.module_parent.entity.RelationStudentItem;

public class AssociateStudentHeadAdapter extends RecyclerView.Adapter {
    /**
     * The list is kept by reference and read on every count and bind, so changes to it only show
     * after the caller notifies the adapter.
     */
    public final List<RelationStudentItem> students;
    public final Context context;
    public final boolean showAddButton; // show the `add student button` in headView or not

    public AssociateStudentHeadAdapter(Context context, List<RelationStudentItem> students, boolean showAddButton) {
        this.context = context;
        this.students = students;
        this.showAddButton = showAddButton;
    }

    /**
     * This field must be set before the tile is bound; a tile bound while it is null gets no click
     * listener until it is bound again.
     */
    public OnAddStudentClick addStudentListener;
    public OnSetDefaultStudentClick setDefaultListener;


    public interface OnAddStudentClick {
        void onAddStudent();
    }

    public interface OnSetDefaultStudentClick {
        void onSetDefault(int pos, RelationStudentItem student);
    }

    @Override
    public int getItemCount() {
        // For example, two students with the button enabled give 3 items, and the last one is the
        // tile. Three students give 3 items and no tile.
        if (students.size() < 3 && showAddButton) {
            return students.size() + 1;
        }
        return students.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The tile is the slot just past the last student. Once three or more students are listed,
        // getItemCount never reaches that index, so type 1 is never produced.
        if (showAddButton && position == students.size()) {
            return 1;
        }
        return 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 inflates a student card. Any other type inflates the add-student tile layout.
        if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_associate_student, parent, false);
            return new MyViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_associate_student_null, parent, false);
            return new MyNullViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // One shared GlideLoadUtils instance loads the default head images for all rows.
        GlideLoadUtils glideLoadUtils = GlideLoadUtils.GlideLoadUtilsHolder.instance;
        if (getItemViewType(position) == 1) {
            MyNullViewHolder viewHolder = (MyNullViewHolder) holder;
            if (addStudentListener != null) {
                // The listener receives this adapter, so whatever it does on click works through
                // this adapter's fields.
                viewHolder.itemView.setOnClickListener(new AssociateHeadClickListener(this));
            }
        } else {
            MyViewHolder viewHolder = (MyViewHolder) holder;
            RelationStudentItem student = students.get(position);
            // The sex name must exactly equal "男" or "女". Any other value clears the head
            // image for this row.
            if (TextUtils.equals(student.getStudentSexName(), "男")) {
                glideLoadUtils.loadDrawable(context, R.drawable.icon_head_portraits_boy_default, viewHolder.headView);
            } else if (TextUtils.equals(student.getStudentSexName(), "女")) {
                glideLoadUtils.loadDrawable(context, R.drawable.icon_head_portraits_girl_default, viewHolder.headView);
            } else {
                viewHolder.headView.setImageDrawable(null);
            }
            // Visibility is set in both branches because recycled rows may still carry the
            // previous student's default icon state.
            if (student.getIsDefault()) {
                viewHolder.defaultView.setVisibility(View.VISIBLE);
            } else {
                viewHolder.defaultView.setVisibility(View.GONE);
            }
            viewHolder.nameView.setText(student.getStudentName());
            // The grade text is the dictionary text followed directly by the class name, for
            // example "三年级" plus "2班". With no grade dictionary, the whole field is cleared, class
            // name included.
            if (student.getGradeDictionaryID() != null) {
                viewHolder.gradeView.setText(String.format("%s%s", student.getGradeDictionaryID().getDictText(), student.getClassName()));
            } else {
                viewHolder.gradeView.setText("");
            }
            // Province, city, area and address are joined with single spaces in that fixed order.
            viewHolder.locationView.setText(String.format("%s %s %s %s", student.getProvinceName(), student.getCityName(), student.getAreaName(), student.getAddress()));
            // The lambda captures the position from bind time and checks setDefaultListener at
            // click time, so that listener may be assigned after the rows are bound.
            viewHolder.itemView.setOnClickListener(view -> {
                if (setDefaultListener != null) {
                    setDefaultListener.onSetDefault(position, student);
                }
            });
        }
    }

    /**
     * Looks up the card's five views once, so that onBindViewHolder only sets their content.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView gradeView;
        public TextView locationView;
        public AppCompatImageView defaultView;     // 默认关联学生图标
        public RadiusImageView headView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_user_name);
            gradeView = itemView.findViewById(R.id.tv_user_grade);
            locationView = itemView.findViewById(R.id.tv_user_location);
            defaultView = itemView.findViewById(R.id.iv_default_student);
            headView = itemView.findViewById(R.id.iv_head_portrait);
        }
    }

    /**
     * Holder for the add-student tile. Its click handling is set on the whole itemView in
     * onBindViewHolder.
     */
    public class MyNullViewHolder extends RecyclerView.ViewHolder {

        public MyNullViewHolder(@NonNull View itemView) {
            super(itemView);
            LinearLayout llAddStudent = itemView.findViewById(R.id.ll_add_student);
        }
    }
}
