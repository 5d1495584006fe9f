/*
 * Opens a dialog for changing the guardian's phone number. It does so only when the parent
 * information screen shows a contact number and the activity's isGuardian flag is set. Each click
 * builds a new dialog, view binding, loading dialog and countdown helper. It then wires the
 * confirm, cancel and verification-code buttons to listener objects that share the builder,
 * binding, dialog and loading dialog, and shows the dialog so that only those listeners can close
 * it.
 */
package app.listeners;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import com.xuexiang.xui.utils.CountDownButtonHelper;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xutil.display.ScreenUtils;

import java.util.Objects;

import app.dialog.listeners.ChangeGuardianPhoneCloseListener;
import app.dialog.listeners.ChangeGuardianPhoneCodeListener;
import app.dialog.listeners.ChangeGuardianPhoneSubmitListener;
import online.pelviro.qxt.common_base.custom.IosLoadingDialog;
import online.pelviro.qxt.module_parent.R;
import online.pelviro.qxt.module_parent.activity.ParentsInformationActivity;
import online.pelviro.qxt.module_parent.databinding.ActivityParentsInformationBinding;
import online.pelviro.qxt.module_parent.databinding.DialogChangeGuardianPhoneBinding;
import online.pelviro.qxt.module_parent.dialog.ChangeGuardianPhoneDialog;

public final class ChangeGuardianPhoneClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor; supplies the binding, the isGuardian flag and the context for
     * everything built on each click.
     */
    public final ParentsInformationActivity activity;

    public ChangeGuardianPhoneClickListener(ParentsInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ParentsInformationActivity activity = this.activity;
        // Both conditions must hold: an empty or null right-hand text on tvContactNumber, or a
        // false isGuardian, makes the click do nothing.
        if (!TextUtils.isEmpty(((ActivityParentsInformationBinding) activity.binding).tvContactNumber.getRightString()) && activity.isGuardian) {
            // The builder's context and activity fields, not the activity directly, feed the
            // dialog and loading dialog below.
            ChangeGuardianPhoneDialog.Builder builder = new ChangeGuardianPhoneDialog.Builder(activity, activity);
            LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService("layout_inflater");
            ChangeGuardianPhoneDialog changeGuardianPhoneDialog = new ChangeGuardianPhoneDialog(builder.context, R.style.Dialog);
            // Inflated with a null parent, so the root gets its layout parameters from the
            // LayoutParams passed next rather than from a container.
            View inflate = layoutInflater.inflate(R.layout.dialog_change_guardian_phone, null);
            DialogChangeGuardianPhoneBinding bind = DialogChangeGuardianPhoneBinding.bind(inflate);
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, height sized to the
            // content.
            changeGuardianPhoneDialog.addContentView(inflate, new LinearLayout.LayoutParams(-1, -2));
            // The submit and code listeners receive this same loading dialog instance.
            IosLoadingDialog iosLoadingDialog = new IosLoadingDialog(builder.context, builder.activity);
            // Stored on the dialog and bound to btnVerificationCode with a count of 60; it must be
            // assigned before the next step writes one of its fields.
            changeGuardianPhoneDialog.countDownHelper = new CountDownButtonHelper(bind.btnVerificationCode, 60);
            // Without the assignment above, this field write would dereference a null
            // countDownHelper.
            changeGuardianPhoneDialog.countDownHelper.b = new ChangeGuardianPhoneDialog.Builder.CodeCountDownListener(builder, bind);
            bind.btnConfirm.setOnClickListener(new ChangeGuardianPhoneSubmitListener(builder, bind, changeGuardianPhoneDialog, iosLoadingDialog));
            bind.tvCancel.setOnClickListener(new ChangeGuardianPhoneCloseListener(changeGuardianPhoneDialog));
            bind.btnVerificationCode.setOnClickListener(new ChangeGuardianPhoneCodeListener(builder, bind, changeGuardianPhoneDialog, iosLoadingDialog));
            changeGuardianPhoneDialog.setContentView(inflate);
            // Together with setCancelable(false), outside touches and the back key cannot close
            // the dialog, so closing is left to the button listeners.
            changeGuardianPhoneDialog.setCanceledOnTouchOutside(false);
            changeGuardianPhoneDialog.setCancelable(false);
            // Width is ScreenUtils.a() minus 24dp in pixels; for example, at density 3.0 dp2px(24)
            // gives 72, so a value of 1080 yields 1008.
            int width = ScreenUtils.a() - DensityUtils.dp2px(24.0f);
            Window window = changeGuardianPhoneDialog.getWindow();
            // Throws NullPointerException here if the dialog has no window, rather than later in
            // setLayout.
            Objects.requireNonNull(window);
            window.setLayout(width, -2);
            changeGuardianPhoneDialog.show();
        }
    }
}
