/*
 * Submits a teacher's audit of a leave request once the audit dialog returns the reasons. It
 * builds a JSON body from the detail activity's leaveId, the auditStatus fixed at construction and
 * the reasons, then adds a token. It posts the body with a LeaveAuditCallBack bound to the same
 * activity, which handles the reply.
 */
package app.ui.clicklisteners;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;

import online.pelviro.qxt.common_base.net.NetUtils;
import online.pelviro.qxt.module_class_teacher.activity.LeaveAuditCallBack;
import online.pelviro.qxt.module_class_teacher.activity.StudentAskForLeaveDetailActivity;
import online.pelviro.qxt.module_class_teacher.dialog.TeacherAuditDialog;
import online.pelviro.qxt.module_class_teacher.http.HttpClassTeacherUtils;

import online.pelviro.qxt.common_base.utils.CommonUtils;

public final class LeaveAuditResultListener implements TeacherAuditDialog.OnAuditResultListener {
    private final StudentAskForLeaveDetailActivity activity;
    private final int auditStatus;

    public LeaveAuditResultListener(StudentAskForLeaveDetailActivity activity, int auditStatus) {
        this.activity = activity;
        this.auditStatus = auditStatus;
    }

    @Override
    public final void onAudit(String auditReasons) {
        HttpClassTeacherUtils.getInstance();
        Context context = this.activity.context;
        String leaveId = this.activity.leaveId;
        LeaveAuditCallBack callback = new LeaveAuditCallBack(this.activity);
        // The true flag makes fastjson keep insertion order, so the serialized body lists its keys
        // in the order they are put.
        JSONObject jsonObject = new JSONObject(true);
        jsonObject.put("leaveID", leaveId);
        jsonObject.put("auditStatus", this.auditStatus);
        // getInnerMap hands over the backing map itself, so the helper sees leaveID and
        // auditStatus already present, and token is put last.
        String token = CommonUtils.putAndGetToken(jsonObject.getInnerMap(), "auditReasons", auditReasons);
        jsonObject.put("token", token);
        // The body goes out as a JSON string to the named server method. Success or failure is
        // left to the callback, not this listener.
        NetUtils.getInstance().postRequest(context, "Update_StudentLeaveItem_ByLeaveID_AuditStatus_AuditReasons", jsonObject.toJSONString(), callback);
    }
}
