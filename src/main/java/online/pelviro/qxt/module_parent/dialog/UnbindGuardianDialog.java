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

public class UnbindGuardianDialog extends Dialog {

    public static final int DEFAULT_TIP_STATE = 0;
    public CountDownButtonHelper countDownHelper;
    public String verifyCode;


    public UnbindGuardianDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public final void setInputErrorState(boolean isValid, EditText editText, LinearLayout llErrorTip, TextView tvErrorTip, String errorText) {
        int backgroundResId;
        if (isValid) {
            backgroundResId = R.drawable.bg_login_et;

            llErrorTip.setVisibility(View.INVISIBLE);
        } else {
            backgroundResId = R.drawable.bg_login_et_error;
            llErrorTip.setVisibility(View.VISIBLE);
            tvErrorTip.setText(errorText);
        }
        editText.setBackgroundResource(backgroundResId);
    }


    public static class Builder{

        public Context context;
        public Activity activity;

        public Builder(Context context, Activity mActivity){
            this.context = context;
            this.activity = mActivity;
        }

    }
}
