/*
 * Confirm handler for disabling a saved invoice template. It sends the template id, a disable flag
 * and the user's token, and the activity's delete callback handles the reply. The dialog is closed
 * afterwards.
 */
package app.listeners;

import android.content.DialogInterface;

import com.alibaba.fastjson.JSONObject;

import online.pelviro.qxt.common_base.net.NetUtils;
import online.pelviro.qxt.common_base.utils.AccountUtils;
import online.pelviro.qxt.module_parent.activity.InvoiceAddAndModifyActivity;
import online.pelviro.qxt.module_parent.http.HttpStudentUtils;

public final class InvoiceDisableDialogListener implements DialogInterface.OnClickListener {
    public final InvoiceAddAndModifyActivity activity;

    public InvoiceDisableDialogListener(InvoiceAddAndModifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // 停用开票信息
        HttpStudentUtils.getInstance();
        // Requires invoiceModelItem to be set, since its id picks the template to disable.
        String modelId = activity.invoiceModelItem.getModelId();
        InvoiceAddAndModifyActivity.DeleteInvoiceCallback callback = new InvoiceAddAndModifyActivity.DeleteInvoiceCallback(activity);
        JSONObject object = new JSONObject(true);
        object.put("modelId", modelId);
        object.put("disable", Boolean.TRUE);
        // Unlike the add and modify requests, this token comes straight from the account store
        // rather than from putAndGetToken.
        object.put("token", AccountUtils.getInstance().getUserToken());
        NetUtils.getInstance().submit(activity, "Update_InvoiceModelState", object.toJSONString(), callback);
        // Dismissal follows the submit call, so the dialog closes without waiting for the reply.
        dialog.dismiss();
    }
}
