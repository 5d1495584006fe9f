/*
 * Builds a two-button tip dialog in the custom_dialog style: content text plus cancel and confirm
 * buttons. Each button gets its own listener class, which receives the builder and the dialog.
 * build reads the fields once, so set the content, texts and listeners before calling it.
 */
package online.pelviro.qxt.common_base.custom;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import app.ui.listener.CustomTwoButtonTipCancelListener;
import app.ui.listener.CustomTwoButtonTipConfirmListener;

import online.pelviro.qxt.common_base.R;

/**
 * 内容加取消、确定两个按钮的提示对话框，按钮先回调再关闭对话框
 */
public class CustomTwoButtonTipDialog extends AppCompatDialog {

    public CustomTwoButtonTipDialog(Context context) {
        super(context, R.style.custom_dialog);
    }

    public static class Builder {
        public final Context context;
        /** 返回键和点击外部能否关闭对话框 */
        public final boolean cancelable;
        public String content;
        public String cancelText;
        public DialogInterface.OnClickListener cancelListener;
        public String confirmText;
        public DialogInterface.OnClickListener confirmListener;

        /**
         * Defaults to cancelable, so the back key and outside touches close the dialog.
         */
        public Builder(Context context) {
            this(context, true);
        }

        public Builder(Context context, boolean cancelable) {
            this.context = context;
            this.cancelable = cancelable;
        }

        public CustomTwoButtonTipDialog build() {
            CustomTwoButtonTipDialog dialog = new CustomTwoButtonTipDialog(context);
            View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_custom_two_button_tip, null);
            TextView contentView = view.findViewById(R.id.tv_content);
            TextView cancelView = view.findViewById(R.id.tv_cancel);
            TextView confirmView = view.findViewById(R.id.tv_confirm);
            contentView.setText(content);
            cancelView.setText(cancelText);
            confirmView.setText(confirmText);
            // Each button gets a separate listener object, and both share this builder, so
            // cancelListener and confirmListener are handled independently.
            cancelView.setOnClickListener(new CustomTwoButtonTipCancelListener(this, dialog));
            confirmView.setOnClickListener(new CustomTwoButtonTipConfirmListener(this, dialog));
            dialog.setContentView(view);
            // One flag controls both kinds of dismissal. Builder(context, false) leaves the two
            // buttons as the only way to close the dialog.
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable);
            return dialog;
        }
    }
}
