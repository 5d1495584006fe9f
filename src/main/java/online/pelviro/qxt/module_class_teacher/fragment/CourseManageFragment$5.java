package online.pelviro.qxt.module_class_teacher.fragment;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.xuexiang.xui.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_class_teacher.dialog.SelectStudentAndClassBottomDialog;
import online.pelviro.qxt.module_class_teacher.entity.StudentItem;

/**
 * 实现 HttpCallBack
 */
public class CourseManageFragment$5 extends HttpCallBack {
    public final CourseManageFragment fragment;

    public CourseManageFragment$5(CourseManageFragment courseManageFragment) {
        this.fragment = courseManageFragment;
    }

    /**
     * On failure the student filter is reset to the placeholder and cleared, with no course
     * reload.
     */
    @Override
    public void onFailure(int i, String str) {
        this.fragment.binding.tvStudentName.setText("学生");
        this.fragment.binding.tvStudentName.setCompoundDrawablePadding(DensityUtils.dp2px(12.0f));
        this.fragment.selectedStudentId = "";
        XToastUtils.show2(str);
    }

    @Override
    public void onStart() {
        this.fragment.loadingDialog.dismiss();
    }

    @Override
    public void onFinish() {
        this.fragment.loadingDialog.show();
    }

    @Override
    public void onSuccess(HttpEntity httpEntity, String str) {
        // An error code is handled the same way as a failure.
        if (httpEntity.getErrCode() != 0) {
            this.fragment.binding.tvStudentName.setText("学生");
            this.fragment.binding.tvStudentName.setCompoundDrawablePadding(DensityUtils.dp2px(12.0f));
            this.fragment.selectedStudentId = "";
            XToastUtils.show2(httpEntity.getMessage());
            return;
        }
        List items = JSON.parseArray(httpEntity.getData(), StudentItem.class);
        // An empty class resets the student filter the same way as a failure.
        if (items == null || items.size() == 0) {
            XToastUtils.show2("当前班级暂无学生");
            this.fragment.binding.tvStudentName.setText("学生");
            this.fragment.binding.tvStudentName.setCompoundDrawablePadding(DensityUtils.dp2px(12.0f));
            this.fragment.selectedStudentId = "";
        } else {
            // Preselection holds at most one ID: the current student, or nothing when none is
            // chosen.
            ArrayList arrayList = new ArrayList();
            if (!TextUtils.isEmpty(this.fragment.selectedStudentId)) {
                arrayList.add(this.fragment.selectedStudentId);
            }
            // The result goes to CourseManageFragment$1, which reloads courses.
            new SelectStudentAndClassBottomDialog(this.fragment.context, "选择学生", true, items, new CourseManageFragment$1(this.fragment), arrayList).show();
        }
    }
}
