/* Stand-in for the app's backend (MobileDevice.Service, not reachable here): the methods of settings, help, update,
   messages, news, scan login and push: Get_Versions_ByVersionPlatform, IQuery_MobileHelps_ByHelpType,
   Get_MessageStatus_ByReceiver, Update_MessageStatus, Update_Readed_ByReceiver, Get_MessageCount, Query_News and
   Platform/Login/Login_ByQRCode; publishing a message pushes it to the receiver's push connections. */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

import server.BackendServer.Access;
import server.BackendServer.Fail;

public final class SettingsMethods {

    /** A PC login QR code stays valid this long. */
    static final long QR_TTL_MS = 5 * 60 * 1000;

    private SettingsMethods() {
    }

    static void register(BackendServer s) {
        // {app_Platform} -> Data = AppUpdateEntity of the newest enabled version of the platform ("" when none)
        s.on("Get_Versions_ByVersionPlatform", Access.NONE, c -> {
            String platform = c.need("app_Platform", "缺少平台");
            JSONObject newest = null;
            for (Object o : c.store.list("appVersions")) {
                JSONObject v = (JSONObject) o;
                if (platform.equals(v.getString("Platform")) && !v.getBooleanValue("IsDisabled")
                        && (newest == null || v.getIntValue("Intversion") > newest.getIntValue("Intversion"))) {
                    newest = v;
                }
            }
            if (newest == null) {
                return "";
            }
            JSONObject out = new JSONObject(newest);
            JSONObject file = c.store.file(newest.getString("FileId"));
            if (file != null) {
                out.put("FileName", file.getString("FileName"));
                out.put("FileSize", file.getLongValue("Length"));
            }
            return out;
        });

        // {roleId, pageSize, pageIndex, token} -> Data = [MobileHelpItem] for that role (the session's role when empty)
        s.on("IQuery_MobileHelps_ByHelpType", Access.USER, c -> {
            String roleId = c.str("roleId");
            if (roleId == null || roleId.isEmpty()) {
                roleId = c.session.roleId;
            }
            List<JSONObject> found = new ArrayList<>();
            for (Object o : c.store.list("mobileHelps")) {
                JSONObject h = (JSONObject) o;
                if (h.getJSONArray("RoleIDs").contains(roleId)) {
                    JSONObject item = new JSONObject(true);
                    item.put("MobileHelpId", h.getString("MobileHelpId"));
                    item.put("HelpTypeName", h.getString("HelpTypeName"));
                    item.put("HelpTitle", h.getString("HelpTitle"));
                    item.put("HelpContent", h.getString("HelpContent"));
                    found.add(item);
                }
            }
            return page(c, found);
        });

        // {userId, kinds:[..], pageSize, pageIndex, token} -> Data = [MessageEntity] of the user, of those kinds, top and newest first
        s.on("Get_MessageStatus_ByReceiver", Access.USER, c -> {
            String userId = self(c);
            JSONArray kinds = c.body.getJSONArray("kinds");
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject m : c.store.all("messages", "ReceiverUserID", userId)) {
                if (kinds == null || kinds.isEmpty() || kinds.contains(m.getIntValue("Kind"))) {
                    found.add(message(c.store, m));
                }
            }
            found.sort(Comparator.comparing((JSONObject m) -> !m.getBooleanValue("IsTop"))
                    .thenComparing(m -> m.getString("PublishDate"), Comparator.reverseOrder()));
            return page(c, found);
        });

        // {item: MessageEntity with IsReaded, token} -> the user's message takes that read state
        s.on("Update_MessageStatus", Access.USER, c -> {
            JSONObject item = c.body.getJSONObject("item");
            if (item == null) {
                throw new Fail(1, "缺少消息");
            }
            JSONObject m = c.store.find("messages", "MessageID", BackendServer.field(item, "MessageID"));
            if (m == null || !c.session.userId.equals(m.getString("ReceiverUserID"))) {
                throw new Fail(1, "消息不存在");
            }
            boolean read = Boolean.parseBoolean(BackendServer.field(item, "IsReaded"));
            m.put("IsReaded", read);
            m.put("ReadDate", read ? Store.now() : null);
            return message(c.store, m);
        });

