/*
 * Cancels an enrollment from the order details screen. It builds an ordered JSON body from the
 * order's open-class id and the activity's enrollment id, adds a token, and sends it. The
 * activity's cancel callback handles the reply.
 */
package app.listeners;

import android.view.View;

import com.alibaba.fastjson.JSONObject;

import online.pelviro.qxt.common_base.utils.CommonUtils;
import online.pelviro.qxt.common_base.net.NetUtils;
import online.pelviro.qxt.module_parent.activity.StudentOrderDetailsActivity;
import online.pelviro.qxt.module_parent.http.HttpStudentUtils;

public final class CancelEnrollClickListener implements View.OnClickListener {
    public final StudentOrderDetailsActivity activity;

    public CancelEnrollClickListener(StudentOrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // 撤销报名
        if (null != activity.orderItem) {
            // 请求后台接口
            HttpStudentUtils.getInstance();
            // Nothing is sent while orderItem is null, because the class id is read from it.
            String openClassID = activity.orderItem.getOpenClassID();
            String enrollmentId = activity.enrollmentId;
            StudentOrderDetailsActivity.CancelEnrollCallback callback = new StudentOrderDetailsActivity.CancelEnrollCallback(activity);
            // The ordered map keeps keys in put order, so openClassId is in the object before
            // putAndGetToken runs.
            JSONObject object = new JSONObject(true);
            object.put("openClassId", openClassID);
            String token = CommonUtils.putAndGetToken(object, "enrollmentId", enrollmentId);
            // The token goes in last, after every other field has been added.
            object.put("token", token);
            NetUtils.getInstance().request(activity, "Save_Cancel_Enroll", object.toJSONString(), callback);
        }
    }
}
