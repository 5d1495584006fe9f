/*
 * Builds JSON request bodies for class-teacher server actions and hands them to NetUtils with an
 * action name and the caller's callback, which receives the reply. Every body carries the stored
 * token. Most add the default school and teacher IDs, read from AccountUtils at call time, so they
 * reflect whichever account is current at that moment. Key casing differs between actions
 * (teacherId and schoolId in getTeacherInfo, teacherID and schoolID elsewhere) and is sent exactly
 * as written.
 */
package online.pelviro.qxt.module_class_teacher.http;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;

import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.net.NetUtils;
import online.pelviro.qxt.common_base.utils.AccountUtils;

public class HttpClassTeacherUtils {
    public static HttpClassTeacherUtils instance;

    /**
     * Lazy singleton with a double null check under a class lock. The class keeps no state of its
     * own, so every caller gets equivalent behaviour.
     */
    public static HttpClassTeacherUtils getInstance() {
        if (instance == null) {
            synchronized (HttpClassTeacherUtils.class) {
                if (instance == null) {
                    instance = new HttpClassTeacherUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 获取班主任老师信息
     *
     * @param context Context
     * @param back    HttpCallBack
     */
    public void getTeacherInfo(Context context, HttpCallBack back) {
        // The ordered JSONObject keeps keys in put order: teacherId, schoolId, token.
        JSONObject jb = new JSONObject(true);
        String teacherID = AccountUtils.getInstance().getDefaultTeacherId();
        jb.put("teacherId", teacherID);
        String schoolId = AccountUtils.getInstance().getDefaultUserDeptId();
        jb.put("schoolId", schoolId);
        String token = AccountUtils.getInstance().getUserToken();
        jb.put("token", token);
        NetUtils.getInstance().postHeadmasterManage(context, "Get_Teacher_ByTeacherID_SchoolID", jb.toJSONString(), back);
    }

    /**
     * 获取班主任老师图像路径
     * @param context Context
     * @param back HttpCallBack
     */
    public void getHeaderPhotoUrl(Context context, HttpCallBack back) {
        JSONObject jb = new JSONObject(true);
        // Unlike the other requests, this one goes to the users endpoint through postUsersManage
        // and identifies the caller by user ID, not by school and teacher.
        String userId = AccountUtils.getInstance().getUserId();
        jb.put("userId", userId);
        String token = AccountUtils.getInstance().getUserToken();
        jb.put("token", token);
        NetUtils.getInstance().postUsersManage(context, "Get_HeaderPhotoUrl", jb.toJSONString(), back);
    }

    public void getStudentClasses(Context context,HttpCallBack back){
        JSONObject jb = new JSONObject(true);
        //获取默认机构id
        String schoolID = AccountUtils.getInstance().getDefaultUserDeptId();
        jb.put("schoolID", schoolID);
        //获取默认教师id
        String teacherID = AccountUtils.getInstance().getDefaultTeacherId();
        jb.put("teacherID", teacherID);
        String token = AccountUtils.getInstance().getUserToken();
        jb.put("token", token);
        NetUtils.getInstance().postHeadmasterManage(context, "IGet_StudentClasss_BySchoolID_TeacherID", jb.toJSONString(), back);
    }

    /**
     * 获取课程详情（含学生签到）
     *
     * @param context  Context
     * @param lessonId 课节ID
     * @param back     HttpCallBack
     */
    public void requestLessonDetails(Context context, String lessonId, HttpCallBack back) {
        JSONObject jb = new JSONObject(true);
        // lessonId is put as given. The school and teacher IDs come from the current default
        // account, as in the other requests.
        jb.put("lessonID", lessonId);
        jb.put("schoolID", AccountUtils.getInstance().getDefaultUserDeptId());
        jb.put("teacherID", AccountUtils.getInstance().getDefaultTeacherId());
        jb.put("token", AccountUtils.getInstance().getUserToken());
        NetUtils.getInstance().postHeadmasterManage(context, "Get_LessonDetails_ByLessonID", jb.toJSONString(), back);
    }

}
