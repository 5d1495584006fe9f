package online.pelviro.qxt.module_parent.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.xuexiang.xui.utils.CountDownButtonHelper;

import online.pelviro.qxt.module_parent.R;

public class ChangeGuardianPhoneDialog extends Dialog {
    public static final int DEFAULT_VALUE = 0;
    public CountDownButtonHelper countDownHelper;
    public String smsCode;

    public ChangeGuardianPhoneDialog(@NonNull Context context, int theme) {
        super(context, theme);
    }

    public final void showFieldError(boolean valid, EditText et, LinearLayout llTip, TextView tvTip, String tipText) {
        int background;
        if (!valid) {
            background = R.drawable.bg_login_et_error;
            llTip.setVisibility(View.VISIBLE);
            tvTip.setText(tipText);
        } else {
            background = R.drawable.bg_login_et;
            llTip.setVisibility(View.INVISIBLE);
        }
        et.setBackgroundResource(background);
    }

    public static class Builder {
        public Context context;
        public Activity activity;

        public Builder(Context context, Activity activity) {
            this.context = context;
            this.activity = activity;
        }
    }
}
