/*
 * Builds a tip dialog in the custom_dialog style with content text and one confirm button. The
 * button is handled by a CustomOneButtonTipDialogClickListener, which is given the builder and the
 * dialog. Unlike the other builders, it never calls setCancelable, so the dialog keeps its default
 * cancel behaviour.
 */
package online.pelviro.qxt.common_base.custom;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import app.ui.listener.CustomOneButtonTipDialogClickListener;

import online.pelviro.qxt.common_base.R;

/**
 * 内容和一个按钮的提示对话框，按钮只回调 confirmListener，由它决定是否关闭对话框
 */
public class CustomOneButtonTipDialog extends AppCompatDialog {

    public CustomOneButtonTipDialog(Context context) {
        super(context, R.style.custom_dialog);
    }

    public static class Builder {
        public final Context context;
        public String content;
        public String confirmText;
        public DialogInterface.OnClickListener confirmListener;

        public Builder(Context context) {
            this.context = context;
        }

        public CustomOneButtonTipDialog build() {
            CustomOneButtonTipDialog dialog = new CustomOneButtonTipDialog(context);
            View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_custom_one_button_tip, null);
            TextView contentView = view.findViewById(R.id.tv_content);
            TextView confirmView = view.findViewById(R.id.tv_confirm);
            contentView.setText(content);
            confirmView.setText(confirmText);
            // Passing this builder lets the listener reach confirmListener and the dialog it
            // belongs to.
            confirmView.setOnClickListener(new CustomOneButtonTipDialogClickListener(this, dialog));
            dialog.setContentView(view);
            return dialog;
        }
    }
}
