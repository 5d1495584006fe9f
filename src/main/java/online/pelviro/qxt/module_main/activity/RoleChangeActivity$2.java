package online.pelviro.qxt.module_main.activity;

import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.entity.UserDeptsItemEx;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.utils.AccountUtils;
import online.pelviro.qxt.common_base.utils.XToastUtils;

    public class RoleChangeActivity$2 extends HttpCallBack {
        public final RoleChangeActivity activity;
        public final UserDeptsItemEx userDept;
        public final String password;

        public RoleChangeActivity$2(RoleChangeActivity activity, UserDeptsItemEx userDept, String password) {
            this.activity = activity;
            this.userDept = userDept;
            this.password = password;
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
            XToastUtils.show2("登陆失败，请重试！");
        }

        @Override
        public void onSuccess(HttpEntity entity, String data) {
            if (entity.getErrCode() == 0){
                AccountUtils.getInstance().clearUserInfo();
                AccountUtils.getInstance().saveUserInfo(userDept,AccountUtils.getInstance().getUserCode(),password);
                AccountUtils.getInstance().navigateByRole(userDept.getRoleConfigName(), false);
            }else {
                XToastUtils.show2(entity.getMessage());
            }
        }
    }
