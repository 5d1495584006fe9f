package online.pelviro.qxt.module_main.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;
import com.xuexiang.xutil.display.ScreenUtils;

import dialog.listeners.RegisterChooseFirstListener;
import dialog.listeners.RegisterChooseSecondListener;

import java.util.Objects;

import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.net.NetUtils;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_main.R;
import online.pelviro.qxt.module_main.dialog.RegisterChooseDialog;

    public class RegisterActivity$6 extends HttpCallBack {

        public final RegisterActivity activity;
        public final String account;
        public final String password;
        public final String verificationCode;
        public final String idCard;

        public RegisterActivity$6(RegisterActivity activity, String account, String password, String verificationCode, String idCard) {
            this.activity = activity;
            this.account = account;
            this.password = password;
            this.verificationCode = verificationCode;
            this.idCard = idCard;
        }

        @Override
        public void onStart() {
            activity.loadingDialog.dismiss();
        }

        @Override
        public void onFinish() {
            activity.loadingDialog.show();
        }

        @Override
        public void onFailure(int errCode, String errMessage) {
            XToastUtils.show2("登录失败，请重试");
        }

        @Override
        public void onSuccess(HttpEntity entity, String data) {
            if (entity.getErrCode() == 0) {
                XToastUtils.showSuccess("注册成功");
                Intent intent = new Intent();
                intent.putExtra("account", account);
                intent.putExtra("password", password);
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            } else if (entity.getErrCode() == 20) {
                RegisterChooseDialog.Builder builder = new RegisterChooseDialog.Builder(activity, new RegisterChooseDialog.OnChooseListener() {
                    @Override
                    public void onConfirm() {
                        activity.binding.etLoginIdcard.setText("");
                        activity.binding.etLoginPhone.setText("");
                        activity.binding.etVerifyCode.setText("");
                        activity.binding.etPasswordLogin.setText("");
                        activity.binding.etPasswordLogin1.setText("");
                    }

                    @Override
                    public void onCancel() {
                        JSONObject object = new JSONObject(true);
                        object.put("username", account);
                        object.put("password", password);
                        object.put("verificationCode", verificationCode);
                        object.put("smsCode", activity.smsCode);
                        object.put("idCard", idCard);
                        object.put("token", activity.token);
                        NetUtils.getInstance().postJson(activity, "RegisterAndRole", object.toJSONString(), new RegisterActivity$7(activity));
                    }
                });
                LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                RegisterChooseDialog dialog = new RegisterChooseDialog(builder.context, R.style.Dialog);
                View layout = inflater.inflate(R.layout.dialog_register_choose, null);
                dialog.addContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

                SuperButton btnLogin = layout.findViewById(R.id.btn_login);
                TextView registerView = layout.findViewById(R.id.tv_register);

                btnLogin.setOnClickListener(new RegisterChooseSecondListener(builder, dialog));

                registerView.setOnClickListener(new RegisterChooseFirstListener(builder, dialog));

                dialog.setContentView(layout);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);

                int width = ScreenUtils.a() - DensityUtils.dp2px(104.0F);
                Window window = dialog.getWindow();
                Objects.requireNonNull(window).setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT);
                dialog.show();
            } else {
                if (entity.getErrCode() == -10001 || entity.getErrCode() == -10000){
                    XToastUtils.show2("网络异常，请重试");
                    RegisterActivity.requestAppPublic(activity);
                }else {
                    XToastUtils.show2(entity.getMessage());
                }
            }

        }

    }
