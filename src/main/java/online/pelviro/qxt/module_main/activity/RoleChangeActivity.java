/*
 * Lets the current user switch between the departments and roles returned for their user id, at
 * route "/main/role_change". Once the window is attached, a Get_UserDepts_ByUserID request is
 * posted. UserDeptsCallback fills the list, preselects the stored default department, and binds
 * the confirm button to RoleChangeConfirmListener, which receives the callback and the adapter.
 * SelectRoleCallback handles the chosen role: on success it replaces the stored user info with
 * that department and navigates by its role config name.
 */
package online.pelviro.qxt.module_main.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.xuexiang.xui.utils.DensityUtils;

import java.util.List;

import online.pelviro.qxt.common_base.utils.CommonUtils;

import ui.listener.LoginChooseItemClickListener;
import ui.listener.RoleChangeCloseListener;
import ui.listener.RoleChangeConfirmListener;

import online.pelviro.qxt.common_base.base.BaseViewBindingActivity;
import online.pelviro.qxt.common_base.custom.SpacesItemDecoration;
import online.pelviro.qxt.common_base.entity.HttpEntity;
import online.pelviro.qxt.common_base.entity.UserDeptsItemEx;
import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.net.NetUtils;
import online.pelviro.qxt.common_base.utils.AccountUtils;
import online.pelviro.qxt.common_base.utils.XToastUtils;
import online.pelviro.qxt.module_main.R;
import online.pelviro.qxt.module_main.adapter.LoginChooseDialogAdapter;
import online.pelviro.qxt.module_main.databinding.ActivityRoleChangeBinding;

@Route(path = "/main/role_change")
public class RoleChangeActivity extends BaseViewBindingActivity<ActivityRoleChangeBinding> {
    /**
     * Assigned in the static block rather than at declaration, so it is not a compile-time
     * constant and is read at run time wherever it is used.
     */
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_role_change;
    }

    @Override
    public void initView() {
        titleBar.setTitle("切换角色");

        titleBar.setLeftClickListener(new RoleChangeCloseListener(this));

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new SpacesItemDecoration(DensityUtils.dp2px(12)));

    }

    @Override
    public void initData() {
    }

    @Override
    public void onWindowAttached() {
        // The request is built here because initData is empty. CommonUtils.putAndGetToken is given
        // the request's backing map, the "UserId" key and the id, and its return value is sent as
        // "token".
        UserDeptsCallback callBack = new UserDeptsCallback(this);
        JSONObject object = new JSONObject(true);
        String userId = AccountUtils.getInstance().getUserId();
        String token = CommonUtils.putAndGetToken(object.getInnerMap(), "UserId", userId);
        object.put("token", token);
        NetUtils.getInstance().postJson(this, "Get_UserDepts_ByUserID", object.toJSONString(), callBack);
    }

    public static class UserDeptsCallback extends HttpCallBack {

        public final RoleChangeActivity activity;

        public UserDeptsCallback(RoleChangeActivity activity) {this.activity = activity;}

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
            // A nonzero errCode leaves the screen unchanged and shows no toast.
            if (entity.getErrCode() == 0){
                List<UserDeptsItemEx> userDepts = JSON.parseArray(entity.getData(), UserDeptsItemEx.class);
                // More than one department is needed to show the list. An empty, null or
                // single-entry result shows rlEmpty instead; for example, a list of size 1 shows
                // the empty view.
                if (userDepts != null && userDepts.size() > 1){
                    activity.binding.rlEmpty.setVisibility(View.GONE);
                    LoginChooseDialogAdapter adapter = new LoginChooseDialogAdapter(R.layout.item_login_choose_big, userDepts);
                    activity.binding.recyclerView.setAdapter(adapter);
                    adapter.setOnItemClickListener(new LoginChooseItemClickListener(adapter));
                    activity.binding.btnConfirm.setOnClickListener(new RoleChangeConfirmListener(this,adapter));
                    String defaultDeptId = AccountUtils.getInstance().getDefaultUserDeptId();
                    // Selects the first department whose id equals the stored default,
                    // null-safely: two nulls match, and one null never does. Differing lengths
                    // short-circuit, so "12" against "123" is false without calling equals. If
                    // nothing matches, setSelectedPosition is never called.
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

    /**
     * Completes a role switch for the chosen department; it keeps the password so it can be stored
     * again with that department.
     */
    public static class SelectRoleCallback extends HttpCallBack {
        public final RoleChangeActivity activity;
        public final UserDeptsItemEx userDept;
        public final String password;

        public SelectRoleCallback(RoleChangeActivity activity, UserDeptsItemEx userDept, String password) {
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
                // Clearing runs first so that saveUserInfo writes onto emptied storage. The user
                // code is read after the clear and saved with the department and password, then
                // navigateByRole is called with the department's role config name and false.
                AccountUtils.getInstance().clearUserInfo();
                AccountUtils.getInstance().saveUserInfo(userDept,AccountUtils.getInstance().getUserCode(),password);
                AccountUtils.getInstance().navigateByRole(userDept.getRoleConfigName(), false);
            }else {
                XToastUtils.show2(entity.getMessage());
            }
        }
    }

}
