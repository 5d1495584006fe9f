/*
 * Builds the request bodies for teacher-side endpoints and passes them to NetUtils. Each method
 * fills an ordered fastjson JSONObject with its arguments and with identity values read from
 * AccountUtils at call time, such as teacher id, department id, user id and token. It serializes
 * that object and posts it to a NetUtils route under an action name. Results reach the caller only
 * through the HttpCallBack passed in; nothing is returned or cached. Callers reach it through
 * getInstance, and the shared instance is the only state the class holds.
 */
package online.pelviro.qxt.module_teacher.http;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import online.pelviro.qxt.common_base.entity.TeacherSignInItem;
import online.pelviro.qxt.common_base.entity.TeachingResultsFileItem;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.net.NetUtils;
import online.pelviro.qxt.common_base.utils.AccountUtils;
import online.pelviro.qxt.module_teacher.entity.TeacherEvaluateItem;

public class HttpTeacherUtils {

    /**
     * Shared instance, created lazily on the first getInstance call.
     */
    public static HttpTeacherUtils instance;

    /**
     * The first null check skips the lock once the instance exists. The second check, inside the
     * lock, stops two threads that both saw null from each creating one.
     */
    public static HttpTeacherUtils getInstance() {
        if (instance == null) {
            synchronized (HttpTeacherUtils.class) {
                if (instance == null) {
                    instance = new HttpTeacherUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 获取教师课程签到时间
     * @param startTime 开始时间
     * @param endTime 结束时间
     * @param state 签到状态，-1表示所有
     */
    public void getLessonsSignInTime(Context context, String startTime, String endTime, int state, HttpCallBack httpCallBack) {
        // The true flag gives fastjson an ordered map, so keys serialize in the order they are
        // put.
        JSONObject data = new JSONObject(true);
        data.put("startTime", startTime);
        data.put("endTime", endTime);
        // Identity values are read on every call, so after an account switch the next request
        // already uses the new ids and token.
        data.put("teacherId", AccountUtils.getInstance().getDefaultTeacherId());
        // -1 is sent as "state":"" to ask for every status; any other value goes out as a number.
        if (-1 == state){
            data.put("state", "");
        }else {
            data.put("state", state);
        }
        data.put("agencyId", AccountUtils.getInstance().getDefaultUserDeptId());
        data.put("token", AccountUtils.getInstance().getUserToken());
        // The action name selects the server operation on the daily-manage route and must match it
        // exactly.
        NetUtils.getInstance().postTeacherDailyManage(context, "Get_LessonsSignInTime_ByTeacherId", data.toJSONString(), httpCallBack);
    }

    /**
     * 获取教师课程时间
     * @param startTime 开始时间
     * @param endTime 结束时间
     * @param state 签到状态，-1表示所有
     */
    public void getLessonsTime(Context context, String startTime, String endTime, int state, HttpCallBack httpCallBack) {
        // Same body as getLessonsSignInTime; only the action name differs.
        JSONObject data = new JSONObject(true);
        data.put("startTime", startTime);
        data.put("endTime", endTime);
        data.put("teacherId", AccountUtils.getInstance().getDefaultTeacherId());
        if (-1 == state){
            data.put("state", "");
        }else {
            data.put("state", state);
        }
        data.put("agencyId", AccountUtils.getInstance().getDefaultUserDeptId());
        data.put("token", AccountUtils.getInstance().getUserToken());
        NetUtils.getInstance().postTeacherDailyManage(context, "Get_LessonsTime_ByTeacherId", data.toJSONString(), httpCallBack);
    }

    /**
     * The list is copied into a JSONArray under "items", and each element is serialized by
     * fastjson along with the body, so the list must be non-null.
     */
    public void insertTeacherEvaluates(Context context, List<TeacherEvaluateItem> list, HttpCallBack httpCallBack) {
        JSONObject data = new JSONObject(true);
        JSONArray array = new JSONArray();
        array.addAll(list);
        data.put("items", array);
        data.put("token", AccountUtils.getInstance().getUserToken());
        NetUtils.getInstance().postTeacherTeachingManage(context, "Insert_TeacherEvaluates", data.toJSONString(), httpCallBack);
    }

    /**
     * 获取教学成果文件详情
     */
    public void getTeachingResultsFiles(Context context, String lessonId, String achievementTypeId, String achievementTypeRequirementsId, HttpCallBack httpCallBack) {
        // Key casing differs between endpoints ("lessonID" here, "lessonId" elsewhere). Each
        // spelling is kept exactly as written for its endpoint.
        JSONObject data = new JSONObject(true);
        data.put("lessonID", lessonId);
        data.put("achievementTypeID", achievementTypeId);
        data.put("achievementTypeRequirementsID", achievementTypeRequirementsId);
        data.put("teacherID", AccountUtils.getInstance().getDefaultTeacherId());
        data.put("token", AccountUtils.getInstance().getUserToken());
        NetUtils.getInstance().postTeacherTeachingManage(context, "Get_TeachingResultsFiles", data.toJSONString(), httpCallBack);
    }

    /**
     * 获取教师教学概览
     */
    public void getTeacherMain(Context context, HttpCallBack httpCallBack) {
        // Sends "agencyID", unlike the "agencyId" spelling used by the lesson queries.
        JSONObject data = new JSONObject(true);
        data.put("teacherId", AccountUtils.getInstance().getDefaultTeacherId());
        data.put("agencyID", AccountUtils.getInstance().getDefaultUserDeptId());
        data.put("token", AccountUtils.getInstance().getUserToken());
        NetUtils.getInstance().postTeacherUsersManage(context, "Get_TeacherMain_ByTeacherID", data.toJSONString(), httpCallBack);
    }

    /**
     * 获取头像url
     */
    public void getHeaderPhotoUrl(Context context, HttpCallBack httpCallBack) {
        // Identifies the account by user id, not teacher id, and posts to the users-manage route.
        JSONObject data = new JSONObject(true);
        data.put("userId", AccountUtils.getInstance().getUserId());
        data.put("token", AccountUtils.getInstance().getUserToken());
        NetUtils.getInstance().postUsersManage(context, "Get_HeaderPhotoUrl", data.toJSONString(), httpCallBack);
    }

    /**
     * 获取课程的学生签到详情
     */
    public void getStudentSignInsByLessonId(Context context, String lessonId, HttpCallBack httpCallBack) {
        // Request for one lesson's student sign-ins, sent with the current teacher id.
        JSONObject data = new JSONObject(true);
        data.put("lessonId", lessonId);
        data.put("teacherID", AccountUtils.getInstance().getDefaultTeacherId());
        data.put("token", AccountUtils.getInstance().getUserToken());
        NetUtils.getInstance().postTeacherTeachingManage(context, "Get_StudentSignInsBy_LessonId", data.toJSONString(), httpCallBack);
    }

    /**
     * 获取考勤统计数据
     * @param teacherSignStatus 20-迟到 30-早退 40-旷课
     */
    public void getAttendanceCount(Context context, String startTime, String endTime, int teacherSignStatus, HttpCallBack httpCallBack) {
        // The status is sent unchecked under "teacherSignInStatus", so any int the caller passes
        // reaches the server.
        JSONObject data = new JSONObject(true);
        data.put("startTime", startTime);
        data.put("endTime", endTime);
        data.put("teacherId", AccountUtils.getInstance().getDefaultTeacherId());
        data.put("teacherSignInStatus", teacherSignStatus);
        data.put("token", AccountUtils.getInstance().getUserToken());
        NetUtils.getInstance().postTeacherTeachingManage(context, "Get_AttendanceCount", data.toJSONString(), httpCallBack);
    }

    /**
     * 获取签到详情
     */
    public void getAttendanceDetails(Context context, String startTime, String endTime, HttpCallBack httpCallBack) {
        // The time window is passed through untouched; the fragment sends one whole day in "y-M-d
        // HH:mm:ss" form.
        JSONObject data = new JSONObject(true);
        data.put("startTime", startTime);
        data.put("endTime", endTime);
        data.put("teacherId", AccountUtils.getInstance().getDefaultTeacherId());
        data.put("token", AccountUtils.getInstance().getUserToken());
        NetUtils.getInstance().postTeacherTeachingManage(context, "Get_AttendanceDetails", data.toJSONString(), httpCallBack);
    }

    /**
     * 获取教师已上的课程数
     */
    public void getAlreadyClassCount(Context context, String startTime, String endTime, HttpCallBack httpCallBack) {
        // Same window and teacher fields as getAttendanceCount, without a status.
        JSONObject data = new JSONObject(true);
        data.put("startTime", startTime);
        data.put("endTime", endTime);
        data.put("teacherId", AccountUtils.getInstance().getDefaultTeacherId());
        data.put("token", AccountUtils.getInstance().getUserToken());
        NetUtils.getInstance().postTeacherTeachingManage(context, "Get_Already_Class_Count", data.toJSONString(), httpCallBack);
    }

    /**
     * 获取课表
     * @param state 签到状态，-1表示所有
     */
    public void getLessonsByTeacherId(Context context, String startTime, String endTime, int state, HttpCallBack httpCallBack) {
        // Uses the same -1 rule for state as getLessonsSignInTime.
        JSONObject data = new JSONObject(true);
        data.put("startTime", startTime);
        data.put("endTime", endTime);
        data.put("teacherId", AccountUtils.getInstance().getDefaultTeacherId());
        if (-1 == state){
            data.put("state", "");
        }else {
            data.put("state", state);
        }
        data.put("agencyId", AccountUtils.getInstance().getDefaultUserDeptId());
        data.put("token", AccountUtils.getInstance().getUserToken());
        NetUtils.getInstance().postTeacherDailyManage(context, "Get_Lessons_ByTeacherId", data.toJSONString(), httpCallBack);
    }

    /**
     * 保存教学成果文件记录
     */
    public void insertTeachingResults(Context context, List<TeachingResultsFileItem> list, HttpCallBack httpCallBack) {
        // Same "items" array pattern as insertTeacherEvaluates, so the list must again be
        // non-null.
        JSONObject data = new JSONObject(true);
        JSONArray array = new JSONArray();
        array.addAll(list);
        data.put("items", array);
        data.put("token", AccountUtils.getInstance().getUserToken());
        NetUtils.getInstance().postTeacherTeachingManage(context, "Insert_TeachingResults", data.toJSONString(), httpCallBack);
    }

    /**
     * 个人中心数据（教师信息）
     */
    public void getPersonalCenterData(Context context, HttpCallBack httpCallBack) {
        // Sends exactly the getTeacherMain request and hands over the same callback.
        getTeacherMain(context, httpCallBack);
    }

    /**
     * 获取开班的全部学生（课程总评）
     */
    public void getStudentsByOpenClassId(Context context, String openClassId, HttpCallBack httpCallBack) {
        // Request for every student in an open class, sent with the current teacher id.
        JSONObject data = new JSONObject(true);
        data.put("openClassId", openClassId);
        data.put("teacherID", AccountUtils.getInstance().getDefaultTeacherId());
        data.put("token", AccountUtils.getInstance().getUserToken());
        NetUtils.getInstance().postTeacherTeachingManage(context, "Get_Students_ByOpenClassId", data.toJSONString(), httpCallBack);
    }

    /**
     * 成果是否还可上传（Data 为 "true"/"false"）
     */
    public void isUploadTeachingResults(Context context, String lessonId, String openClassId, String timeFrameCode, HttpCallBack httpCallBack) {
        // The timeFrameCode argument is sent under the key "timeFrame".
        JSONObject data = new JSONObject(true);
        data.put("lessonId", lessonId);
        data.put("openClassId", openClassId);
        data.put("timeFrame", timeFrameCode);
        data.put("token", AccountUtils.getInstance().getUserToken());
        NetUtils.getInstance().postTeacherTeachingManage(context, "IsUpload_TeachingResults", data.toJSONString(), httpCallBack);
    }

    /**
     * 教师打卡
     */
    public void postTeacherClockedIn(Context context, HttpCallBack httpCallBack, TeacherSignInItem item) {
        // The item is nested as an object and serialized by fastjson with the rest. Note that the
        // callback comes before the item in this signature.
        JSONObject data = new JSONObject(true);
        data.put("item", item);
        data.put("teacherId", AccountUtils.getInstance().getDefaultTeacherId());
        data.put("token", AccountUtils.getInstance().getUserToken());
        NetUtils.getInstance().postTeacherTeachingManage(context, "Teacher_ClockedIn", data.toJSONString(), httpCallBack);
    }

    /**
     * 获取课节的教案文件
     */
    public void getTeachingPlanManagePlatformList(Context context, String lessonId, HttpCallBack httpCallBack) {
        // Only the lesson id and token are sent, with no teacher id.
        JSONObject data = new JSONObject(true);
        data.put("lessonId", lessonId);
        data.put("token", AccountUtils.getInstance().getUserToken());
        NetUtils.getInstance().postTeacherDailyManage(context, "Get_TeachingPlans_ByLessonId", data.toJSONString(), httpCallBack);
    }

    /**
     * 更新头像（Base64）
     */
    public void updateHeadImg(Context context, String base64HeaderPhoto, HttpCallBack httpCallBack) {
        // The Base64 string is sent unchanged under "headerPhoto", keyed to the user id like
        // getHeaderPhotoUrl.
        JSONObject data = new JSONObject(true);
        data.put("userId", AccountUtils.getInstance().getUserId());
        data.put("headerPhoto", base64HeaderPhoto);
        data.put("token", AccountUtils.getInstance().getUserToken());
        NetUtils.getInstance().postUsersManage(context, "Update_HeaderPhoto", data.toJSONString(), httpCallBack);
    }
}