        // {userId, token} -> every unread message of the user becomes read; Data = how many
        s.on("Update_Readed_ByReceiver", Access.USER, c -> {
            int changed = 0;
            for (JSONObject m : c.store.all("messages", "ReceiverUserID", self(c))) {
                if (!m.getBooleanValue("IsReaded")) {
                    m.put("IsReaded", true);
                    m.put("ReadDate", Store.now());
                    changed++;
                }
            }
            return String.valueOf(changed);
        });

        // {userId, token} -> Data = the number of the user's unread messages
        s.on("Get_MessageCount", Access.USER, c -> {
            int unread = 0;
            for (JSONObject m : c.store.all("messages", "ReceiverUserID", self(c))) {
                if (!m.getBooleanValue("IsReaded")) {
                    unread++;
                }
            }
            return String.valueOf(unread);
        });

        // {newType, areaID, pageSize, pageIndex, token} -> Data = [NewsItem] published in the area (the user's when empty), newest first
        s.on("Query_News", Access.USER, c -> {
            String area = c.str("areaID");
            if (area == null || area.isEmpty()) {
                area = c.user().getString("Area");
            }
            String type = c.str("newType");
            List<JSONObject> found = new ArrayList<>();
            for (Object o : c.store.list("news")) {
                JSONObject n = (JSONObject) o;
                boolean inArea = area != null && (area.equals(n.getString("NewsAreaId")) || area.equals(n.getString("County"))
                        || area.equals(n.getString("City")) || area.equals(n.getString("Province")));
                if (inArea && !n.getBooleanValue("IsDisabled") && "1".equals(n.getString("NewStatus"))
                        && (type == null || type.isEmpty() || type.equals(n.getString("NewType")))) {
                    found.add(news(c.store, n));
                }
            }
            found.sort(Comparator.comparing((JSONObject n) -> n.getString("ModifiedTime"), Comparator.reverseOrder()));
            return page(c, found);
        });

