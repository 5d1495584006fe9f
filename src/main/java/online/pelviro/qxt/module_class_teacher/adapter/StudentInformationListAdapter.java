/*
 * Binds the students of a class into rows that show name, student code and a default head portrait
 * chosen by sex name. Portraits are loaded through the shared GlideLoadUtils instance held by its
 * holder class. When attached to a RecyclerView, the adapter sets an empty view stating that the
 * class has no students.
 */
package online.pelviro.qxt.module_class_teacher.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xutil.display.DensityUtils;

import java.util.List;

import online.pelviro.qxt.common_base.utils.GlideLoadUtils;
import online.pelviro.qxt.module_class_teacher.R;
import online.pelviro.qxt.module_class_teacher.entity.StudentItem;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 学生信息列表adapter
 */

public class StudentInformationListAdapter extends BaseQuickAdapter {
    public StudentInformationListAdapter(@Nullable List<StudentItem> data) {
        super(R.layout.item_student_information_list, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, Object item) {
        // Read on every bind from the holder's static instance, so all rows share one loader.
        GlideLoadUtils glideLoadUtils = GlideLoadUtils.GlideLoadUtilsHolder.instance;

        // Items come in as Object through the raw adapter type, and each must be a StudentItem.
        StudentItem studentItem = (StudentItem) item;
        helper.setText(R.id.tv_student_name ,studentItem.getStudentName());
        helper.setText(R.id.tv_student_code,studentItem.getStudentCode());
        RadiusImageView radiusImageView = (RadiusImageView) helper.getView(R.id.iv_head_portrait);
        // Sex is matched by the exact text "女" or "男". TextUtils.equals accepts a null sexName.
        // Any other value clears the head portrait on this bind.
        if(TextUtils.equals(studentItem.getSexName(), "女")){
            glideLoadUtils.loadDrawable(getContext(), R.drawable.icon_head_portraits_girl_default,
                    radiusImageView);
        }else if(TextUtils.equals(studentItem.getSexName(),"男")){
            glideLoadUtils.loadDrawable(getContext(), R.drawable.icon_head_portraits_boy_default,
                    radiusImageView);
        }else{
            // Clearing matters because rows are recycled. Without it, a student with an
            // unrecognised sex would keep the portrait of whoever was previously shown in that
            // row.
            radiusImageView.setImageDrawable(null);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NotNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_no_data, null);
        AppCompatImageView image_empty = emptyView.findViewById(R.id.iv_empty);
        // Uses the no-class icon and a wider image than the leave and record lists, built from 210
        // and 170 instead of 188 and 170.
        image_empty.setImageResource(R.mipmap.icon_empty_no_class);
        ViewGroup.LayoutParams layoutParams = image_empty.getLayoutParams();
        layoutParams.width = DensityUtils.a(210.0F);
        layoutParams.height = DensityUtils.a(170.0F);
        image_empty.setLayoutParams(layoutParams);

        TextView tvEmpty = emptyView.findViewById(R.id.tv_empty);
        tvEmpty.setText("当前班级暂无学生");
        this.setEmptyView(emptyView);
    }
}
