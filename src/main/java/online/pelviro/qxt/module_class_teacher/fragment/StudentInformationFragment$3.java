package online.pelviro.qxt.module_class_teacher.fragment;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import app.classteacher.listener.StudentInfoClassSelectListener;

import java.util.List;

import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_class_teacher.dialog.SelectGradeAndClassBottomDialog;
import online.pelviro.qxt.module_class_teacher.entity.StudentClassItem;
import online.pelviro.qxt.module_class_teacher.utils.ClassTeacherSpUtils;

/**
 * Handles the teacher's class list. showPicker true opens the class picker; false resolves classId
 * without user input.
 */
public class StudentInformationFragment$3 extends HttpCallBack {
    public final StudentInformationFragment fragment;
    public final boolean showPicker;

    public StudentInformationFragment$3(StudentInformationFragment fragment, boolean showPicker) {
        this.fragment = fragment;
        this.showPicker = showPicker;
    }

    @Override
    public void onFailure(int errCode, String errorMsg) {
        XToastUtils.show2(errorMsg);
        // On failure the chosen class is forgotten both in memory and in saved preferences.
        fragment.classId = "";
        ClassTeacherSpUtils.getInstance().saveStudentManageLastClassId("");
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
    public void onSuccess(HttpEntity entity, String msg) {
        if (entity.getErrCode() == 0) {
            List<StudentClassItem> list = JSON.parseArray(entity.getData(), StudentClassItem.class);
            // A null or empty list falls through to the empty state.
            if (list != null && list.size() != 0) {
                if (showPicker) {
                    //弹出班级选择框
                    if (list.size() == 0) {
                        XToastUtils.show2("当前暂无绑定班级");
                    } else {
                        new SelectGradeAndClassBottomDialog(fragment.context, list, fragment.classId,
                                new StudentInfoClassSelectListener(fragment)).show();
                    }
                } else {
                    // The saved class is kept only if it appears in the list; otherwise the first
                    // class is used. For example, saved "B" with classes [A, C] selects A.
                    if (!TextUtils.isEmpty(fragment.classId)) {
                        boolean hasFound = false;
                        for (StudentClassItem item : list) {
                            if (fragment.classId.equals(item.getClassID())) {
                                hasFound = true;
                                fragment.binding.tvClassName.setText(item.getClassName());
                                fragment.updateClassVisibility(true);
                                break;
                            }
                        }
                        if (!hasFound) {
                            StudentClassItem item = list.get(0);
                            fragment.classId = item.getClassID();
                            fragment.binding.tvClassName.setText(item.getClassName());
                            fragment.updateClassVisibility(true);
                        }
                    } else {
                        // With no saved class, the first class is taken.
                        StudentClassItem item = list.get(0);
                        fragment.classId = item.getClassID();
                        fragment.binding.tvClassName.setText(item.getClassName());
                        fragment.updateClassVisibility(true);
                    }
                }
            } else {
                fragment.updateClassVisibility(false);
            }
        } else {
            XToastUtils.show2(entity.getMessage());
            // A server error is shown like having no classes: empty state and cleared classId.
            fragment.updateClassVisibility(false);
        }
    }
}
