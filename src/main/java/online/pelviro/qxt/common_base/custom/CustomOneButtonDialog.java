/*
 * Builds a dialog in the custom_dialog style from an inflated layout with a title, content and one
 * confirm button. The button's click goes to a CustomOneButtonDialogClickListener, which is given
 * both the builder and the dialog. Callers fill the public builder fields and then call build,
 * which reads them once, so later field changes do not reach an already built dialog.
 */
package online.pelviro.qxt.common_base.custom;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import app.ui.listener.CustomOneButtonDialogClickListener;

import online.pelviro.qxt.common_base.R;

/**
 * 标题、内容和一个按钮的对话框，点击按钮先关闭对话框再回调 confirmListener
 */
public class CustomOneButtonDialog extends AppCompatDialog {

    public CustomOneButtonDialog(Context context) {
        super(context, R.style.custom_dialog);
    }

    public static class Builder {
        public final Context context;
        /** 返回键和点击外部能否关闭对话框 */
        public final boolean cancelable;
        public String title;
        public String content;
        public String confirmText;
        public DialogInterface.OnClickListener confirmListener;

        public Builder(Context context, boolean cancelable) {
            this.context = context;
            this.cancelable = cancelable;
        }

        public CustomOneButtonDialog build() {
            CustomOneButtonDialog dialog = new CustomOneButtonDialog(context);
            // The view is inflated without a parent because it becomes the dialog's entire content
            // through setContentView.
            View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_custom_one_button, null);
            TextView titleView = view.findViewById(R.id.tv_title);
            TextView contentView = view.findViewById(R.id.tv_content);
            TextView confirmView = view.findViewById(R.id.tv_confirm);
            // A field left null shows as empty text.
            titleView.setText(title);
            contentView.setText(content);
            confirmView.setText(confirmText);
            // The listener receives this builder, with its confirmListener, together with the
            // dialog it acts on.
            confirmView.setOnClickListener(new CustomOneButtonDialogClickListener(this, dialog));
            dialog.setContentView(view);
            dialog.setCancelable(cancelable);
            // Back-key dismissal and outside-touch dismissal both follow the single cancelable
            // flag.
            dialog.setCanceledOnTouchOutside(cancelable);
            return dialog;
        }
    }
}
