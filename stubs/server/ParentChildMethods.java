/* Stand-in for the app's backend (MobileDevice.Service, not reachable here): the parent's linked children
   (Get_ParentStudentRelation_ByUserID), linking one by its details, unlinking one, choosing the default one, the child's
   profile fields (Update_Student*_ByStudentId) and its guardian (Add_Guardian, Update_GuardianPhone, Relieve_Guardian,
   each with an SMS code). */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import server.BackendServer.Access;
import server.BackendServer.Call;
import server.BackendServer.Fail;

final class ParentChildMethods {

    /** A parent links at most this many children. */
    static final int MAX_CHILDREN = 3;
    /** Days a parent waits after unlinking a child before linking it again (told before linking). */
    static final int RELINK_WAIT_DAYS = 7;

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
                o.put("Sex", dict(c.store, "Sexes", st.getString("Sex")));
                o.put("Nation", dict(c.store, "Folk", st.getString("Nation")));
                o.put("IDNumberMaskText", ParentMethods.mask(st.getString("IDNumber"), 6, 4));
                o.put("Birthday", st.getString("Birthday"));
                o.put("Guardian1Name", st.getString("Guardian1Name"));
                o.put("Guardian1PhoneMaskText", ParentMethods.mask(st.getString("Guardian1Phone"), 3, 4));
                JSONObject sp = new JSONObject(true);
                for (String k : new String[] {"SpAllergy", "SpMedicine", "SpIllness"}) {
                    sp.put(k, st.getBooleanValue(k));
                }
                for (String k : new String[] {"SpAllergyHistory", "SpMedicineName", "SpIllnessName", "SpOthers"}) {
                    sp.put(k, st.getString(k) == null ? "" : st.getString(k));
                }
                o.put("StudentSpecial", sp);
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

        // {studentName, idCard, studentCode, token} -> Data = the days one waits after unlinking the child before linking it again
        s.on("Get_DeleteRelationStudentMessage_ByStudentCode", Access.USER, c -> {
            linkable(c);
            return String.valueOf(RELINK_WAIT_DAYS);
        });

        // {userId, studentName, idCard, studentCode, isDefault, token}: links the child whose three details match
        s.on("RelationStudent_ByUserID", Access.USER, c -> {
            JSONObject st = linkable(c);
            boolean first = c.store.all("relations", "UserID", c.session.userId).isEmpty();
            boolean isDefault = first || Boolean.parseBoolean(c.str("isDefault"));
            if (isDefault) {
                for (JSONObject r : c.store.all("relations", "UserID", c.session.userId)) {
                    r.put("IsDefault", false);
                }
            }
            JSONObject r = new JSONObject(true);
            r.put("PSRID", c.store.newId("relations", "PSRID", "PSR"));
            r.put("UserID", c.session.userId);
            r.put("StudentID", st.getString("StudentID"));
            r.put("IsDefault", isDefault);
            c.store.list("relations").add(r);
            return "关联成功";
        });

        // {psrID, userId, isDefault:true, token}: makes that child the user's default one
        s.on("Update_RelationStudent_ByUserID_PSRID", Access.USER, c -> {
            JSONObject chosen = c.store.find("relations", "PSRID", c.need("psrID", "缺少关联编号"));
            if (chosen == null || !c.session.userId.equals(chosen.getString("UserID"))) {
                throw new Fail(1, "关联关系不存在");
            }
            for (JSONObject r : c.store.all("relations", "UserID", c.session.userId)) {
                r.put("IsDefault", r == chosen);
            }
            return "设置成功";
        });

        // {studentId, <field>, token}: one profile field of the user's child; sex and nation come as dictionary ids
        field(s, "Update_StudentName_ByStudentId", "studentName", "StudentName", "请输入学生姓名");
        field(s, "Update_StudentIDNumber_ByStudentId", "idNumber", "IDNumber", "请输入身份证号");
        field(s, "Update_StudentBirthday_ByStudentId", "birthday", "Birthday", "请选择出生日期");
        field(s, "Update_StudentGuardian1Phone_ByStudentId", "guardian1Phone", "Guardian1Phone", "请输入手机号码");
        s.on("Update_StudentSex_ByStudentId", Access.USER, c -> setDict(c, "sex", "Sexes", "Sex", "SexName", "请选择性别"));
        s.on("Update_StudentNation_ByStudentId", Access.USER, c -> setDict(c, "nation", "Folk", "Nation", "NationName", "请选择民族"));

        // {studentId, userName, idCard, contactWay, verificationCode, userId, smsCode, token}: binds the child's guardian;
        // the code is the one sent to contactWay; ErrCode 100 when the ID number is not the one the phone's account registered
        s.on("Add_Guardian", Access.USER, c -> {
            JSONObject st = ParentMethods.ownStudent(c, c.str("studentId"));
            if (!empty(st.getString("Guardian1Phone"))) {
                throw new Fail(1, "该学生已绑定监护人");
            }
            String name = c.need("userName", "请输入监护人姓名");
            String idCard = c.need("idCard", "请输入身份证号");
            String phone = c.need("contactWay", "请输入手机号码");
            code(c, phone);
            JSONObject account = c.store.find("users", "Phone", phone);
            if (account != null && !idCard.equalsIgnoreCase(account.getString("IDNumber"))) {
                throw new Fail(100, "身份证号码与注册时不一致");
            }
            c.store.useSmsCode(phone, c.str("smsCode"), c.str("verificationCode"));
            st.put("Guardian1Name", name);
            st.put("Guardian1IDNumber", idCard);
            st.put("Guardian1Phone", phone);
            st.put("Guardian1UserID", account == null ? "" : account.getString("UserID"));
            return "绑定成功";
        });

