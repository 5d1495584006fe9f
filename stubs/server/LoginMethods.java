/* Stand-in for the app's backend (MobileDevice.Service, not reachable here): logging in (UsersManage/Login), listing a
   user's department+role entries (Get_UserDepts_ByUserID) and choosing one (UsersManage/SelectOne). */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import server.BackendServer.Access;
import server.BackendServer.Fail;

final class LoginMethods {

    private LoginMethods() {
    }

    static void register(BackendServer s) {
        // {UserCode, Password (SM3 hex), DeviceID} -> Data = [UserDeptsItemEx], each with its own token
        s.on("Login", Access.NONE, c -> {
            String code = c.need("UserCode", "请输入账号");
            String password = c.need("Password", "请输入密码");
            JSONObject user = c.store.userByCode(code);
            if (user == null || !password.equalsIgnoreCase(user.getString("PasswordSm3"))) {
                throw new Fail(1, "账号或密码错误");
            }
            if (user.getBooleanValue("Disabled")) {
                throw new Fail(2, "账号已停用");
            }
            String deviceId = c.str("DeviceID");
            user.put("DeviceID", deviceId);
            user.put("LastLoginTime", Store.now());
            JSONArray entries = entries(c.store, user, deviceId);
            if (entries.isEmpty()) {
                throw new Fail(3, "该账号没有可登录的角色");
            }
            return entries;
        });

        // {UserId, token} -> Data = [UserDeptsItemEx] of the token's user, with fresh tokens
        s.on("Get_UserDepts_ByUserID", Access.USER, c -> {
            if (!c.need("UserId", "缺少用户编号").equals(c.session.userId)) {
                throw new Fail(1, "只能查看本人的角色");
            }
            return entries(c.store, c.user(), c.session.deviceId);
        });

        // {deptID, roleID, token of that entry} -> the entry becomes the session; the other tokens of its login are dropped
        s.on("SelectOne", Access.USER, c -> {
            Store.Session session = c.session;
            if (!c.need("deptID", "缺少部门编号").equals(session.deptId) || !c.need("roleID", "缺少角色编号").equals(session.roleId)) {
                throw new Fail(1, "所选角色与登录信息不符");
            }
            session.selected = true;
            c.store.dropBatch(session.batch, session);
            JSONObject user = c.user();
            user.put("DefaultDeptID", session.deptId);
            user.put("DefaultRoleID", session.roleId);
            for (Object o : user.getJSONArray("Roles")) {
                JSONObject role = (JSONObject) o;
                if (session.deptId.equals(role.getString("DeptID")) && session.roleId.equals(role.getString("RoleID"))) {
                    return entry(c.store, user, role, session);
                }
            }
            throw new Fail(1, "该角色已不可用");
        });
    }

    /** One UserDeptsItemEx per role the user holds, each with a new token of one batch. */
    static JSONArray entries(Store store, JSONObject user, String deviceId) {
        JSONArray out = new JSONArray();
        String batch = store.newBatch();
        for (Object o : user.getJSONArray("Roles")) {
            JSONObject role = (JSONObject) o;
            Store.Session session = store.newUserSession(user.getString("UserID"), role.getString("DeptID"), role.getString("RoleID"), deviceId, batch);
            out.add(entry(store, user, role, session));
        }
        return out;
    }

    /** The UserDeptsItemEx of one role of the user. A parent with no child linked gets the mark Parent_No_Student; a
     *  parent's TeacherId (sent back on the push channel) is the UserID. */
    static JSONObject entry(Store store, JSONObject user, JSONObject userRole, Store.Session session) {
        JSONObject role = store.find("roles", "RoleID", userRole.getString("RoleID"));
        JSONObject dept = store.find("depts", "DeptID", userRole.getString("DeptID"));
        String mark = role.getString("RoleConfigName");
        if ("Parent".equals(mark) && store.all("relations", "UserID", user.getString("UserID")).isEmpty()) {
            mark = "Parent_No_Student";
        }
        JSONObject deptType = new JSONObject(true);
        deptType.put("DictID", dept.getString("DeptTypeCode"));
        deptType.put("DictCode", dept.getString("DeptTypeCode"));
        deptType.put("DictText", dept.getString("DeptTypeName"));
        JSONObject e = new JSONObject(true);
        e.put("DeptCode", dept.getString("DeptCode"));
        e.put("DeptID", dept.getString("DeptID"));
        e.put("DeptName", dept.getString("DeptName"));
        e.put("DeptText", dept.getString("DeptName"));
        e.put("DeptType", deptType);
        e.put("DeptTypeCode", dept.getString("DeptTypeCode"));
        e.put("DeptTypeName", dept.getString("DeptTypeName"));
        e.put("DeviceID", session.deviceId);
        e.put("RoleConfigName", mark);
        e.put("RoleID", role.getString("RoleID"));
        e.put("RoleName", role.getString("RoleName"));
        e.put("RoleText", role.getString("RoleName"));
        e.put("TeacherId", userRole.containsKey("TeacherId") ? userRole.getString("TeacherId") : user.getString("UserID"));
        e.put("Token", session.token);
        e.put("UserID", user.getString("UserID"));
        e.put("UserName", user.getString("UserName"));
        return e;
    }
}
