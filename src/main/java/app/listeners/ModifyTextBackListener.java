/*
 * Back handler for the single-text edit screen that guards unsaved changes. It compares the edit
 * box with the activity's oldValue. A difference raises a confirm dialog whose exit button closes
 * the screen; otherwise the screen closes at once.
 */
package app.listeners;

import android.view.View;

import com.xuexiang.xutil.system.KeyboardUtils;

import java.util.Objects;

import online.pelviro.qxt.common_base.custom.CustomTwoButtonTipDialog;
import online.pelviro.qxt.module_parent.activity.ModifyInformationTextActivity;
import online.pelviro.qxt.module_parent.databinding.ActivityModifyInformationTextBinding;

public final class ModifyTextBackListener implements View.OnClickListener {
    private final ModifyInformationTextActivity activity;

    public ModifyTextBackListener(ModifyInformationTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // requireNonNull throws if the EditText returns no Editable, so the comparison always
        // works on a real string.
        String data = Objects.requireNonNull(((ActivityModifyInformationTextBinding) activity.binding)
                .etNewInformation.getText()).toString();
        // A null oldValue never equals the text, so the dialog is shown in that case too.
        if (!data.equals(activity.oldValue)) {
            CustomTwoButtonTipDialog.Builder tipDialog = new CustomTwoButtonTipDialog.Builder(activity);
            tipDialog.content = "信息尚未保存，您确定要退出此次编辑？";
            tipDialog.cancelText = "取消";
            tipDialog.cancelListener = ModifyTextCancelDialogListener.instance;
            tipDialog.confirmText = "退出";
            tipDialog.confirmListener = new ModifyTextExitDialogListener(activity);
            tipDialog.build().show();
        } else {
            // This is the same guarded KeyboardUtils call the exit dialog listener makes, done
            // before finishing.
            if (KeyboardUtils.b(activity))
                KeyboardUtils.c();
            activity.finish();
        }
    }
}
