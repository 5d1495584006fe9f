/*
 * Full-screen DialogFragment with a status line and a cancel text, used by the API 23 fingerprint
 * flow. onAttach keeps the host activity and onCreateView finds the two text views. updateState
 * then recolours and rewords the status line, so it needs those views and the activity and only
 * works once the view exists. The cancel text dismisses the dialog and calls
 * actionCallback.onCancel, and each dismissal calls actionCallback.onDismissed when a callback is
 * set, which lets the owner stop authentication.
 */
package online.pelviro.qxt.common_base.fingerprint;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import online.pelviro.qxt.common_base.R;

import org.jetbrains.annotations.NotNull;

/**
 * @Title: FingerPrintDialog
 * @Description: 指纹确认弹窗
 */
public class FingerPrintDialog extends DialogFragment {
    /**
     * These are the state codes updateState understands; any other int matches no case and leaves
     * the view unchanged.
     */
    public static final int STATE_NORMAL = 1;
    public static final int STATE_FAILED = 2;
    public static final int STATE_ERROR = 3;
    public static final int STATE_SUCCESS = 4;
    public OnBiometricPromptDialogActionCallback actionCallback;
    public Activity activity;
    public TextView cancelText;
    public TextView statusText;

    public void updateState(int state) {
        switch (state) {
            case STATE_NORMAL:
                statusText.setTextColor(ContextCompat.getColor(activity, R.color.black));
                statusText.setText(activity.getString(R.string.touch_2_auth));
                // The cancel text is made visible in all four states, so the user always has a way
                // out.
                cancelText.setVisibility(View.VISIBLE);
                break;
            case STATE_FAILED:
                statusText.setTextColor(ContextCompat.getColor(activity, R.color.colorAccent));
                statusText.setText(activity.getString(R.string.biometric_dialog_state_failed));
                cancelText.setVisibility(View.VISIBLE);

                break;
            case STATE_ERROR:
                statusText.setTextColor(ContextCompat.getColor(activity, R.color.colorAccent));
                statusText.setText(activity.getString(R.string.biometric_dialog_state_error));
                cancelText.setVisibility(View.VISIBLE);
                break;
            case STATE_SUCCESS:
                statusText.setTextColor(ContextCompat.getColor(activity, R.color.text_green));
                statusText.setText(activity.getString(R.string.biometric_dialog_state_succeeded));
                cancelText.setVisibility(View.VISIBLE);
                // On success the dialog closes itself after 500 ms, long enough to show the
                // message. Posting through statusText runs the dismiss on that view's thread.
                statusText.postDelayed(this::dismiss, 500);
                break;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Window window = getDialog().getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams wlp = window.getAttributes();
        // A dimAmount of 0 together with FLAG_DIM_BEHIND adds no extra dimming, so the backdrop
        // comes only from the black_alpha60 background drawable, and setLayout stretches the
        // window to full screen.
        wlp.gravity = Gravity.CENTER;
        wlp.dimAmount = 0f;
        wlp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(wlp);
        window.setBackgroundDrawableResource(R.color.black_alpha60);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        // The host context is cast to Activity; updateState reads colours and strings through this
        // field.
        this.activity = (Activity) context;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // 去掉标题
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.getWindow() != null) {
            // The same background is set again in onActivityCreated, together with the full-screen
            // layout.
            dialog.getWindow().setBackgroundDrawableResource(R.color.black_alpha60);
        }
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.finger_login_dialog, container);
        RelativeLayout rootView = root.findViewById(R.id.root_view);
        rootView.setClickable(false);

        statusText = root.findViewById(R.id.tv_status);
        cancelText = root.findViewById(R.id.tv_cancel);
        cancelText.setOnClickListener(v -> {
            // Clicking cancel both closes the dialog and tells the owner. In FingerPrintApi23, the
            // close cancels the signal and onCancel reaches the caller's callback.
            dismiss();
            if (actionCallback != null) {
                actionCallback.onCancel();
            }
        });
        return root;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The null check lets the dialog be shown without an owner callback.
        if (actionCallback != null) {
            actionCallback.onDismissed();
        }
    }

    /**
     * This callback is invoked when the dialog is dismissed.
     */
    public interface OnBiometricPromptDialogActionCallback {

        /**
         * This method is invoked when this dialog is dismissed.
         */
        void onDismissed();

        /**
         * This method is invoked when the user clicks on the cancel button.
         */
        void onCancel();
    }

}
