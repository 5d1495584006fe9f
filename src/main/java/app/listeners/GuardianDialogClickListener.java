/*
 * Opens either a bind-guardian or an unbind-guardian dialog, chosen by the activity's boundState.
 * Both branches follow the same sequence: inflate the layout and bind it, create a loading dialog
 * and a countdown helper on the verification-code button, and wire the confirm, cancel and code
 * buttons to listeners. Those listeners share the branch's builder, binding, dialog and loading
 * dialog. Each dialog is shown non-cancelable, at full width minus a 24dp margin. The bind branch
 * also masks the ID number input.
 */
package app.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import com.xuexiang.xui.utils.CountDownButtonHelper;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xutil.display.ScreenUtils;

import java.util.Objects;

import app.dialog.listeners.BindGuardianCloseListener;
import app.dialog.listeners.BindGuardianSubmitListener;
import app.dialog.listeners.GuardianPhoneSendListener;
import app.dialog.listeners.UnbindGuardianCodeListener;
import app.dialog.listeners.UnbindGuardianDismissListener;
import app.dialog.listeners.UnbindGuardianSubmitListener;
import online.pelviro.qxt.common_base.custom.IosLoadingDialog;
import online.pelviro.qxt.common_base.utils.TransInformation;
import online.pelviro.qxt.module_parent.R;
import online.pelviro.qxt.module_parent.activity.ParentsInformationActivity;
import online.pelviro.qxt.module_parent.databinding.DialogBindGuardianBinding;
import online.pelviro.qxt.module_parent.databinding.DialogUnbindGuardianBinding;
import online.pelviro.qxt.module_parent.dialog.BindGuardianDialog;
import online.pelviro.qxt.module_parent.dialog.UnbindGuardianDialog;

public final class GuardianDialogClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor; its boundState picks the branch and it supplies context for
     * both dialogs.
     */
    public final ParentsInformationActivity activity;

    public GuardianDialogClickListener(ParentsInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ParentsInformationActivity activity = this.activity;
        // Only 0 selects the bind flow; every other value, negatives included, falls through to
        // the unbind flow.
        int i = activity.boundState;
        if (i == 0) {
            // The builder's context and activity fields, not the activity itself, are passed to
            // the dialog and loading dialog below.
            BindGuardianDialog.Builder builder = new BindGuardianDialog.Builder(activity, activity);
            LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService("layout_inflater");
            BindGuardianDialog bindGuardianDialog = new BindGuardianDialog(builder.context, R.style.Dialog);
            // Inflated with a null parent, so the root takes the MATCH_PARENT width and
            // WRAP_CONTENT height given on the next call.
            View inflate = layoutInflater.inflate(R.layout.dialog_bind_guardian, null);
            DialogBindGuardianBinding bind = DialogBindGuardianBinding.bind(inflate);
            bindGuardianDialog.addContentView(inflate, new LinearLayout.LayoutParams(-1, -2));
            // In this branch the loading dialog is made before the countdown helper; the unbind
            // branch makes it after, and in both it exists before any listener that receives it.
            IosLoadingDialog iosLoadingDialog = new IosLoadingDialog(builder.context, builder.activity);
            // The helper is stored on the dialog with a count of 60 and must be assigned before
            // its field is written on the next line, or that write hits null.
            bindGuardianDialog.countDownHelper = new CountDownButtonHelper(bind.btnVerificationCode, 60);
            bindGuardianDialog.countDownHelper.b = new BindGuardianDialog.Builder.CodeCountDownListener(builder, bind);
            // A TransformationMethod changes only how the ID number is displayed; the text the
            // field holds is unchanged.
            bind.etGuardianIdNumber.setTransformationMethod(new TransInformation());
            bind.btnConfirm.setOnClickListener(new BindGuardianSubmitListener(builder, bind, bindGuardianDialog, iosLoadingDialog));
            bind.tvCancel.setOnClickListener(new BindGuardianCloseListener(bindGuardianDialog));
            // The bind flow's code button uses GuardianPhoneSendListener, while the unbind flow
            // uses UnbindGuardianCodeListener.
            bind.btnVerificationCode.setOnClickListener(new GuardianPhoneSendListener(builder, bind, bindGuardianDialog, iosLoadingDialog));
            bindGuardianDialog.setContentView(inflate);
            // Together with setCancelable(false), neither outside touches nor the back key close
            // the dialog; only the button listeners can.
            bindGuardianDialog.setCanceledOnTouchOutside(false);
            bindGuardianDialog.setCancelable(false);
            // For example, at density 3.0 dp2px(24) is 72, so a ScreenUtils.a() value of 1080
            // gives a width of 1008.
            int width = ScreenUtils.a() - DensityUtils.dp2px(24.0f);
            Window window = bindGuardianDialog.getWindow();
            // Throws NullPointerException here if no window exists, before setLayout could fail.
            Objects.requireNonNull(window);
            window.setLayout(width, -2);
            bindGuardianDialog.show();
        } else {
            // Uses separate builder, dialog and binding types from the bind branch; nothing built
            // in one branch is shared with the other.
            UnbindGuardianDialog.Builder builder2 = new UnbindGuardianDialog.Builder(activity, activity);
            LayoutInflater layoutInflater2 = (LayoutInflater) activity.getSystemService("layout_inflater");
            UnbindGuardianDialog unbindGuardianDialog = new UnbindGuardianDialog(builder2.context, R.style.Dialog);
            View inflate2 = layoutInflater2.inflate(R.layout.dialog_unbind_guardian, null);
            DialogUnbindGuardianBinding bind2 = DialogUnbindGuardianBinding.bind(inflate2);
            unbindGuardianDialog.addContentView(inflate2, new LinearLayout.LayoutParams(-1, -2));
            // Same count of 60 as the bind flow; the helper must be set before its field is
            // written on the next line.
            unbindGuardianDialog.countDownHelper = new CountDownButtonHelper(bind2.btnVerificationCode, 60);
            unbindGuardianDialog.countDownHelper.b = new UnbindGuardianDialog.Builder.CodeCountDownListener(builder2, bind2);
            IosLoadingDialog iosLoadingDialog2 = new IosLoadingDialog(builder2.context, builder2.activity);
            // The confirm, cancel and code buttons get unbind-specific listeners, all sharing this
            // branch's builder, binding, dialog and loading dialog.
            bind2.btnConfirm.setOnClickListener(new UnbindGuardianSubmitListener(builder2, bind2, unbindGuardianDialog, iosLoadingDialog2));
            bind2.tvCancel.setOnClickListener(new UnbindGuardianDismissListener(unbindGuardianDialog));
            bind2.btnVerificationCode.setOnClickListener(new UnbindGuardianCodeListener(builder2, bind2, unbindGuardianDialog, iosLoadingDialog2));
            unbindGuardianDialog.setContentView(inflate2);
            // As in the bind branch, the dialog can be closed only through its buttons.
            unbindGuardianDialog.setCanceledOnTouchOutside(false);
            unbindGuardianDialog.setCancelable(false);
            // Same width rule as the bind dialog: ScreenUtils.a() minus 24dp converted to pixels.
            int width2 = ScreenUtils.a() - DensityUtils.dp2px(24.0f);
            Window window2 = unbindGuardianDialog.getWindow();
            Objects.requireNonNull(window2);
            window2.setLayout(width2, -2);
            unbindGuardianDialog.show();
        }
    }
}