        // GET Platform/Login/Login_ByQRCode?cacheKey&deptID&userId&token -> the PC waiting on that code is logged in as the user
        s.on("Login_ByQRCode", Access.USER, c -> {
            JSONObject qr = c.store.find("qrLogins", "CacheKey", c.need("cacheKey", "缺少二维码信息"));
            if (qr == null || qr.getLongValue("Expires") < System.currentTimeMillis()) {
                throw new Fail(1, "二维码已失效，请刷新电脑端二维码后重新扫描");
            }
            if (qr.getString("UserID") != null) {
                throw new Fail(2, "二维码已被使用，请刷新电脑端二维码后重新扫描");
            }
            if (!self(c).equals(c.session.userId) || !c.need("deptID", "缺少部门编号").equals(c.session.deptId)) {
                throw new Fail(1, "登录信息与当前账号不符");
            }
            qr.put("UserID", c.session.userId);
            qr.put("DeptID", c.session.deptId);
            qr.put("RoleID", c.session.roleId);
            qr.put("LoginTime", Store.now());
            return "";
        });
    }

    /** What the PC login page shows as a QR code: {"type":1,"cacheKey":..}; the key waits QR_TTL_MS for a phone to confirm it. */
    public static String newQrLogin(BackendServer s) {
        synchronized (s.store) {
            JSONObject qr = new JSONObject(true);
            qr.put("CacheKey", UUID.randomUUID().toString().replace("-", ""));
            qr.put("Expires", System.currentTimeMillis() + QR_TTL_MS);
            s.store.list("qrLogins").add(qr);
            JSONObject code = new JSONObject(true);
            code.put("type", 1);
            code.put("cacheKey", qr.getString("CacheKey"));
            return code.toJSONString();
        }
    }

    /** The user the PC login with that code was confirmed for, or null while it waits. */
    public static String qrLoginUser(BackendServer s, String qrText) {
        synchronized (s.store) {
            JSONObject qr = s.store.find("qrLogins", "CacheKey", JSONObject.parseObject(qrText).getString("cacheKey"));
            return qr == null ? null : qr.getString("UserID");
        }
    }

    /** Publishes a push message (Kind 1) to the user: it is kept in the user's messages and sent to the user's push connections. */
    public static JSONObject publishMessage(BackendServer s, String publisherId, String receiverId, String header, String body) {
        JSONObject m = new JSONObject(true);
        synchronized (s.store) {
            JSONObject publisher = s.store.user(publisherId);
            m.put("MessageID", s.store.newId("messages", "MessageID", "M"));
            m.put("ReceiverUserID", receiverId);
            m.put("Kind", "1");
            m.put("KindName", "消息推送");
            m.put("Header", header);
            m.put("Body", body);
            m.put("Publisher", publisherId);
            m.put("PublisherName", publisher == null ? "" : publisher.getString("UserName"));
            m.put("PublishDate", Store.now());
            m.put("IsReaded", false);
            m.put("IsTop", false);
            s.store.list("messages").add(m);
        }
        JSONObject frame = new JSONObject(true);
        frame.put("Header", header);
        frame.put("Body", body);
        s.pushTo(receiverId, frame.toJSONString());
        return m;
    }

    /** The request's userId, which must be the session's own user. */
    private static String self(BackendServer.Call c) {
        String userId = c.need("userId", "缺少用户编号");
        if (!userId.equals(c.session.userId)) {
            throw new Fail(1, "只能查看本人的消息");
        }
        return userId;
    }

    /** One page (pageIndex from 1) of the list. */
    private static JSONArray page(BackendServer.Call c, List<JSONObject> all) {
        int size = parse(c.str("pageSize"), 15);
        int index = parse(c.str("pageIndex"), 1);
        if (size < 1 || index < 1) {
            throw new Fail(1, "分页参数错误");
        }
        return c.page(all, size);
    }

    private static int parse(String v, int fallback) {
        try {
            return v == null ? fallback : Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            throw new Fail(1, "分页参数错误");
        }
    }

    private static JSONObject userEntity(Store store, String userId) {
        JSONObject u = store.user(userId);
        JSONObject e = new JSONObject(true);
        e.put("UserID", userId);
        e.put("UserCode", u == null ? null : u.getString("UserCode"));
        e.put("UserName", u == null ? "" : u.getString("UserName"));
        return e;
    }

    private static JSONObject message(Store store, JSONObject m) {
        JSONObject out = new JSONObject(true);
        out.put("MessageID", m.getString("MessageID"));
        out.put("Header", m.getString("Header"));
        out.put("Body", m.getString("Body"));
        out.put("Kind", m.getIntValue("Kind"));
        out.put("KindName", m.getString("KindName"));
        out.put("Publisher", userEntity(store, m.getString("Publisher")));
        out.put("PublisherName", m.getString("PublisherName"));
        out.put("PublishDate", m.getString("PublishDate"));
        out.put("IsReaded", m.getBooleanValue("IsReaded"));
        out.put("ReadDate", m.getString("ReadDate"));
        out.put("IsTop", m.getBooleanValue("IsTop"));
        return out;
    }

    private static JSONObject news(Store store, JSONObject n) {
        String modifier = n.containsKey("ModifiedUserId") ? n.getString("ModifiedUserId") : n.getString("CreateUserId");
        JSONObject out = new JSONObject(true);
        out.put("NewsId", n.getString("NewsId"));
        out.put("NewTitle", n.getString("NewTitle"));
        out.put("FileId", n.getString("FileId"));
        out.put("Abstract", n.getString("Abstract"));
        out.put("NewContent", n.getString("NewContent"));
        out.put("IsDisabled", n.getBooleanValue("IsDisabled"));
        out.put("CreateUserId", userEntity(store, n.getString("CreateUserId")));
        out.put("CreateTime", n.getString("CreateTime"));
        out.put("ModifiedUserId", userEntity(store, modifier));
        out.put("ModifiedTime", n.containsKey("ModifiedTime") ? n.getString("ModifiedTime") : n.getString("CreateTime"));
        out.put("NewType", n.getIntValue("NewType"));
        out.put("NewStatus", n.getIntValue("NewStatus"));
        JSONObject area = new JSONObject(true);
        area.put("NewsAreaId", n.getString("NewsAreaId"));
        area.put("NewsId", n.getString("NewsId"));
        area.put("Province", n.getString("Province"));
        area.put("City", n.getString("City"));
        area.put("County", n.getString("County"));
        JSONArray areas = new JSONArray();
        areas.add(area);
        out.put("NewsAreas", areas);
        return out;
    }
}
