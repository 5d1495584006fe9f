/*
 * Loads the students of the chosen class for the course-management fragment. Without a class, it
 * resets the student label, its drawable padding and the student ID, and shows a toast. Otherwise
 * it builds an ordered JSON body with a teacher ID and a token. It sends that body through
 * NetUtils to a StudentListCallback for the fragment.
 */
package app.classteacher.listener;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import online.pelviro.qxt.common_base.utils.CommonUtils;

import com.alibaba.fastjson.JSONObject;
import com.xuexiang.xui.utils.DensityUtils;

import online.pelviro.qxt.common_base.net.NetUtils;
import online.pelviro.qxt.common_base.utils.AccountUtils;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_class_teacher.databinding.FragmentCourseManageBinding;
import online.pelviro.qxt.module_class_teacher.fragment.CourseManageFragment;
import online.pelviro.qxt.module_class_teacher.http.HttpClassTeacherUtils;

public final class CourseManageStudentLoadClickListener implements View.OnClickListener {
    public final CourseManageFragment fragment;

    public CourseManageStudentLoadClickListener(CourseManageFragment courseManageFragment) {
        this.fragment = courseManageFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CourseManageFragment fragment = this.fragment;
        // TextUtils.isEmpty treats both null and an empty string as no class chosen.
        if (TextUtils.isEmpty(fragment.selectedClassId)) {
            ((FragmentCourseManageBinding) fragment.binding).tvStudentName.setText("\u5b66\u751f");
            ((FragmentCourseManageBinding) fragment.binding).tvStudentName.setCompoundDrawablePadding(DensityUtils.dp2px(12.0F));
            fragment.selectedStudentId = "";
            XToastUtils.show2("\u8bf7\u9009\u62e9\u73ed\u7ea7");
        } else {
            HttpClassTeacherUtils utils = HttpClassTeacherUtils.getInstance();
            Context context = fragment.context;
            String classId = fragment.selectedClassId;
            CourseManageFragment.StudentListCallback callback = new CourseManageFragment.StudentListCallback(fragment);
            // The true flag keeps keys in insertion order in the serialized body.
            JSONObject object = new JSONObject(true);
            String schoolId = AccountUtils.getInstance().getDefaultUserDeptId();
            // The school ID is handed to the helper under the schoolID key, and its return value
            // is put as teacherID.
            String teacherId = CommonUtils.putAndGetTeacherId(object.getInnerMap(), "schoolID", schoolId);
            object.put("teacherID", teacherId);
            // The class ID is passed to the token helper with the classID key instead of being put
            // directly, and the resulting token is the last field put.
            String token = CommonUtils.putAndGetToken(object.getInnerMap(), "classID", classId);
            object.put("token", token);
            // The reply goes to the StudentListCallback built above for this fragment.
            NetUtils.getInstance().request(context, "IGet_Student_BySchoolID_TeacherID_ClassID", object.toJSONString(), callback);
        }
    }
}
