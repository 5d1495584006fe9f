/*
 * Checks the invoice form and saves it as a new or an updated invoice template. The fields it
 * reads depend on whether the company form or the personal form is active. Any empty required
 * field or malformed email shows a toast and stops the save. Otherwise the request goes to the
 * insert or update endpoint, and the matching activity callback handles the reply.
 */
package app.listeners;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONObject;

import java.util.regex.Pattern;

import online.pelviro.qxt.common_base.utils.CommonUtils;
import online.pelviro.qxt.common_base.net.NetUtils;
import online.pelviro.qxt.common_base.utils.AccountUtils;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_parent.activity.InvoiceAddAndModifyActivity;
import online.pelviro.qxt.module_parent.http.HttpStudentUtils;

public final class InvoiceSubmitClickListener implements View.OnClickListener {
    public final InvoiceAddAndModifyActivity activity;

    public InvoiceSubmitClickListener(InvoiceAddAndModifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        InvoiceAddAndModifyActivity activity = this.activity;

        String name;
        //纳税人识别码
        String identificationCode = "";
        String receiverMail;
        // Company mode requires both the name and the tax code; personal mode requires only the
        // name.
        if (activity.isCompany) {
            name = CommonUtils.getEditText(activity.binding.etCompanyName);
            identificationCode = CommonUtils.getEditText(activity.binding.etCompanyCode);
            receiverMail = CommonUtils.getEditText(activity.binding.etCompanyEmail);

            if (TextUtils.isEmpty(name)) {
                XToastUtils.show2("单位名称不能为空");
                return;
            }
            if (TextUtils.isEmpty(identificationCode)) {
                XToastUtils.show2("纳税人识别码不能为空");
                return;
            }
        } else {
            name = CommonUtils.getEditText(activity.binding.etPersonalName);
            receiverMail = CommonUtils.getEditText(activity.binding.etPersonalEmail);

            if (TextUtils.isEmpty(name)) {
                XToastUtils.show2("个人名称不能为空");
                return;
            }
        }
        if (TextUtils.isEmpty(receiverMail)) {
            XToastUtils.show2("接收邮箱不能为空");
            return;
        } else if (!Pattern.matches("^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$",
                receiverMail.trim())) {
            XToastUtils.show2("接收邮箱格式不正确");
            return;
        }

        // An insert happens only when the screen is new and has no template yet. Every other case
        // updates, which needs invoiceModelItem to be non-null.
        if (activity.isNew && activity.invoiceModelItem == null) {
            HttpStudentUtils.getInstance();
            boolean isCompany = activity.isCompany;
            InvoiceAddAndModifyActivity.AddInvoiceCallback callback = new InvoiceAddAndModifyActivity.AddInvoiceCallback(activity);
            // The ordered JSON keeps put order: receiverMail goes to putAndGetToken after the
            // other fields, and the token is appended last.
            JSONObject object = new JSONObject(true);
            object.put("userId", AccountUtils.getInstance().getUserId());
            object.put("modelName", name);
            object.put("isCustomer", isCompany);
            object.put("customerCode", identificationCode);
            String token = CommonUtils.putAndGetToken(object, "receiverMail", receiverMail);
            object.put("token", token);
            NetUtils.getInstance().submit(activity, "Insert_InvoiceModel", object.toJSONString(), callback);
        } else {
            String modelId = activity.invoiceModelItem.getModelId();
            boolean isCompany = activity.isCompany;
            HttpStudentUtils.getInstance();
            InvoiceAddAndModifyActivity.ModifyInvoiceCallback callback = new InvoiceAddAndModifyActivity.ModifyInvoiceCallback(activity);
            // Same body as the insert plus modelId, which tells the server which template to
            // change.
            JSONObject object = new JSONObject(true);
            object.put("userId", AccountUtils.getInstance().getUserId());
            object.put("modelId", modelId);
            object.put("modelName", name);
            object.put("isCustomer", isCompany);
            object.put("customerCode", identificationCode);
            String token = CommonUtils.putAndGetToken(object, "receiverMail", receiverMail);
            object.put("token", token);
            NetUtils.getInstance().submit(activity, "Update_InvoiceModel", object.toJSONString(), callback);
        }

    }
}
