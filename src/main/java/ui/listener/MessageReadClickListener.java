/*
 * Asks the server to mark the current user's messages as read. It builds a JSON body that holds
 * userId and a token computed by CommonUtils, then sends it under the Update_Readed_ByReceiver
 * request name. The reply goes to a MessageChangeCallBack bound to the activity.
 */
package ui.listener;

import android.view.View;

import com.alibaba.fastjson.JSONObject;

import online.pelviro.qxt.common_base.utils.CommonUtils;
import online.pelviro.qxt.common_base.net.NetUtils;
import online.pelviro.qxt.common_base.utils.AccountUtils;
import online.pelviro.qxt.module_main.activity.MyMessageActivity;
import online.pelviro.qxt.module_main.activity.MessageChangeCallBack;
import online.pelviro.qxt.module_main.http.HttpMainUtils;

public final class MessageReadClickListener implements View.OnClickListener {
    public final MyMessageActivity activity;

    public MessageReadClickListener(MyMessageActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        HttpMainUtils.getInstance();
        MessageChangeCallBack callback = new MessageChangeCallBack(activity);
        // Passing true makes the fastjson object keep insertion order, so the fields serialize in
        // the order they are put.
        JSONObject object = new JSONObject(true);
        String userId = AccountUtils.getInstance().getUserId();
        // userId is given together with the object's inner map, and the token that comes back is
        // stored beside it in the same body.
        String token = CommonUtils.putAndGetToken(object.getInnerMap(), "userId", userId);
        object.put("token", token);
        NetUtils.getInstance().request(activity, "Update_Readed_ByReceiver", object.toJSONString(), callback);
    }
}
