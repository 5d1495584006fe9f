/* Stand-in for the app's backend (MobileDevice.Service, not reachable here): the parent's leave requests for a child
   (Insert_StudentLeaveItem, Query_StudentLeaveItem_ByParams; the lessons in the period and a request's details are
   ClassTeacherMethods'), and invoices: the titles (Get_InvoiceModels_ByCreateUserId, Insert_InvoiceModel,
   Update_InvoiceModel, Update_InvoiceModelState), the paid orders without an invoice (Get_NoInvoiceOrders_ByUserId),
   applying for one (Save_InvoiceItem), the invoices by status (Get_InvoiceItems_ByStatus) and one order's invoice
   (Get_InvoiceItem_ByOrderId); an issued invoice's attachment is a file of CommonManage (Get_FileInfo, Get_File). */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

import server.BackendServer.Access;
import server.BackendServer.Call;
import server.BackendServer.Fail;

final class ParentLeaveInvoiceMethods {

    private static final Pattern MAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[A-Za-z]{2,}$");

    private ParentLeaveInvoiceMethods() {
    }

    static void register(BackendServer s) {
        // ---------------------------------------------------------------- leave

        // {item: {LeaveBeginTime, LeaveEndTime, Reasons, Files (comma-separated file ids), StudentID}, token}
        // -> Data = the new LeaveID; the request waits for the class teacher's audit (AuditStatus 2)
        s.on("Insert_StudentLeaveItem", Access.USER, c -> {
            JSONObject item = c.body.getJSONObject("item");
            if (item == null) {
                throw new Fail(1, "缺少请假信息");
            }
            JSONObject st = ParentMethods.ownStudent(c, BackendServer.field(item, "StudentID"));
            String begin = BackendServer.field(item, "LeaveBeginTime");
            String end = BackendServer.field(item, "LeaveEndTime");
            if (begin == null || begin.trim().isEmpty()) {
                throw new Fail(1, "请选择开始时间");
            }
            if (end == null || end.trim().isEmpty()) {
                throw new Fail(1, "请选择结束时间");
            }
            Date[] period = ClassTeacherMethods.range(begin.trim() + " - " + end.trim());
            if (!period[0].before(period[1])) {
                throw new Fail(1, "开始时间必须早于结束时间");
            }
            String files = BackendServer.field(item, "Files") == null ? "" : BackendServer.field(item, "Files").trim();
            if (!files.isEmpty()) {
                for (String id : files.split(",")) {
                    if (c.store.file(id.trim()) == null) {
                        throw new Fail(1, "附件不存在：" + id);
                    }
                }
            }
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            JSONObject leave = new JSONObject(true);
            leave.put("LeaveID", c.store.newId("studentLeaves", "LeaveID", "LV"));
            leave.put("StudentID", st.getString("StudentID"));
            leave.put("CreateUserID", c.session.userId);
            leave.put("CreateDate", Store.now());
            leave.put("LeaveBeginTime", f.format(period[0]));
            leave.put("LeaveEndTime", f.format(period[1]));
            leave.put("Reasons", BackendServer.field(item, "Reasons") == null ? "" : BackendServer.field(item, "Reasons").trim());
            leave.put("Files", files);
            leave.put("AuditStatus", 2);
            c.store.list("studentLeaves").add(leave);
            return leave.getString("LeaveID");
        });

        // {pageIndex, pageSize, studentID, auditStatus ("" all), token} -> Data = one page of [StudentLeaveEntity] of the
        // user's child, newest first
        s.on("Query_StudentLeaveItem_ByParams", Access.USER, c -> {
            JSONObject st = ParentMethods.ownStudent(c, c.str("studentID"));
            String status = c.str("auditStatus");
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject leave : c.store.all("studentLeaves", "StudentID", st.getString("StudentID"))) {
                if (status == null || status.isEmpty() || status.equals(leave.getString("AuditStatus"))) {
                    found.add(leave);
                }
            }
            found.sort(Comparator.comparing((JSONObject o) -> o.getString("CreateDate")).reversed());
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject leave : found) {
                rows.add(ClassTeacherMethods.leaveRow(c.store, leave));
            }
            return c.page(rows, 15);
        });

        // ---------------------------------------------------------------- invoice titles

        // {userId, token} -> Data = [InvoiceModelItem] of the user, those not disabled
        s.on("Get_InvoiceModels_ByCreateUserId", Access.USER, c -> {
            self(c);
            JSONArray out = new JSONArray();
            for (JSONObject m : c.store.all("invoiceModels", "CreateUserId", c.session.userId)) {
                if (!m.getBooleanValue("Disabled")) {
                    out.add(m);
                }
            }
            return out;
        });

        // {userId, modelName, isCustomer (company), customerCode, receiverMail, token} -> Data = the new ModelId
        s.on("Insert_InvoiceModel", Access.USER, c -> {
            self(c);
            JSONObject m = new JSONObject(true);
            m.put("ModelId", c.store.newId("invoiceModels", "ModelId", "M"));
            m.put("CreateUserId", c.session.userId);
            fillModel(c, m);
            c.store.list("invoiceModels").add(m);
            return m.getString("ModelId");
        });

        // {userId, modelId, modelName, isCustomer, customerCode, receiverMail, token} -> the user's title changed
        s.on("Update_InvoiceModel", Access.USER, c -> {
            self(c);
            JSONObject m = ownModel(c);
            fillModel(c, m);
            return m.getString("ModelId");
        });

        // {modelId, disable, token} -> the user's title disabled (or enabled again)
        s.on("Update_InvoiceModelState", Access.USER, c -> {
            JSONObject m = ownModel(c);
            m.put("Disabled", Boolean.parseBoolean(c.need("disable", "缺少状态")));
            return m.getString("ModelId");
        });

        // ---------------------------------------------------------------- invoices

        // {userId, pageIndex, pageSize, token} -> Data = one page of [OrderItem]: the paid, active orders (enrolments) of the
        // user's children that have no invoice yet
        s.on("Get_NoInvoiceOrders_ByUserId", Access.USER, c -> {
            self(c);
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject e : childEnrollments(c)) {
                if (invoiceable(e) && c.store.find("invoices", "OrderId", e.getString("EnrollmentID")) == null) {
                    rows.add(orderRow(c, e));
                }
            }
            return c.page(rows, 15);
        });

        // {userId, statuses: [..] (1 applying, 2 issued, 3 issued and sent), pageIndex, pageSize, token} -> Data = one page of
        // [InvoiceItem] of the user's children's orders with those statuses, newest first
        s.on("Get_InvoiceItems_ByStatus", Access.USER, c -> {
            self(c);
            JSONArray statuses = c.body.getJSONArray("statuses");
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject e : childEnrollments(c)) {
                JSONObject inv = c.store.find("invoices", "OrderId", e.getString("EnrollmentID"));
                if (inv != null && (statuses == null || statuses.contains(inv.getIntValue("Status")))) {
                    found.add(inv);
                }
            }
            found.sort(Comparator.comparing((JSONObject o) -> o.getString("CreateTime")).reversed());
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject inv : found) {
                rows.add(invoiceRow(c, inv));
            }
            return c.page(rows, 15);
        });

        // {orderId, token} -> Data = InvoiceItem of the order of one of the user's children
        s.on("Get_InvoiceItem_ByOrderId", Access.USER, c -> {
            JSONObject e = ownOrder(c, c.need("orderId", "缺少订单编号"));
            JSONObject inv = c.store.find("invoices", "OrderId", e.getString("EnrollmentID"));
            if (inv == null) {
                throw new Fail(1, "该订单尚未申请开票");
            }
            return invoiceRow(c, inv);
        });

        // {item: {ModelId, OrderId, ApplyUserId}, token} -> Data = the new InvoiceId; the invoice is applied for (Status 1)
        // with the title's data and the order's amount
        s.on("Save_InvoiceItem", Access.USER, c -> {
            JSONObject item = c.body.getJSONObject("item");
            if (item == null) {
                throw new Fail(1, "缺少开票信息");
            }
            JSONObject e = ownOrder(c, BackendServer.field(item, "OrderId"));
            if (!invoiceable(e)) {
                throw new Fail(1, "订单未付款，不能开票");
            }
            if (c.store.find("invoices", "OrderId", e.getString("EnrollmentID")) != null) {
                throw new Fail(1, "该订单已申请开票");
            }
            JSONObject m = c.store.find("invoiceModels", "ModelId", BackendServer.field(item, "ModelId"));
            if (m == null || !c.session.userId.equals(m.getString("CreateUserId")) || m.getBooleanValue("Disabled")) {
                throw new Fail(1, "发票抬头不存在");
            }
            JSONObject inv = new JSONObject(true);
            inv.put("InvoiceId", c.store.newId("invoices", "InvoiceId", "INV"));
            inv.put("OrderId", e.getString("EnrollmentID"));
            inv.put("ModelId", m.getString("ModelId"));
            inv.put("ApplyUserId", c.session.userId);
            inv.put("Status", 1);
            inv.put("CreateTime", Store.now());
            inv.put("InvoiceType", 2);
            inv.put("IsCustomer", m.getBooleanValue("IsCustomer"));
            inv.put("CustomerName", m.getString("CustomerName"));
            inv.put("CustomerCode", m.getString("CustomerCode"));
            inv.put("ReceiverMail", m.getString("ReceiverMail"));
            inv.put("Amount", ParentOrderMethods.order(c, e).getFloatValue("FinalAmount"));
            c.store.list("invoices").add(inv);
            return inv.getString("InvoiceId");
        });
    }

    // ---------------------------------------------------------------- helpers

    /** A userId in the body must be the caller's own. */
    private static void self(Call c) {
        String userId = c.str("userId");
        if (userId != null && !userId.isEmpty() && !userId.equals(c.session.userId)) {
            throw new Fail(1, "只能操作本人的数据");
        }
    }

    private static void fillModel(Call c, JSONObject m) {
        boolean company = Boolean.parseBoolean(c.need("isCustomer", "请选择抬头类型"));
        String name = c.need("modelName", company ? "单位名称不能为空" : "个人名称不能为空");
        String code = c.str("customerCode") == null ? "" : c.str("customerCode").trim();
        if (company && code.isEmpty()) {
            throw new Fail(1, "纳税人识别码不能为空");
        }
        String mail = c.need("receiverMail", "接收邮箱不能为空");
        if (!MAIL.matcher(mail).matches()) {
            throw new Fail(1, "接收邮箱格式不正确");
        }
        m.put("ModelName", name);
        m.put("CustomerName", name);
        m.put("IsCustomer", company);
        m.put("CustomerCode", company ? code : "");
        m.put("ReceiverMail", mail);
        m.put("Disabled", false);
    }

    private static JSONObject ownModel(Call c) {
        JSONObject m = c.store.find("invoiceModels", "ModelId", c.need("modelId", "缺少抬头编号"));
        if (m == null || !c.session.userId.equals(m.getString("CreateUserId"))) {
            throw new Fail(1, "发票抬头不存在");
        }
        return m;
    }

    private static List<JSONObject> childEnrollments(Call c) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : c.store.all("relations", "UserID", c.session.userId)) {
            out.addAll(c.store.all("enrollments", "StudentID", r.getString("StudentID")));
        }
        return out;
    }

    /** The order (enrolment) of one of the user's children. */
    private static JSONObject ownOrder(Call c, String orderId) {
        JSONObject e = c.store.find("enrollments", "EnrollmentID", orderId);
        if (e == null || !ParentMethods.ownsStudent(c, e.getString("StudentID"))) {
            throw new Fail(1, "订单不存在");
        }
        return e;
    }

    /** Active and paid. */
    private static boolean invoiceable(JSONObject e) {
        return e.getIntValue("EnrollmentStatus") != 20 && ParentMethods.paymentStatus(e) == 20;
    }

    private static JSONObject orderRow(Call c, JSONObject e) {
        JSONObject o = ParentOrderMethods.order(c, e);
        JSONObject oc = c.store.find("openClasses", "OpenClassID", e.getString("OpenClassID"));
        JSONObject p = c.store.find("products", "ProductID", oc.getString("ProductID"));
        JSONObject st = c.store.find("students", "StudentID", e.getString("StudentID"));
        JSONObject row = new JSONObject(true);
        row.put("OrderId", e.getString("EnrollmentID"));
        row.put("EnrollmentId", e.getString("EnrollmentID"));
        row.put("OrderCode", o.getString("OrderCode"));
        row.put("ProductId", p.getString("ProductID"));
        row.put("ProductName", p.getString("ProductName"));
        row.put("ClassName", oc.getString("ActiveClassName"));
        row.put("ProductCourse", p.getString("ProductTypeName"));
        row.put("ProductType", p.getIntValue("ProductType"));
        row.put("ProductTypeName", p.getString("ProductTypeName"));
        row.put("StudentId", st.getString("StudentID"));
        row.put("StudentName", st.getString("StudentName"));
        row.put("SchoolId", st.getString("SchoolID"));
        row.put("FinalAmount", o.getFloatValue("FinalAmount"));
        row.put("PayTime", e.getString("PayTime"));
        return row;
    }

    private static JSONObject invoiceRow(Call c, JSONObject inv) {
        JSONObject e = c.store.find("enrollments", "EnrollmentID", inv.getString("OrderId"));
        JSONObject oc = c.store.find("openClasses", "OpenClassID", e.getString("OpenClassID"));
        JSONObject p = c.store.find("products", "ProductID", oc.getString("ProductID"));
        JSONObject agency = c.store.find("agencies", "AgencyID", p.getString("AgencyID"));
        JSONObject st = c.store.find("students", "StudentID", e.getString("StudentID"));
        JSONObject row = new JSONObject(true);
        row.putAll(inv);
        int status = inv.getIntValue("Status");
        row.put("StatusName", status == 1 ? "开票中" : "已开票");
        row.put("ProductId", p.getString("ProductID"));
        row.put("ProductName", p.getString("ProductName"));
        row.put("ClassName", oc.getString("ActiveClassName"));
        row.put("ProductCourse", p.getString("ProductTypeName"));
        row.put("ProductType", p.getIntValue("ProductType"));
        row.put("ProductTypeText", p.getString("ProductTypeName"));
        row.put("AgencyName", agency == null ? "" : agency.getString("AgencyName"));
        row.put("StudentName", st.getString("StudentName"));
        return row;
    }
}
