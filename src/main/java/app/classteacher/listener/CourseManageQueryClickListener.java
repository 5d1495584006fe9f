/*
 * Runs the open-class query for the month the course-management fragment shows. With no class
 * chosen, it hides the class-count badge, clears the open-class list and shows a toast. Otherwise
 * it builds an ordered JSON body from the student, school, teacher, class and date range plus a
 * token. It sends that body through NetUtils, with a callback built for this fragment that
 * receives the reply.
 */
package app.classteacher.listener;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import online.pelviro.qxt.common_base.utils.CommonUtils;

import com.alibaba.fastjson.JSONObject;

import online.pelviro.qxt.common_base.net.NetUtils;
import online.pelviro.qxt.common_base.utils.AccountUtils;
import online.pelviro.qxt.common_base.utils.DateUtils;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_class_teacher.databinding.FragmentCourseManageBinding;
import online.pelviro.qxt.module_class_teacher.fragment.CourseManageFragment;
import online.pelviro.qxt.module_class_teacher.http.HttpClassTeacherUtils;

public final class CourseManageQueryClickListener implements View.OnClickListener {
    public final CourseManageFragment fragment;

    public CourseManageQueryClickListener(CourseManageFragment courseManageFragment) {
        this.fragment = courseManageFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CourseManageFragment fragment = this.fragment;
        // TextUtils.isEmpty counts both null and an empty string as no class, so no request is
        // sent in either case.
        if (TextUtils.isEmpty(fragment.selectedClassId)) {
            ((FragmentCourseManageBinding) fragment.binding).tvClassNum.setVisibility(8);
            fragment.openClassItems.clear();
            XToastUtils.show2("\u8bf7\u9009\u62e9\u73ed\u7ea7");
        } else {
            // Both ends come from the fragment's current year and month. They are joined later
            // with " - " into a single date value.
            String startDate = DateUtils.getMonthStartString(fragment.year, fragment.month);
            String endDate = DateUtils.getMonthStartStringRaw(fragment.year, fragment.month);
            HttpClassTeacherUtils utils = HttpClassTeacherUtils.getInstance();
            Context context = fragment.context;
            String studentId = fragment.selectedStudentId;
            String classId = fragment.selectedClassId;
            CourseManageFragment.OpenClassListCallback callback = new CourseManageFragment.OpenClassListCallback(fragment);
            // Passing true makes fastjson keep keys in insertion order, so the serialized body
            // lists fields in the order they are put.
            JSONObject object = new JSONObject(true);
            // A null or empty student ID is sent as an empty string, so studentID is always
            // present in the body.
            if (TextUtils.isEmpty(studentId)) {
                object.put("studentID", "");
            } else {
                object.put("studentID", studentId);
            }
            String schoolId = AccountUtils.getInstance().getDefaultUserDeptId();
            // The helper gets the inner map together with the schoolID key and value, and its
            // return value becomes teacherID.
            String teacherId = CommonUtils.putAndGetTeacherId(object.getInnerMap(), "schoolID", schoolId);
            object.put("teacherID", teacherId);
            object.put("classID", classId);
            String date = startDate + " - " + endDate;
            // The token helper is called once studentID, teacherID and classID have been put, and
            // it receives the date key and value. Its result is the last field put.
            String token = CommonUtils.putAndGetToken(object.getInnerMap(), "date", date);
            object.put("token", token);
            // The reply goes to the OpenClassListCallback built above for this fragment.
            NetUtils.getInstance().request(context, "Get_OpenClassInfoItem_BySchoolID_TeacherID_ClassID_LessonTimeB", object.toJSONString(), callback);
        }
    }
}
