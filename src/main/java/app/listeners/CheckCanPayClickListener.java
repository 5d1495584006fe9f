/*
 * Before payment resumes, asks the server whether the order's open class can still be paid. It
 * sends the class id and a token, and the activity's check callback handles the reply.
 */
package app.listeners;

import android.view.View;

import com.alibaba.fastjson.JSONObject;

import online.pelviro.qxt.common_base.utils.CommonUtils;
import online.pelviro.qxt.common_base.net.NetUtils;
import online.pelviro.qxt.module_parent.activity.StudentOrderDetailsActivity;
import online.pelviro.qxt.module_parent.http.HttpStudentUtils;

public final class CheckCanPayClickListener implements View.OnClickListener {
    public final StudentOrderDetailsActivity activity;

    public CheckCanPayClickListener(StudentOrderDetailsActivity activity) {
        this.activity = activity;
    }

    // 继续支付前先检查能否支付
    @Override
    public final void onClick(View v) {
        // Without a loaded order there is no class id to check, so the click does nothing.
        if (null != activity.orderItem) {
            HttpStudentUtils.getInstance();
            String openClassID = activity.orderItem.getOpenClassID();
            StudentOrderDetailsActivity.CheckCanPayCallback callback = new StudentOrderDetailsActivity.CheckCanPayCallback(activity);
            JSONObject object = new JSONObject(true);
            // Here the class id is added only through putAndGetToken, not with a separate put as
            // in the cancel request.
            String token = CommonUtils.putAndGetToken(object, "openClassId", openClassID);
            // The token is put after the class id, so the ordered body lists it second.
            object.put("token", token);
            NetUtils.getInstance().request(activity, "IsCanPay", object.toJSONString(), callback);
        }
    }
}
