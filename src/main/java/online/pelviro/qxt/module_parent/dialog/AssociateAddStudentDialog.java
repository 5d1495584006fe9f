/*
 * Builds the dialog in which a parent enters a student's name, ID number and student number to
 * link that student, and holds the HTTP callbacks used in that flow. Builder.build inflates the
 * layout and creates one IosLoadingDialog. It hands the Builder itself, the three input fields,
 * the layout, the dialog and the loading dialog to AddStudentSubmitListener on the confirm button.
 * DeleteRelationMessageCallback turns a successful reply into a second, non-cancelable
 * confirmation dialog whose confirm button carries every captured input to
 * AddStudentConfirmListener. RelateStudentCallback handles the final reply and notifies
 * OnAddStudentListener and closes the dialog only when the error code is 0.
 */
package online.pelviro.qxt.module_parent.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.dialog.listeners.AddStudentConfirmListener;
import app.dialog.listeners.AddStudentSubmitListener;
import app.dialog.listeners.LogoutClickListener;
import app.dialog.listeners.NoOpDialogClickListener;

import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xutil.display.ScreenUtils;

import java.util.Objects;

import online.pelviro.qxt.common_base.custom.CustomTwoButtonTipDialog;
import online.pelviro.qxt.common_base.custom.IosLoadingDialog;
import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.utils.CommonUtils;
import online.pelviro.qxt.common_base.utils.TransInformation;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_parent.R;

public class AssociateAddStudentDialog extends Dialog {

    /**
     * The Builder flags compare against this constant, and 0 != 0 is false, so both flags start
     * out false until the caller sets them.
     */
    public static final int DEFAULT_VALUE = 0;

    public AssociateAddStudentDialog(@NonNull Context context, int theme) {
        super(context, theme);
    }

    /**
     * Called by RelateStudentCallback after a successful link, before the dialog is dismissed.
     */
    public interface OnAddStudentListener {
        void onFinish();
    }

    public static class Builder {
        public final Context context;
        public final Activity activity;
        public boolean showLogout = DEFAULT_VALUE != 0;
        /**
         * Controls only the logout link: when true the link is shown and wired to
         * LogoutClickListener. build() sets the dialog's own back-key and outside-touch cancelling
         * to true whatever this holds.
         */
        public boolean cancelable = DEFAULT_VALUE != 0;
        /**
         * build() passes this Builder itself, not this field, to AddStudentSubmitListener.
         */
        public OnAddStudentListener listener;

        public Builder(Context context, Activity activity) {
            this.context = context;
            this.activity = activity;
        }

        /**
         * Each call creates a new dialog, view tree and loading dialog, using the flags as they
         * are at that moment. It throws NullPointerException if the created dialog has no window.
         */
        public AssociateAddStudentDialog build() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            AssociateAddStudentDialog dialog = new AssociateAddStudentDialog(context, R.style.Dialog);
            View layout = inflater.inflate(R.layout.dialog_associate_add_student, null);
            dialog.addContentView(layout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            // One loading dialog per built dialog, handed to the submit listener together with the
            // dialog it belongs to.
            IosLoadingDialog loadingDialog = new IosLoadingDialog(context, activity);

            //获取布局id和控件
            EditText tvName = layout.findViewById(R.id.tv_student_name);
            EditText tvIdNumber = layout.findViewById(R.id.tv_student_id_number);
            EditText tvStudentId = layout.findViewById(R.id.tv_student_student_id);
            TextView tvLogout = layout.findViewById(R.id.tv_logout);
            // A TransformationMethod changes only how the ID number is drawn; getText() still
            // returns exactly what was typed.
            tvIdNumber.setTransformationMethod(new TransInformation());

            if (cancelable) {
                tvLogout.setVisibility(View.VISIBLE);
                tvLogout.setOnClickListener(new LogoutClickListener(dialog));
            }
            // The listener receives this Builder, the three fields, the layout, the dialog and the
            // loading dialog, so everything the submit step needs arrives in one object.
            layout.findViewById(R.id.btn_confirm).setOnClickListener(new AddStudentSubmitListener(this, tvName, tvIdNumber, tvStudentId, layout, dialog, loadingDialog));

            dialog.setContentView(layout);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);

