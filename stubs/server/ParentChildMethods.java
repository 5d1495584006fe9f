/* Stand-in for the app's backend (MobileDevice.Service, not reachable here): the parent's linked children
   (Get_ParentStudentRelation_ByUserID) and unlinking one (Delete_RelationStudent_ByUserID). */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import server.BackendServer.Access;
import server.BackendServer.Fail;

final class ParentChildMethods {

    private ParentChildMethods() {
    }

    static void register(BackendServer s) {
        // {userId, token} -> List<RelationStudentItem> of the user's children
        s.on("Get_ParentStudentRelation_ByUserID", Access.USER, c -> {
            JSONArray out = new JSONArray();
            for (JSONObject r : c.store.all("relations", "UserID", c.session.userId)) {
                JSONObject st = c.store.find("students", "StudentID", r.getString("StudentID"));
                JSONObject o = ParentMethods.personal(c.store, st);
                o.put("StudentID", st.getString("StudentID"));
                o.put("PSRID", r.getString("PSRID"));
                o.put("IsDefault", r.getBooleanValue("IsDefault"));
                o.put("PurchasedCount", o.getIntValue("NoClassCount") + o.getIntValue("InClassCount") + o.getIntValue("ClosedClassCount"));
                o.put("AlreadyInClassCount", o.getIntValue("InClassCount"));
                out.add(o);
            }
            return out;
        });

        // {psrID, token}: unlinks one of the user's children, never the default one
        s.on("Delete_RelationStudent_ByUserID", Access.USER, c -> {
            JSONObject r = c.store.find("relations", "PSRID", c.need("psrID", "缺少关联编号"));
            if (r == null || !c.session.userId.equals(r.getString("UserID"))) {
                throw new Fail(1, "关联关系不存在");
            }
            if (r.getBooleanValue("IsDefault")) {
                throw new Fail(1, "当前学生为默认学生，不可删除");
            }
            c.store.list("relations").remove(r);
            return "取消关联成功";
        });
    }
}
