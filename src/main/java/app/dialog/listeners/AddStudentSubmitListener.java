/*
 * Handles the submit button of the add-student form. It reads the name, ID card and student code
 * inputs, and shows a toast and stops if any of them is empty. Otherwise it hides the soft
 * keyboard and posts a lookup under the Get_DeleteRelationStudentMessage_ByStudentCode action. The
 * builder supplies the context, the default flag and the outer listener. The reply goes to a
 * DeleteRelationMessageCallback that receives the untrimmed entries, the flag and the listener,
 * the same set of values that AddStudentConfirmListener's constructor takes.
 */
package app.dialog.listeners;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.xuexiang.xutil.XUtil;

import online.pelviro.qxt.common_base.utils.CommonUtils;
import online.pelviro.qxt.common_base.custom.IosLoadingDialog;
import online.pelviro.qxt.common_base.net.NetUtils;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_parent.dialog.AssociateAddStudentDialog;

/**
 * 关联学生页面中，添加学生时，提交事件的监听器
 *
 */
public final class AddStudentSubmitListener implements View.OnClickListener {

    public final AssociateAddStudentDialog.Builder builder;

    public final EditText nameInput;
    public final EditText idInput;
    public final EditText codeInput;

    public final View view;

    public final AssociateAddStudentDialog dialog;
    public final IosLoadingDialog loadingDialog;

    public AddStudentSubmitListener(AssociateAddStudentDialog.Builder builder, EditText nameInput, EditText idInput, EditText codeInput, View view, AssociateAddStudentDialog dialog, IosLoadingDialog loadingDialog) {
        this.builder = builder;
        this.nameInput = nameInput;
        this.idInput = idInput;
        this.codeInput = codeInput;
        this.view = view;
        this.dialog = dialog;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public void onClick(View v) {
        AssociateAddStudentDialog.Builder b = builder;
        EditText n = nameInput;
        EditText id = idInput;
        EditText code = codeInput;
        View v1 = view;
        AssociateAddStudentDialog d = dialog;
        IosLoadingDialog ld = loadingDialog;

        String name = n.getText().toString();
        String idCard = id.getText().toString();
        String studentCode = code.getText().toString();

        // All three fields must be non-empty, tested on the untrimmed text; on failure only the
        // toast is shown and nothing is sent.
        if (TextUtils.isEmpty(name) ||
            TextUtils.isEmpty(idCard) ||
            TextUtils.isEmpty(studentCode)) {
            XToastUtils.show2("\u8bf7\u5b8c\u6574\u586b\u5199\u5b66\u751f\u4fe1\u606f\uff01");
        } else {
            InputMethodManager imm = (InputMethodManager) XUtil.a()
            .getSystemService(Context.INPUT_METHOD_SERVICE);
            // getSystemService may return null, so the keyboard is hidden only when a manager was
            // obtained; the window token comes from the view captured at construction, not from
            // the clicked view.
            if (imm != null) {
                imm.hideSoftInputFromWindow(v1.getWindowToken(), 0);
            }

            Context c = b.context;
            // The builder's showLogout field is what travels on as the isDefault flag.
            boolean isDefault = b.showLogout;
            AssociateAddStudentDialog.OnAddStudentListener l = b.listener;

            AssociateAddStudentDialog.DeleteRelationMessageCallback callback = new AssociateAddStudentDialog.DeleteRelationMessageCallback(d, ld, c, d, name, idCard, studentCode, isDefault, l);
            // studentName and idCard are put first in the ordered map; studentCode is not put
            // directly but handed with the inner map to CommonUtils.putAndGetToken, whose return
            // value is then stored last under token.
            JSONObject object = new JSONObject(true);
            object.put("studentName", name.trim());
            object.put("idCard", idCard.trim());
            String token = CommonUtils.putAndGetToken(object.getInnerMap(), "studentCode", studentCode.trim());
            object.put("token", token);
            NetUtils.getInstance().postRequest(c, "Get_DeleteRelationStudentMessage_ByStudentCode", object.toJSONString(), callback);
        }
    }
}
