package online.pelviro.qxt.module_main.activity;

import android.view.View;

import com.alibaba.fastjson.JSON;

import ui.listener.RoleChangeConfirmListener;
import ui.listener.LoginChooseItemClickListener;

import java.util.List;

import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.entity.UserDeptsItemEx;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.utils.AccountUtils;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_main.R;
import online.pelviro.qxt.module_main.adapter.LoginChooseDialogAdapter;

    public class RoleChangeActivity$1 extends HttpCallBack {

        public final RoleChangeActivity activity;

        public RoleChangeActivity$1(RoleChangeActivity activity) {this.activity = activity;}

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
            XToastUtils.show2(errMessage);
            activity.binding.rlEmpty.setVisibility(View.VISIBLE);
        }

        @Override
        public void onSuccess(HttpEntity entity, String data) {
            if (entity.getErrCode() == 0){
                List<UserDeptsItemEx> userDepts = JSON.parseArray(entity.getData(), UserDeptsItemEx.class);
                if (userDepts != null && userDepts.size() > 1){
                    activity.binding.rlEmpty.setVisibility(View.GONE);
                    LoginChooseDialogAdapter adapter = new LoginChooseDialogAdapter(R.layout.item_login_choose_big, userDepts);
                    activity.binding.recyclerView.setAdapter(adapter);
                    adapter.setOnItemClickListener(new LoginChooseItemClickListener(adapter));
                    activity.binding.btnConfirm.setOnClickListener(new RoleChangeConfirmListener(this,adapter));
                    String defaultDeptId = AccountUtils.getInstance().getDefaultUserDeptId();
                    for (int i = 0; i < userDepts.size(); i++) {
                        String deptId = userDepts.get(i).getDeptID();
                        boolean isEqual;
                        if (deptId == defaultDeptId) {
                            isEqual = true;
                        } else if ((deptId != null) && (defaultDeptId != null)) {
                            if (deptId.length() != defaultDeptId.length()) {
                                isEqual = false;
                            } else {
                                isEqual = deptId.equals(defaultDeptId);
                            }
                        } else {
                            isEqual = false;
                        }
                        if (isEqual){
                            adapter.setSelectedPosition(i);
                            break;
                        }
                    }
                }else {
                    activity.binding.rlEmpty.setVisibility(View.VISIBLE);
                }
            }
        }
    }
