/* Stand-in for the app's backend (MobileDevice.Service, not reachable here): the parent's courses and orders:
   the child's open classes by opening status (GetOpenCLass_Product_ByUserID), its enrolments as orders
   (Get_StudentOrderItem, Get_StudentOrderDetail) and cancelling an unpaid one (Save_Cancel_Enroll). */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import server.BackendServer.Access;
import server.BackendServer.Call;
import server.BackendServer.Fail;

final class ParentOrderMethods {

    private ParentOrderMethods() {
    }

    static void register(BackendServer s) {
        // {studentId, openingStatus 10|30|60, pageIndex, pageSize, token} -> List<StudentOpenClassEntity> of the child's paid classes
        s.on("GetOpenCLass_Product_ByUserID", Access.USER, c -> {
            String studentId = ParentMethods.ownStudent(c, c.str("studentId")).getString("StudentID");
            int wanted = num(c, "openingStatus");
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject e : c.store.all("enrollments", "StudentID", studentId)) {
                if (e.getIntValue("EnrollmentStatus") == 20 || ParentMethods.paymentStatus(e) != 20) {
                    continue;
                }
                JSONObject oc = c.store.find("openClasses", "OpenClassID", e.getString("OpenClassID"));
                int status = ParentMethods.openingStatus(oc);
                if (group(status) != group(wanted)) {
                    continue;
                }
                JSONObject o = item(c, e, oc);
                JSONObject p = c.store.find("products", "ProductID", oc.getString("ProductID"));
                o.put("ProductType", p.getIntValue("ProductType"));
                o.put("ProductTypeText", p.getString("ProductTypeName"));
                o.put("ProCourseType", JSONArray.parseArray(o.getJSONArray("ProCourseTypes").toJSONString()));
                o.put("OpenClass_Course_Time", ParentMethods.offer(c, oc.getString("OpenClassID")).getJSONArray("CourseTimes"));
                o.put("OpeningStatus", status);
                o.put("OpenClassBeginDate", oc.getString("OpenClassBeginDate"));
                o.put("OpenClassEndDate", oc.getString("OpenClassEndDate"));
                out.add(o);
            }
            return c.page(out, 1);
        });

        // {enrollmentId, refundCode, token} -> StudentOrderItemEx of one of the user's children's enrolments
        s.on("Get_StudentOrderDetail", Access.USER, c -> orderDetail(c, ParentMethods.ownEnrollment(c)));

        // {openClassId, enrollmentId, token}: cancels an unpaid active enrolment
        s.on("Save_Cancel_Enroll", Access.USER, c -> {
            JSONObject e = ParentMethods.ownEnrollment(c);
            if (e.getIntValue("EnrollmentStatus") == 20) {
                throw new Fail(1, "该订单已取消");
            }
            if (ParentMethods.paymentStatus(e) != 10) {
                throw new Fail(1, "已付款的订单不能取消");
            }
            e.put("EnrollmentStatus", 20);
            return "取消成功";
        });

