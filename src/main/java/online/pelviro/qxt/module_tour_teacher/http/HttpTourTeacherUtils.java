/*
 * Builds JSON request bodies for the tour-teacher module and hands them to NetUtils, which posts
 * each one to a named server method over one of three posting routes. Every request reads the
 * current user's token from the AccountUtils singleton at call time, and most also read the
 * default teacher id or department id there, so the account must be set up before any call. Each
 * body is an insertion-ordered JSONObject serialized to a string. Replies go to the caller's
 * HttpCallBack; SignInCallback is one such callback, which reduces a reply to a code, a message
 * and a parsed Data object.
 */
package online.pelviro.qxt.module_tour_teacher.http;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.net.NetUtils;
import online.pelviro.qxt.common_base.utils.AccountUtils;
import online.pelviro.qxt.module_tour_teacher.entity.InspectionLogShortEntity;
import online.pelviro.qxt.module_tour_teacher.entity.InspectionSignEntity;

/**
 * Http请求管理类
 */
public class HttpTourTeacherUtils {

    /**
     * The shared instance starts null and is created lazily by getInstance.
     */
    public static HttpTourTeacherUtils instance;

    /**
     * Returns the single shared instance and creates it on first use; the second null check inside
     * the class lock stops two threads that both saw null from each constructing one.
     */
    public static HttpTourTeacherUtils getInstance() {
        if (instance == null) {
            synchronized (HttpTourTeacherUtils.class) {
                if (instance == null) {
                    instance = new HttpTourTeacherUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 获取头像
     */
    public void getHeaderPhoto(Context context, HttpCallBack httpCallBack) {
        // Passing true makes fastjson keep keys in insertion order, so the body serializes userId
        // before token; every method here builds its params this way.
        JSONObject params = new JSONObject(true);
        params.put("userId", AccountUtils.getInstance().getUserId());
        params.put("token", AccountUtils.getInstance().getUserToken());
        NetUtils.getInstance().postUsersManage(context, "Get_HeaderPhotoUrl", params.toJSONString(), httpCallBack);
    }

    /**
     * 获取下面的学校
     */
    public void getSchoolsByAgency(Context context, HttpCallBack httpCallBack) {
        JSONObject params = new JSONObject(true);
        params.put("teacherID", AccountUtils.getInstance().getDefaultTeacherId());
        params.put("agencyID", AccountUtils.getInstance().getDefaultUserDeptId());
        // The date range is sent as empty strings. The key is spelled biginDate here, unlike the
        // beginDate used by the other requests.
        params.put("biginDate", "");
        params.put("endDate", "");
        params.put("token", AccountUtils.getInstance().getUserToken());
        NetUtils.getInstance().postClassTourTeacher(context, "Get_Schools_ByAgencyID_TeacherID", params.toJSONString(), httpCallBack);
    }

    /**
     * 获取督导老师主要信息
     */
    public void getTeacherMain(Context context, HttpCallBack httpCallBack) {
        JSONObject params = new JSONObject(true);
        params.put("teacherId", AccountUtils.getInstance().getDefaultTeacherId());
        params.put("agencyID", AccountUtils.getInstance().getDefaultUserDeptId());
        params.put("token", AccountUtils.getInstance().getUserToken());

        NetUtils.getInstance().postTeacherUsersManage(context, "Get_TeacherMain_ByTeacherID", params.toJSONString(), httpCallBack);
    }

    /**
     * 根据条件获取督导日志。
     */
    public void queryInspectionLogs(Context context, String schoolid, List<String> classidList, boolean isInspectionLog, String beginDate, String endDate, HttpCallBack httpCallBack) {
        JSONObject params = new JSONObject(true);
        params.put("teacherid", AccountUtils.getInstance().getDefaultTeacherId());
        params.put("schoolid", schoolid);
        JSONArray jsonArray = new JSONArray();
        // The class ids go out as a JSON array, so ["c1","c2"] is sent as is and an empty list
        // sends [].
        jsonArray.addAll(classidList);
        params.put("classid", jsonArray);
        // isInspection is either the string "null", meaning all logs, or boolean true, meaning
        // inspection logs only; false is never sent.
        if (!isInspectionLog) {
            // 全部日志时 填字符串
            params.put("isInspection", "null");
        } else {
            params.put("isInspection", true);
        }
        params.put("beginDate", beginDate);
        params.put("endDate", endDate);
        params.put("token", AccountUtils.getInstance().getUserToken());
        NetUtils.getInstance().postClassTourTeacher(context, "Query_InspectionLogs", params.toJSONString(), httpCallBack);
    }

    /**
     * 获取该系统下的签到记录
     */
    public void queryInspectionSigns(Context context, String schoolId, String startTime, String endTime, HttpCallBack httpCallBack) {
        JSONObject params = new JSONObject(true);
        params.put("deptID", AccountUtils.getInstance().getDefaultUserDeptId());
        params.put("schoolID", schoolId);
        params.put("teacherid", AccountUtils.getInstance().getDefaultTeacherId());
        // Start and end are joined into one field with " - ", so "a" and "b" give "a - b"; neither
        // value is checked or reformatted.
        params.put("datePair", startTime + " - " + endTime);
        params.put("token", AccountUtils.getInstance().getUserToken());
        NetUtils.getInstance().postClassTourTeacher(context, "Query_InspectionSigns", params.toJSONString(), httpCallBack);
    }

    /**
     * 获取学校位置及当日签到记录
     */
    public void getSchoolSignInDetails(Context context, String schoolId, String startTime, String endTime, HttpCallBack httpCallBack) {
        JSONObject params = new JSONObject(true);
        params.put("schoolID", schoolId);
        params.put("teacherid", AccountUtils.getInstance().getDefaultTeacherId());
        params.put("beginDate", startTime);
        params.put("endDate", endTime);
        params.put("token", AccountUtils.getInstance().getUserToken());
        NetUtils.getInstance().postClassTourTeacher(context, "Get_SchoolInspectionSign_BySchoolID", params.toJSONString(), httpCallBack);
    }

    /**
     * 到校签到
     */
    public void submitSignIn(Context context, InspectionSignEntity item, HttpCallBack httpCallBack) {
        JSONObject params = new JSONObject(true);
        // The entity is nested under "item", and fastjson serializes it together with the token
        // when toJSONString runs.
        params.put("item", item);
        params.put("token", AccountUtils.getInstance().getUserToken());
        NetUtils.getInstance().postClassTourTeacher(context, "Insert_InspectionSignIn", params.toJSONString(), httpCallBack);
    }

    /**
     * 有签到记录的日期
     */
    public void queryInspectionSignsCount(Context context, String startTime, String endTime, HttpCallBack httpCallBack) {
        JSONObject params = new JSONObject(true);
        params.put("teacherid", AccountUtils.getInstance().getDefaultTeacherId());
        params.put("beginDate", startTime);
        params.put("endDate", endTime);
        params.put("token", AccountUtils.getInstance().getUserToken());
        NetUtils.getInstance().postClassTourTeacher(context, "Query_InspectionSignsCount", params.toJSONString(), httpCallBack);
    }

    /**
     * 巡课记录详情
     */
    public void getInspectionLogDetail(Context context, String logId, HttpCallBack httpCallBack) {
        JSONObject params = new JSONObject(true);
        params.put("logId", logId);
        params.put("token", AccountUtils.getInstance().getUserToken());
        NetUtils.getInstance().postClassTourTeacher(context, "Get_InspectionLog_ByLogID", params.toJSONString(), httpCallBack);
    }

    /**
     * 保存巡课记录，Data 为新记录的 id
     */
    public void insertInspectionLogItem(Context context, InspectionLogShortEntity item, HttpCallBack httpCallBack) {
        JSONObject params = new JSONObject(true);
        // The body has the same shape as in submitSignIn. Per the doc comment, the reply's Data
        // carries the id of the new record.
        params.put("item", item);
        params.put("token", AccountUtils.getInstance().getUserToken());
        NetUtils.getInstance().postClassTourTeacher(context, "Insert_InspectionLogItem", params.toJSONString(), httpCallBack);
    }

    /**
     * The answer as code 1 (ErrCode 0) or 0, the message and Data as a JSON object.
     */
    public abstract static class SignInCallback extends HttpCallBack {

        /**
         * Implementers receive the token read when the reply arrives, code 1 for success or 0
         * otherwise, the message, and Data parsed as a JSON object or null.
         */
        public abstract void callback(String token, int code, String message, JSONObject data);

        @Override
        public void onSuccess(HttpEntity httpEntity, String response) {
            // Data is parsed only if it starts with "{". A null, empty, array or plain-string Data
            // yields null, so "123" gives null while {"id":5} gives an object with id 5.
            String data = httpEntity.getData();
            // ErrCode 0 maps to code 1, and any other ErrCode, such as 3, maps to 0.
            callback(AccountUtils.getInstance().getUserToken(), httpEntity.getErrCode() == 0 ? 1 : 0, httpEntity.getMessage(),
                    data != null && data.startsWith("{") ? JSON.parseObject(data) : null);
        }

        @Override
        public void onFailure(int errorCode, String errorMsg) {
            // Transport failures report code 0 with the error message and no data, so callers
            // handle both kinds of failure through the same callback.
            callback(AccountUtils.getInstance().getUserToken(), 0, errorMsg, null);
        }
    }

}
