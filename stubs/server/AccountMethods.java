/* Stand-in for the app's backend (MobileDevice.Service, not reachable here): accounts: registering a parent account
   (UsersManage/Register), adding the parent role to an existing account (RegisterAndRole), resetting a password with an
   SMS code (ChangePassword) and logging out (Cancellation). */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import server.BackendServer.Access;
import server.BackendServer.Fail;

final class AccountMethods {

    /** The parent role and the family department every self-registered account gets. */
    static final String PARENT_ROLE = "R01";
    static final String FAMILY_DEPT = "D100";

    private AccountMethods() {
    }

    static void register(BackendServer s) {
        // {username, password (SM3 hex), verificationCode, smsCode, idCard, token (app)} -> a new parent account;
        // ErrCode 20 when the phone already has an account (the code then stays valid for RegisterAndRole)
        s.on("Register", Access.APP, c -> {
            String phone = phone(c);
            String password = c.need("password", "请输入密码");
            String idCard = c.need("idCard", "请输入身份证号");
            if (!c.store.smsCodeValid(phone, c.str("smsCode"), c.need("verificationCode", "请输入验证码"))) {
                throw new Fail(1, "验证码错误或已过期");
            }
            if (c.store.userByCode(phone) != null) {
                throw new Fail(20, "该手机号已注册");
            }
            if (c.store.find("users", "IDNumber", idCard) != null) {
                throw new Fail(1, "该身份证号已注册");
            }
            c.store.useSmsCode(phone, c.str("smsCode"), c.str("verificationCode"));
            JSONObject user = new JSONObject(true);
            user.put("UserID", c.store.newId("users", "UserID", "U"));
            user.put("UserCode", phone);
            user.put("UserName", phone);
            user.put("Phone", phone);
            user.put("IDNumber", idCard);
            user.put("PasswordSm3", password.toLowerCase());
            JSONArray roles = new JSONArray();
            roles.add(parentRole());
            user.put("Roles", roles);
            c.store.list("users").add(user);
            return null;
        });

        // {username, password (plain: the existing account's), verificationCode, smsCode, idCard, token (app)}
        // -> the existing account gets the parent role
        s.on("RegisterAndRole", Access.APP, c -> {
            String phone = phone(c);
            String password = c.need("password", "请输入密码");
            JSONObject user = c.store.userByCode(phone);
            if (user == null) {
                throw new Fail(1, "该手机号未注册");
            }
            if (!c.store.useSmsCode(phone, c.str("smsCode"), c.need("verificationCode", "请输入验证码"))) {
                throw new Fail(1, "验证码错误或已过期");
            }
            if (!Sm3.hex(password).equalsIgnoreCase(user.getString("PasswordSm3"))) {
                throw new Fail(1, "密码与已注册账号的密码不一致");
            }
            JSONArray roles = user.getJSONArray("Roles");
            for (Object o : roles) {
                if (PARENT_ROLE.equals(((JSONObject) o).getString("RoleID"))) {
                    throw new Fail(1, "该账号已是家长身份");
                }
            }
            roles.add(parentRole());
            if (!user.containsKey("IDNumber")) {
                user.put("IDNumber", c.str("idCard"));
            }
            return null;
        });

        // {username, newPassword (SM3 hex), verificationCode, smsCode, token (app)} -> the password is replaced
        s.on("ChangePassword", Access.APP, c -> {
            String phone = phone(c);
            String password = c.need("newPassword", "请输入新密码");
            JSONObject user = c.store.userByCode(phone);
            if (user == null) {
                throw new Fail(1, "该手机号未注册");
            }
            if (!c.store.useSmsCode(phone, c.str("smsCode"), c.need("verificationCode", "请输入验证码"))) {
                throw new Fail(1, "验证码错误或已过期");
            }
            user.put("PasswordSm3", password.toLowerCase());
            return null;
        });

        // {token} -> the token ends (logout)
        s.on("Cancellation", Access.USER, c -> {
            c.store.dropSession(c.session);
            return null;
        });
    }

    private static String phone(BackendServer.Call c) {
        String phone = c.need("username", "请输入手机号码");
        if (!phone.matches("1\\d{10}")) {
            throw new Fail(1, "手机号码格式不正确");
        }
        return phone;
    }

    private static JSONObject parentRole() {
        JSONObject role = new JSONObject(true);
        role.put("RoleID", PARENT_ROLE);
        role.put("DeptID", FAMILY_DEPT);
        return role;
    }
}
