/*
 * Builds the body of the organisation-node selection request and posts it through NetUtils to the
 * users-management call named SelectOne, handing the outcome to the caller's HttpCallBack. Callers
 * reach it through a lazily created shared instance.
 */
package online.pelviro.qxt.module_main.http;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;

import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.net.NetUtils;

/**
 * 描述：发送请求工具类
 */
public class HttpMainUtils {

    public static HttpMainUtils instance;

    public static HttpMainUtils getInstance() {
        if (instance == null) {
            instance = new HttpMainUtils();
        }
        return instance;
    }

    /**
     * 选择组织节点
     *
     * @param context      上下文
     * @param deptID       组织ID
     * @param roleCode     角色Code
     * @param token        Token
     * @param httpCallBack 请求回调
     */
    public void requestSelectOne(Context context, String deptID, String roleCode, String token, HttpCallBack httpCallBack) {
        // The true flag asks fastjson for an ordered JSONObject, so the body keeps the put order
        // deptID, roleID, token; note roleCode travels under the key roleID.
        JSONObject jsonObject = new JSONObject(true);
        jsonObject.put("deptID", deptID);
        jsonObject.put("roleID", roleCode);
        jsonObject.put("token", token);
        NetUtils.getInstance().postUsersManage(context, "SelectOne", jsonObject.toJSONString(), httpCallBack);
    }

}