            // Width is the ScreenUtils.a() value minus 26 dp in pixels. At density 3.0, dp2px(26)
            // is 78, so a value of 1080 gives 1002. Height wraps the content.
            int width = ScreenUtils.a() - DensityUtils.dp2px(26);
            // requireNonNull turns a missing window into an immediate NullPointerException.
            Objects.requireNonNull(dialog.getWindow()).setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            return dialog;
        }
    }

    /**
     * Handles the reply to the linking request. Only the success branch closes anything, so after
     * an error code or a failure the form stays open.
     */
    public static class RelateStudentCallback extends HttpCallBack {
        public final AssociateAddStudentDialog val$dialog;

        public final IosLoadingDialog val$loadingDialog;

        public final AssociateAddStudentDialog.OnAddStudentListener val$listener;

        /**
         * The first parameter is not stored; only the loading dialog, the listener and the dialog
         * are kept.
         */
        public RelateStudentCallback(AssociateAddStudentDialog this$0, IosLoadingDialog paramIosLoadingDialog, AssociateAddStudentDialog.OnAddStudentListener paramOnAddStudentListener, AssociateAddStudentDialog paramAssociateAddStudentDialog) {
            this.val$loadingDialog = paramIosLoadingDialog;
            this.val$listener = paramOnAddStudentListener;
            this.val$dialog = paramAssociateAddStudentDialog;
        }

        @Override
        public void onStart() {
            this.val$loadingDialog.dismiss();
        }

        @Override
        public void onFailure(int errCode, String message) {
            // Shows a fixed text (linking failed, please exit and retry); the errCode and message
            // received here are not shown.
            XToastUtils.show2("关联学生失败，请退出重试");
        }

        @Override
        public void onFinish() {
            this.val$loadingDialog.show();
        }

        @Override
        public void onSuccess(HttpEntity result, String headers) {
            // Error code 0 means the link was made, and the server's data string becomes the
            // success toast. Any other code shows the server's message and leaves the dialog open.
            if (result.getErrCode() == 0) {
                XToastUtils.showSuccess(result.getData());
                // The listener runs before dismiss, so if it is null this throws and the dialog
                // stays open.
                this.val$listener.onFinish();
                this.val$dialog.dismiss();
            } else {
                XToastUtils.show2(result.getMessage());
            }
        }
    }

    /**
     * Handles a preliminary reply whose data is a day count and, on success, asks the user to
     * confirm. It carries every input along so the confirm step does not have to read the form
     * again.
     */
    public static class DeleteRelationMessageCallback extends HttpCallBack {
        public final Context val$context;

        public final AssociateAddStudentDialog val$dialog;

        public final boolean val$flag;

        public final String val$idNumber;

        public final AssociateAddStudentDialog.OnAddStudentListener val$listener;

        public final IosLoadingDialog val$loadingDialog;

        public final String val$name;

        public final String val$studentId;

        /**
         * The first parameter is ignored, and the three strings are kept as name, ID number and
         * student number in that order.
         */
        public DeleteRelationMessageCallback(AssociateAddStudentDialog this$0, IosLoadingDialog paramIosLoadingDialog, Context paramContext, AssociateAddStudentDialog paramAssociateAddStudentDialog, String paramString1, String paramString2, String paramString3, boolean paramBoolean, AssociateAddStudentDialog.OnAddStudentListener paramOnAddStudentListener) {
            this.val$loadingDialog = paramIosLoadingDialog;
            this.val$context = paramContext;
            this.val$dialog = paramAssociateAddStudentDialog;
            this.val$name = paramString1;
            this.val$idNumber = paramString2;
            this.val$studentId = paramString3;
            this.val$flag = paramBoolean;
            this.val$listener = paramOnAddStudentListener;
        }

        @Override
        public void onStart() {
            this.val$loadingDialog.dismiss();
        }

        @Override
        public void onFailure(int errCode, String message) {
            XToastUtils.show2("关联学生失败，请退出重试");
        }

        @Override
        public void onFinish() {
            this.val$loadingDialog.show();
        }

        @Override
        public void onSuccess(HttpEntity result, String headers) {
            if (result.getErrCode() == 0) {
                // With data "7" the text says that unlinking this student after linking requires
                // waiting 7 days, then asks whether to confirm the link.
                String message = CommonUtils.newStringBuilder("关联学生后，若取消关联该名学生，需等待")
                        .append(result.getData())
                        .append("天后，是否确认关联？")
                        .toString();
                CustomTwoButtonTipDialog.Builder builder = new CustomTwoButtonTipDialog.Builder(this.val$context);
                builder.content = message;
                // Cancel uses the shared no-op listener, so nothing happens on cancel beyond what
                // the tip dialog does by itself.
                NoOpDialogClickListener cancelListener = NoOpDialogClickListener.INSTANCE;
                builder.cancelText = "取消";
                builder.cancelListener = cancelListener;
                AssociateAddStudentDialog dialog = this.val$dialog;
                Context context = this.val$context;
                IosLoadingDialog loadingDialog = this.val$loadingDialog;
                String name = this.val$name;
                String idNumber = this.val$idNumber;
                String studentId = this.val$studentId;
                boolean flag = this.val$flag;
                AssociateAddStudentDialog.OnAddStudentListener listener = this.val$listener;
                // Copies every captured value into the confirm listener, including flag, which
                // this class only passes along.
                AddStudentConfirmListener confirmListener = new AddStudentConfirmListener(dialog, context, loadingDialog, name, idNumber, studentId, flag, listener);
                builder.confirmText = "确定";
                builder.confirmListener = confirmListener;
                Dialog dialog1 = builder.build();
                // Neither the back key nor an outside touch closes the tip, so the user has to
                // choose one of its two buttons.
                dialog1.setCancelable(false);
                dialog1.setCanceledOnTouchOutside(false);
                dialog1.show();
            } else {
                // For a nonzero error code the server's message is shown and no confirmation
                // appears.
                XToastUtils.show2(result.getMessage());
            }
        }
    }
}
