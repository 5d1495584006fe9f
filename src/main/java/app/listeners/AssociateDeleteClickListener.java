/*
 * Handles a click to delete the student at the activity's selected position. A student flagged as
 * default is refused with a one-button tip dialog. Any other student causes a delete request,
 * carrying that student's PSR ID and a token, to be posted. HttpCallBack3 receives the reply.
 */
package app.listeners;

import android.view.View;

import com.alibaba.fastjson.JSONObject;

import java.util.Objects;

import online.pelviro.qxt.common_base.custom.CustomOneButtonTipDialog;
import online.pelviro.qxt.common_base.net.NetUtils;
import online.pelviro.qxt.module_parent.activity.AssociateStudentActivity;
import online.pelviro.qxt.module_parent.activity.HttpCallBack3;
import online.pelviro.qxt.module_parent.entity.RelationStudentItem;
import online.pelviro.qxt.module_parent.http.HttpStudentUtils;
import online.pelviro.qxt.common_base.utils.CommonUtils;

public final class AssociateDeleteClickListener implements View.OnClickListener {
    public final AssociateStudentActivity activity;

    public AssociateDeleteClickListener(AssociateStudentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AssociateStudentActivity activity = this.activity;
        // selectedPosition must be a valid index into studentInfoList; an out-of-range value
        // throws before any dialog or request.
        if (activity.studentInfoList.get(activity.selectedPosition).getIsDefault()) {
            CustomOneButtonTipDialog.Builder builder = new CustomOneButtonTipDialog.Builder(activity.context);
            builder.content = "当前学生为默认学生，不可删除";
            // The shared listener only dismisses the dialog when confirm is tapped.
            DismissDialogListener listener = DismissDialogListener.INSTANCE;
            builder.confirmText = "确定";
            builder.confirmListener = listener;
            builder.build().show();
            // Returning here keeps a default student from ever reaching the network call.
            return;
        }
        RelationStudentItem item = activity.studentInfoList.get(activity.selectedPosition);
        HttpStudentUtils httpUtils = HttpStudentUtils.getInstance();
        String psrID = item.getPSRID();
        HttpCallBack3 callback = new HttpCallBack3(activity);
        Objects.requireNonNull(httpUtils);
        JSONObject requestBody = new JSONObject(true);
        // The body is ordered, so keys keep insertion order. putAndGetToken gets the body's
        // backing map with the psrID key and value, and its result is stored under token.
        requestBody.put("token", CommonUtils.putAndGetToken(requestBody.getInnerMap(), "psrID", psrID));
        NetUtils.getInstance().postUsersManage(activity, "Delete_RelationStudent_ByUserID", requestBody.toJSONString(), callback);
    }
}