        // {studentId, contactWay, newContactWay, verificationCode, userId, smsCode, token}: the guardian moves to a new phone;
        // the code is the one sent to the new phone; ErrCode 100 when contactWay is not the guardian's phone; the caller stays
        // the guardian by its account
        s.on("Update_GuardianPhone", Access.USER, c -> {
            JSONObject st = guardianOf(c);
            String phone = c.need("newContactWay", "请输入新手机号码");
            code(c, phone);
            c.store.useSmsCode(phone, c.str("smsCode"), c.str("verificationCode"));
            st.put("Guardian1Phone", phone);
            st.put("Guardian1UserID", c.session.userId);
            return "修改成功";
        });

        // {studentId, contactWay, verificationCode, userId, smsCode, token}: the guardian unbinds; the code is the one sent to
        // contactWay; ErrCode 100 when contactWay is not the guardian's phone
        s.on("Relieve_Guardian", Access.USER, c -> {
            JSONObject st = guardianOf(c);
            String phone = st.getString("Guardian1Phone");
            code(c, phone);
            c.store.useSmsCode(phone, c.str("smsCode"), c.str("verificationCode"));
            for (String k : new String[] {"Guardian1Name", "Guardian1IDNumber", "Guardian1Phone", "Guardian1UserID"}) {
                st.put(k, "");
            }
            return "解绑成功";
        });
    }

    /** The user is the child's guardian: the account the guardian was bound with, or the one with the guardian's phone. */
    static boolean isGuardian(JSONObject user, JSONObject st) {
        return !empty(st.getString("Guardian1Phone")) && (user.getString("UserID").equals(st.getString("Guardian1UserID"))
                || user.getString("Phone").equals(st.getString("Guardian1Phone")));
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    /** The child whose name, ID number and student code all match, not yet linked to the user who has room for it. */
    private static JSONObject linkable(Call c) {
        String name = c.need("studentName", "请输入学生姓名");
        String idCard = c.need("idCard", "请输入身份证号");
        String code = c.need("studentCode", "请输入学籍号");
        JSONObject st = c.store.find("students", "StudentCode", code);
        if (st == null || !name.equals(st.getString("StudentName")) || !idCard.equalsIgnoreCase(st.getString("IDNumber"))) {
            throw new Fail(1, "学生信息不匹配，请核对后重新输入");
        }
        if (ParentMethods.ownsStudent(c, st.getString("StudentID"))) {
            throw new Fail(1, "该学生已关联");
        }
        if (c.store.all("relations", "UserID", c.session.userId).size() >= MAX_CHILDREN) {
            throw new Fail(1, "最多关联" + MAX_CHILDREN + "名学生");
        }
        return st;
    }

    /** The user's child of the request, with the user its guardian and contactWay the guardian's phone (else ErrCode 100). */
    private static JSONObject guardianOf(Call c) {
        JSONObject st = ParentMethods.ownStudent(c, c.str("studentId"));
        if (!isGuardian(c.user(), st)) {
            throw new Fail(1, "只有监护人本人可以操作");
        }
        if (!c.need("contactWay", "请输入手机号码").equals(st.getString("Guardian1Phone"))) {
            throw new Fail(100, "手机号码与监护人手机号码不一致");
        }
        return st;
    }

    /** Fails unless the request's verificationCode is the unexpired one last sent to phone under the handle smsCode. */
    private static void code(Call c, String phone) {
        if (!c.store.smsCodeValid(phone, c.str("smsCode"), c.need("verificationCode", "请输入验证码"))) {
            throw new Fail(1, "验证码错误或已过期");
        }
    }

    private static void field(BackendServer s, String method, String key, String field, String message) {
        s.on(method, Access.USER, c -> {
            JSONObject st = ParentMethods.ownStudent(c, c.str("studentId"));
            st.put(field, c.need(key, message));
            return "修改成功";
        });
    }

    private static Object setDict(Call c, String key, String owner, String idField, String textField, String message) {
        JSONObject st = ParentMethods.ownStudent(c, c.str("studentId"));
        String id = c.need(key, message);
        JSONObject d = dict(c.store, owner, id);
        if (d == null) {
            throw new Fail(1, message);
        }
        st.put(idField, id);
        st.put(textField, d.getString("DictText"));
        return "修改成功";
    }

    /** The dictionary entry {DictID, DictText} of owner with that id, or null. */
    private static JSONObject dict(Store store, String owner, String id) {
        for (JSONObject d : store.all("dicts", "OwnerCode", owner)) {
            if (d.getString("DictID").equals(id)) {
                JSONObject o = new JSONObject(true);
                o.put("DictID", id);
                o.put("DictText", d.getString("DictText"));
                return o;
            }
        }
        return null;
    }
}
