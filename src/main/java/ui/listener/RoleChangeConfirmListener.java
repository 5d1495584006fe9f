/*
 * Confirm handler for the role change list that reads the entry at the adapter's selected position
 * and sends a select-one request for it through HttpMainUtils. The owning callback supplies the
 * activity. The adapter's selectedPosition must point at a valid item, since that item is cast to
 * UserDeptsItemEx and its IDs and token are read directly.
 */
package ui.listener;

import android.view.View;

import java.util.Objects;

import online.pelviro.qxt.common_base.entity.UserDeptsItemEx;
import online.pelviro.qxt.common_base.utils.AccountUtils;
import online.pelviro.qxt.common_base.utils.SPUtils;
import online.pelviro.qxt.module_main.activity.RoleChangeActivity;
import online.pelviro.qxt.module_main.adapter.LoginChooseDialogAdapter;
import online.pelviro.qxt.module_main.http.HttpMainUtils;

/**
 * 切换角色确定点击事件
 */
public final class RoleChangeConfirmListener implements View.OnClickListener {
    /**
     * Callback object whose activity field is the RoleChangeActivity the request is made for and
     * that receives the result callback.
     */
    public final RoleChangeActivity.UserDeptsCallback own;
    public final LoginChooseDialogAdapter adapter;

    /**
     * Sends the selected department, role and token to requestSelectOne. RoleChangeActivity.SelectRoleCallback
     * handles the result and also receives the stored password.
     */
    @Override
    public final void onClick(View view) {
        RoleChangeActivity.UserDeptsCallback owner = this.own;
        LoginChooseDialogAdapter adapter = this.adapter;
        RoleChangeActivity activity = owner.activity;
        // selectedPosition is the same adapter field LoginChooseItemClickListener updates; the
        // cast assumes the selected item is a UserDeptsItemEx.
        UserDeptsItemEx itemEx = (UserDeptsItemEx) adapter.getItem(adapter.selectedPosition);
        Objects.requireNonNull(AccountUtils.getInstance());
        // If no password is stored under user_password_key, null is passed on to
        // SelectRoleCallback as is.
        String sppwd = SPUtils.getInstance().getString("user_password_key", null);
        HttpMainUtils.getInstance().requestSelectOne(activity, itemEx.getDeptID(), itemEx.getRoleID(), itemEx.getToken(), new RoleChangeActivity.SelectRoleCallback(activity, itemEx, sppwd));
    }

    /**
     * 切换角色确定点击事件
     */
    public RoleChangeConfirmListener(RoleChangeActivity.UserDeptsCallback own, LoginChooseDialogAdapter adapter) {
        this.own = own;
        this.adapter = adapter;
    }
}
