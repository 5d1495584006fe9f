/*
 * A reminder dialog that shows a message with cancel and confirm buttons, using a translucent,
 * title-less style. The constructor inflates the layout, sets the message and attaches a listener
 * object built with this dialog to each button. positiveListener and negativeListener are public
 * fields of the two nested callback types that callers can assign.
 */
package online.pelviro.qxt.common_base.custom;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.ui.listener.OperationRemindNegativeListener;
import app.ui.listener.OperationRemindPositiveListener;

import online.pelviro.qxt.common_base.R;

public class OperationRemindDialog extends Dialog {

    public OnPositiveClickListener positiveListener;

    public OnNegativeClickListener negativeListener;

    public TextView cancelButton, confirmButton;

    public OperationRemindDialog(@NonNull Context context, String text) {

        super(context, R.style.Translucent_NoTitle);//dialog样式

        // Inflated with a null parent, so the layout_ attributes on the XML root are not applied.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_operation_remind,null);
        setContentView(view);

        setCancelable(true);//点击外部可dismiss
        setCanceledOnTouchOutside(true);

        // Asks for a translucent status bar on the dialog's own window.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        TextView remindText = view.findViewById(R.id.tv_remind_text);

         cancelButton = view.findViewById(R.id.btn_cancel);

         confirmButton = view.findViewById(R.id.btn_confirm);

         remindText.setText(text);

        // Each listener object receives this dialog, so it can reach the dialog and its public
        // fields when its button is clicked.
        cancelButton.setOnClickListener(new OperationRemindNegativeListener(this));

        confirmButton.setOnClickListener(new OperationRemindPositiveListener(this));

    }

    /**
     * Callback types for the confirm and cancel actions; neither passes any arguments.
     */
    public interface OnPositiveClickListener{ void onPositiveClick();}

    public interface OnNegativeClickListener{ void onNegativeClick();}
}
