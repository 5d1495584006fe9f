package online.pelviro.qxt.module_class_teacher.fragment;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import app.classteacher.listener.CourseManageClassSelectListener;

import java.util.List;

import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_class_teacher.dialog.SelectGradeAndClassBottomDialog;
import online.pelviro.qxt.module_class_teacher.entity.StudentClassItem;
import online.pelviro.qxt.module_class_teacher.utils.ClassTeacherSpUtils;

/**
 * 实现 HttpCallBack，加载班主任的班级
 */
public class CourseManageFragment$6 extends HttpCallBack {
    public final CourseManageFragment fragment;
    //是否弹出班级选择框
    public final boolean isGradeSelection;

    /**
     * true opens the class picker. false picks a class automatically and loads courses.
     */
    public CourseManageFragment$6(CourseManageFragment courseManageFragment, boolean isGradeSelection) {
        this.fragment = courseManageFragment;
        this.isGradeSelection = isGradeSelection;
    }

    /**
     * A failed request clears and persists the class ID but does not call updateClassState, so
     * neither the no-class dialog nor a course load happens.
     */
    @Override
    public void onFailure(int errCode, String errMsg) {
        XToastUtils.show2(errMsg);
        fragment.selectedClassId = "";
        ClassTeacherSpUtils.getInstance().saveCourseManageLastClassId(fragment.selectedClassId);
        fragment.binding.tvClassName.setText("班级");
    }

    @Override
    public void onStart() {
        fragment.loadingDialog.dismiss();
    }

    @Override
    public void onFinish() {
        fragment.loadingDialog.show();
    }

    @Override
    public void onSuccess(HttpEntity entity, String responseString) {
        if (entity.getErrCode() == 0) {

            //解析数据
            List<StudentClassItem> items = JSON.parseArray(entity.getData(), StudentClassItem.class);

            // An empty or unparsable class list is treated as having no class: the dialog is shown
            // and the saved ID is cleared.
            if (null == items || items.size() == 0) {
                //无班级
                fragment.updateClassState(false);
            } else {
                if (isGradeSelection) {
                    if (items.size() == 0) {
                        XToastUtils.show2("当前暂无绑定班级");
                    } else {
                        // The picker marks the current class, and no course load happens here.
                        new SelectGradeAndClassBottomDialog(fragment.context, items, fragment.selectedClassId, new CourseManageClassSelectListener(fragment)).show();
                    }
                } else {
                    // With no remembered class, the first class is selected.
                    if (TextUtils.isEmpty(fragment.selectedClassId)) {
                        StudentClassItem studentClassItem = items.get(0);
                        fragment.selectedClassId = studentClassItem.getClassID();
                        fragment.binding.tvClassName.setText(studentClassItem.getClassName());

                        fragment.updateClassState(true);
                    } else {
                        boolean isExists = false;

                        // A remembered class that is still in the list is kept, and its name is
                        // refreshed from the response.
                        for (StudentClassItem item : items) {
                            if (fragment.selectedClassId.equals(item.getClassID())) {
                                fragment.binding.tvClassName.setText(item.getClassName());
                                fragment.updateClassState(true);

                                isExists = true;
                                break;
                            }
                        }

                        //新数据不包含旧数据
                        if (!isExists) {
                            // The remembered class is gone, so this falls back to the first one.
                            // Each branch calls updateClassState(true) once, which saves the ID
                            // and loads courses.
                            StudentClassItem studentClassItem = items.get(0);
                            fragment.selectedClassId = studentClassItem.getClassID();
                            fragment.binding.tvClassName.setText(studentClassItem.getClassName());

                            fragment.updateClassState(true);
                        }
                    }
                }
            }
        } else {
            // An error code is treated as having no class.
            XToastUtils.show2(entity.getMessage());

            fragment.updateClassState(false);
        }
    }
}