        // {studentId, paymentStatus, enrollStatusEnum, pageSize, pageIndex, token} -> List<StudentOrderItemEx>
        // paymentStatus "0" all; "-1" with enrollStatusEnum "20" the cancelled ones; otherwise that payment status among active ones
        s.on("Get_StudentOrderItem", Access.USER, c -> {
            String studentId = ParentMethods.ownStudent(c, c.str("studentId")).getString("StudentID");
            String pay = c.str("paymentStatus");
            String enrol = c.str("enrollStatusEnum");
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject e : c.store.all("enrollments", "StudentID", studentId)) {
                int es = e.containsKey("EnrollmentStatus") ? e.getIntValue("EnrollmentStatus") : 10;
                int ps = ParentMethods.paymentStatus(e);
                boolean keep;
                if (pay == null || pay.isEmpty() || "0".equals(pay)) {
                    keep = true;
                } else if ("-1".equals(pay)) {
                    keep = String.valueOf(es).equals(enrol);
                } else {
                    keep = String.valueOf(ps).equals(pay) && (enrol == null || enrol.isEmpty() || String.valueOf(es).equals(enrol));
                }
                if (keep) {
                    out.add(order(c, e));
                }
            }
            return c.page(out, 1);
        });
    }

    /** The enrolment as an order with the child's school and class. */
    private static JSONObject orderDetail(Call c, JSONObject e) {
        JSONObject o = order(c, e);
        JSONObject st = c.store.find("students", "StudentID", e.getString("StudentID"));
        JSONObject school = c.store.find("schools", "SchoolID", st.getString("SchoolID"));
        JSONObject cls = c.store.find("classes", "ClassID", st.getString("ClassID"));
        JSONObject oc = c.store.find("openClasses", "OpenClassID", e.getString("OpenClassID"));
        JSONObject p = c.store.find("products", "ProductID", oc.getString("ProductID"));
        o.put("StudentName", st.getString("StudentName"));
        o.put("StudentCode", st.getString("StudentCode"));
        o.put("SchoolName", school.getString("SchoolName"));
        o.put("SchoolAddress", school.getString("Location"));
        o.put("ContactName", c.user().getString("UserName"));
        o.put("GradeName", cls.getString("GradeName"));
        o.put("ClassName", cls.getString("ClassName"));
        o.put("ProductTypeText", p.getString("ProductTypeName"));
        o.put("ProCourseType", JSONArray.parseArray(o.getJSONArray("ProCourseTypes").toJSONString()));
        if (e.containsKey("PayTime")) {
            o.put("PayTime", e.getString("PayTime"));
            o.put("PayTypeName", e.getString("PayTypeName"));
        }
        JSONObject r = ParentPayMethods.refund(c.store, c.str("refundCode"));
        if (r != null && r.getString("EnrollmentID").equals(e.getString("EnrollmentID"))) {
            o.put("SumRefundAmount", r.getFloatValue("RefundAmount"));
            o.put("RefundName", r.getString("Refund_UserName"));
            o.put("RefundPhone", r.getString("Refund_Phone"));
        }
        return o;
    }

    /** 10 not started (10, 20, 50), 30 started (30, 40, 55), 60 ended. */
    private static int group(int status) {
        if (status == 10 || status == 20 || status == 50) {
            return 10;
        }
        return status == 60 ? 60 : 30;
    }

    private static JSONObject item(Call c, JSONObject e, JSONObject oc) {
        JSONObject p = c.store.find("products", "ProductID", oc.getString("ProductID"));
        JSONObject offer = ParentMethods.offer(c, oc.getString("OpenClassID"));
        JSONObject o = ParentMethods.product(c.store, offer, oc, p);
        o.put("EnrollmentID", e.getString("EnrollmentID"));
        return o;
    }

    /** The enrolment as an order; 原价 (ProductPrice) and 补贴 (SubsidyMoney) are the course's for all its lessons, as
     *  its details give them. */
    static JSONObject order(Call c, JSONObject e) {
        JSONObject oc = c.store.find("openClasses", "OpenClassID", e.getString("OpenClassID"));
        JSONObject p = c.store.find("products", "ProductID", oc.getString("ProductID"));
        JSONObject offer = ParentMethods.offer(c, oc.getString("OpenClassID"));
        JSONObject o = item(c, e, oc);
        int es = e.containsKey("EnrollmentStatus") ? e.getIntValue("EnrollmentStatus") : 10;
        int ps = ParentMethods.paymentStatus(e);
        o.put("OrderCode", e.getString("OrderCode"));
        o.put("CreaterDate", e.containsKey("CreaterDate") ? e.getString("CreaterDate") : e.getString("EnrollDate"));
        o.put("EnrollmentStatus", es);
        o.put("EnrollmentStatusName", es == 20 ? "已取消" : "已报名");
        o.put("PaymentStatus", ps);
        o.put("PaymentStatusName", es == 20 ? "已取消" : ps == 10 ? "待付款" : "已付款");
        o.put("ProductPrice", offer.getFloatValue("LessonPrice") * p.getIntValue("SumLessons"));
        o.put("SubsidyMoney", offer.getFloatValue("Reduce") * p.getIntValue("SumLessons"));
        o.put("FinalAmount", e.containsKey("FinalAmount") ? e.getFloatValue("FinalAmount") : ParentMethods.total(offer, p));
        o.put("CompletionClassStatus", ParentMethods.openingStatus(oc));
        o.put("PayBTime", offer.getString("EnrollBeginDate"));
        o.put("PayETime", offer.getString("EnrollEndDate"));
        return o;
    }

    private static int num(Call c, String key) {
        String v = c.str(key);
        return v == null || v.isEmpty() ? 0 : Integer.parseInt(v.trim());
    }
}
