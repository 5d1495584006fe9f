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

import app.dialog.listeners.AddStudentSubmitListener;
import app.dialog.listeners.LogoutClickListener;

import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xutil.display.ScreenUtils;

import java.util.Objects;

import online.pelviro.qxt.common_base.custom.IosLoadingDialog;
import online.pelviro.qxt.common_base.utils.TransInformation;
import online.pelviro.qxt.module_parent.R;

public class AssociateAddStudentDialog extends Dialog {

    public static final int DEFAULT_VALUE = 0;

    public AssociateAddStudentDialog(@NonNull Context context, int theme) {
        super(context, theme);
    }

    public interface OnAddStudentListener {
        void onFinish();
    }

    public static class Builder {
        public final Context context;
        public final Activity activity;
        public boolean showLogout = DEFAULT_VALUE != 0;
        public boolean cancelable = DEFAULT_VALUE != 0;
        public OnAddStudentListener listener;

        public Builder(Context context, Activity activity) {
            this.context = context;
            this.activity = activity;
        }

        public AssociateAddStudentDialog build() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            AssociateAddStudentDialog dialog = new AssociateAddStudentDialog(context, R.style.Dialog);
            View layout = inflater.inflate(R.layout.dialog_associate_add_student, null);
            dialog.addContentView(layout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            IosLoadingDialog loadingDialog = new IosLoadingDialog(context, activity);

            //获取布局id和控件
            EditText tvName = layout.findViewById(R.id.tv_student_name);
            EditText tvIdNumber = layout.findViewById(R.id.tv_student_id_number);
            EditText tvStudentId = layout.findViewById(R.id.tv_student_student_id);
            TextView tvLogout = layout.findViewById(R.id.tv_logout);
            tvIdNumber.setTransformationMethod(new TransInformation());

            if (cancelable) {
                tvLogout.setVisibility(View.VISIBLE);
                tvLogout.setOnClickListener(new LogoutClickListener(dialog));
            }
            layout.findViewById(R.id.btn_confirm).setOnClickListener(new AddStudentSubmitListener(this, tvName, tvIdNumber, tvStudentId, layout, dialog, loadingDialog));

            dialog.setContentView(layout);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);

            int width = ScreenUtils.a() - DensityUtils.dp2px(26);
            Objects.requireNonNull(dialog.getWindow()).setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            return dialog;
        }
    }
}
