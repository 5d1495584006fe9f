/*
 * Sends the payment request for the current enrollment, using the payment type selected in the pay
 * type list. PayRequestCallback on the activity handles the reply.
 */
package app.listeners;

import android.view.View;

import com.alibaba.fastjson.JSONObject;

import java.util.Objects;

import online.pelviro.qxt.common_base.net.NetUtils;
import online.pelviro.qxt.module_parent.activity.PayMoneyDeskActivity;
import online.pelviro.qxt.module_parent.http.HttpStudentUtils;
import online.pelviro.qxt.common_base.utils.CommonUtils;

public final class PayMoneyDeskPayClickListener implements View.OnClickListener {
    public final PayMoneyDeskActivity activity;

    public PayMoneyDeskPayClickListener(PayMoneyDeskActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        HttpStudentUtils httpUtils = HttpStudentUtils.getInstance();
        String str = activity.enrollmentId;
        // If getSelectedEntity returns null, this line throws before any request is built.
        String interfaceId = activity.payTypeAdapter.getSelectedEntity().getInterfaceId();
        PayMoneyDeskActivity.PayRequestCallback callback = new PayMoneyDeskActivity.PayRequestCallback(activity);
        Objects.requireNonNull(httpUtils);
        JSONObject requestBody = new JSONObject(true);
        requestBody.put("enrollmentId", str);
        // The body is ordered, so enrollmentId comes first. putAndGetToken gets the map with the
        // interfaceId key and value, and its result is stored as token.
        requestBody.put("token", CommonUtils.putAndGetToken(requestBody.getInnerMap(), "interfaceId", interfaceId));
        NetUtils.getInstance().postProductManage(activity, "AppPay", requestBody.toJSONString(), callback);
    }
}
