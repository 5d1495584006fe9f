/*
 * Starts a refund for the order shown on StudentOrderDetailsActivity. An order that passes the
 * zero-amount check is refunded at once through a Zero_Refund request. Any other order opens the
 * refund application screen with its open-class and enrollment IDs.
 */
package app.listeners;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;

import java.util.Objects;

import online.pelviro.qxt.common_base.net.NetUtils;
import online.pelviro.qxt.module_parent.activity.StudentOrderDetailsActivity;
import online.pelviro.qxt.module_parent.http.HttpStudentUtils;
import online.pelviro.qxt.common_base.utils.CommonUtils;

public final class OrderRefundClickListener implements View.OnClickListener {
    public final StudentOrderDetailsActivity activity;

    public OrderRefundClickListener(StudentOrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        StudentOrderDetailsActivity activity = this.activity;
        // All four tests must hold: final amount at most zero, completion status 10, 20 or 50,
        // payment status 20, and enrollment status 10. For example, amount 0, completion 20,
        // payment 20 and enrollment 10 posts the request. An amount of 0.01 opens the apply screen
        // instead. orderItem must be non-null here.
        if (activity.orderItem.getFinalAmount() <= 0.0f && (activity.orderItem.getCompletionClassStatus() == 10 || activity.orderItem.getCompletionClassStatus() == 20 || activity.orderItem.getCompletionClassStatus() == 50) && activity.orderItem.getPaymentStatus() == 20 && activity.orderItem.getEnrollmentStatus() == 10) {
            HttpStudentUtils httpUtils = HttpStudentUtils.getInstance();
            String openClassID = activity.orderItem.getOpenClassID();
            String str = activity.enrollmentId;
            StudentOrderDetailsActivity.ApplyRefundCallback callback = new StudentOrderDetailsActivity.ApplyRefundCallback(activity);
            Objects.requireNonNull(httpUtils);
            JSONObject requestBody = new JSONObject(true);
            // Each helper gets the body's map with one key and value, and its result is stored
            // next. The userId returned by the second call is passed into the token call.
            requestBody.put("studentID", CommonUtils.putAndGetStudentId(requestBody.getInnerMap(), "openClassId", openClassID));
            String userId = CommonUtils.putAndGetUserId(requestBody.getInnerMap(), "enrollmentId", str);
            requestBody.put("token", CommonUtils.putAndGetToken(requestBody.getInnerMap(), "userId", userId));
            NetUtils.getInstance().postProductManage(activity, "Zero_Refund", requestBody.toJSONString(), callback);
            return;
        }
        ARouter.getInstance().build("/parent/refund_apply").withString("openClassId", activity.orderItem.getOpenClassID()).withString("enrollmentId", activity.enrollmentId).navigation();
    }
}
