/*
 * Binds StudentSignInItem rows for a lesson's student list; each row shows the name, a sign-in
 * status text and a default avatar picked by the sex text.
 */
package online.pelviro.qxt.module_class_teacher.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.util.List;

import online.pelviro.qxt.common_base.entity.StudentSignInItem;
import online.pelviro.qxt.common_base.utils.GlideLoadUtils;
import online.pelviro.qxt.module_class_teacher.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 课程学生
 */
public class LessonDetailsStudentAdapter extends BaseQuickAdapter<StudentSignInItem, BaseViewHolder> {

    public LessonDetailsStudentAdapter(@Nullable List<StudentSignInItem> data) {
        super(R.layout.item_lesson_details_student, data);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, StudentSignInItem item) {
        // Shared instance from the holder class, reused for both avatar loads below.
        GlideLoadUtils glideLoadUtils = GlideLoadUtils.GlideLoadUtilsHolder.instance;
        helper.setText(R.id.tv_student_name, item.getStudentName());
        // Status 80 is shown as 未点名 instead of the item's status name; every other status uses the
        // name as given.
        if (item.getSignInStatus() == 80) {
            helper.setText(R.id.tv_student_sign_in_status, "未点名");
        } else {
            helper.setText(R.id.tv_student_sign_in_status, item.getSignInStatusName());
        }
        RadiusImageView ivHeadPortrait = helper.getView(R.id.iv_head_portrait);
        // 学生头像
        if (TextUtils.equals(item.getSexText(), "女")) {
            glideLoadUtils.loadDrawable(getContext(), R.drawable.icon_head_portraits_girl_default, ivHeadPortrait);
        } else if (TextUtils.equals(item.getSexText(), "男")) {
            glideLoadUtils.loadDrawable(getContext(), R.drawable.icon_head_portraits_boy_default, ivHeadPortrait);
        } else {
            // Any sex text other than 女 or 男 clears the image, so a reused row does not keep the
            // previous student's avatar.
            ivHeadPortrait.setImageDrawable(null);
        }
    }

}
