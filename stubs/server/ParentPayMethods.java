/* Stand-in for the app's backend (MobileDevice.Service, not reachable here): paying an enrolment and refunds.
   Paying: IsCanPay, Get_PayTypes, AppPay, CloseLastPay, OrderQuery. The stand-in is no payment platform: a pay record
   stays unpaid; only paid(...), called by a test in place of the platform's notice, marks it and its enrolment paid.
   Refunds: Zero_Refund (free course not started), QueryRefund_App / Confirm_App (refund form), the refund list
   (Get_RefundManagementList_By_EnrollmentID_StudentID) and one refund with its approval log (QueryRefund_Detail_App). */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import server.BackendServer.Access;
import server.BackendServer.Call;
import server.BackendServer.Fail;

public final class ParentPayMethods {

    /** Refund status texts by PaymentCancleStatus (the app's PaymentCancelStatusEnum). */
    private static final String[][] REFUND_STATES = {{"10", "学生发起"}, {"15", "机构发起"}, {"20", "学校审核"},
            {"30", "学校驳回"}, {"40", "机构审核"}, {"50", "机构驳回"}, {"60", "平台确认"}, {"70", "退款失败"}, {"80", "退款成功"}};

    private ParentPayMethods() {
    }

    static void register(BackendServer s) {
        // {openClassId, token}: the default child's enrolment in the class may be paid now
        s.on("IsCanPay", Access.USER, c -> {
            JSONObject e = childEnrollment(c, c.need("openClassId", "缺少开班编号"), null);
            payable(c, e);
            return "可以支付";
        });

        // {areaId, token} -> List<InterfaceParamEntity> of the area (the user's own area when none is sent)
        s.on("Get_PayTypes", Access.USER, c -> {
            String area = c.str("areaId");
            if (area == null || area.isEmpty()) {
                area = c.user().getString("Area");
            }
            JSONArray out = new JSONArray();
            for (JSONObject t : c.store.all("payTypes", "AreaID", area)) {
                JSONObject o = new JSONObject(true);
                o.put("InterfaceId", t.getString("InterfaceId"));
                o.put("ChnName", t.getString("ChnName"));
                o.put("InterfaceProvider", t.getIntValue("InterfaceProvider"));
                out.add(o);
            }
            return out;
        });

        // {enrollmentId, interfaceId, token} -> PayResponse {PayId, PayInfo}; 3021 (Message = the other payer's order no)
        // while another user's pay of the enrolment is open
        s.on("AppPay", Access.USER, c -> {
            JSONObject e = ParentMethods.ownEnrollment(c);
            JSONObject type = payType(c);
            payable(c, e);
            for (JSONObject p : c.store.all("payments", "EnrollmentID", e.getString("EnrollmentID"))) {
                if ("open".equals(p.getString("State")) && !c.session.userId.equals(p.getString("UserID"))) {
                    throw new Fail(3021, p.getString("OrderNo"));
                }
            }
            return newPay(c, e, type);
        });

        // {enrollmentId, timeStamp (the open pay's order no), interfaceId, token}: closes that pay, then pays as AppPay
        s.on("CloseLastPay", Access.USER, c -> {
            JSONObject e = ParentMethods.ownEnrollment(c);
            JSONObject type = payType(c);
            payable(c, e);
            JSONObject last = c.store.find("payments", "OrderNo", c.str("timeStamp"));
            if (last == null || !e.getString("EnrollmentID").equals(last.getString("EnrollmentID"))
                    || !"open".equals(last.getString("State"))) {
                throw new Fail(3013, "关闭订单失败");
            }
            last.put("State", "closed");
            return newPay(c, e, type);
        });

        // {payId, interfaceId, token}: Data = a text for the user when the pay is paid
        s.on("OrderQuery", Access.USER, c -> {
            JSONObject p = c.store.find("payments", "PayId", c.need("payId", "缺少支付编号"));
            if (p == null || !c.session.userId.equals(p.getString("UserID"))) {
                throw new Fail(1, "支付记录不存在");
            }
            if (!"paid".equals(p.getString("State"))) {
                throw new Fail(1, "订单尚未支付");
            }
            return "支付成功";
        });

        // {openClassId, studentID, enrollmentId, userId, token}: a free course not yet started is refunded at once
        s.on("Zero_Refund", Access.USER, c -> {
            JSONObject e = ParentMethods.ownEnrollment(c);
            JSONObject o = ParentOrderMethods.order(c, e);
            if (o.getFloatValue("FinalAmount") > 0) {
                throw new Fail(1, "收费课程请提交退款申请");
            }
            if (e.getIntValue("EnrollmentStatus") == 20 || ParentMethods.paymentStatus(e) != 20) {
                throw new Fail(1, "该订单不能退款");
            }
            if (!Arrays.asList(10, 20, 50).contains(o.getIntValue("CompletionClassStatus"))) {
                throw new Fail(1, "课程已开课，不能退款");
            }
            noOpenRefund(c, e);
            JSONObject r = newRefund(c, e, 0f, 0, "免费课程退课", "");
            r.put("PaymentCancleStatus", 80);
            return "退款成功";
        });

        // {openClassId, studentId, token} -> ApplyRefundItem: lessons not yet begun and their share of the amount paid
        s.on("QueryRefund_App", Access.USER, c -> {
            JSONObject e = childEnrollment(c, c.need("openClassId", "缺少开班编号"), c.str("studentId"));
            return refundable(c, e);
        });

        // {openClassId, refundAmount, notLessons, reason, relevantProof, enrollmentId, refund_UserName, refund_Phone,
        //  lessonId, token}: a refund application of the amount the server computes
        s.on("Confirm_App", Access.USER, c -> {
            JSONObject e = ParentMethods.ownEnrollment(c);
            if (!e.getString("OpenClassID").equals(c.str("openClassId"))) {
                throw new Fail(1, "报名记录与课程不符");
            }
            String reason = c.need("reason", "请填写退款原因");
            String proof = c.str("relevantProof") == null ? "" : c.str("relevantProof").trim();
            for (String id : proof.split(",")) {
                if (!id.isEmpty() && c.store.file(id) == null) {
                    throw new Fail(1, "凭证文件不存在");
                }
            }
            JSONObject item = refundable(c, e);
            JSONObject r = newRefund(c, e, item.getFloatValue("RefundAmount"), item.getIntValue("NotLessons"), reason, proof);
            r.put("Refund_UserName", c.str("refund_UserName"));
            r.put("Refund_Phone", c.str("refund_Phone"));
            return r.getString("RefundID");
        });

        // {pageIndex, pageSize, studentID ("" = all the user's children), paymentStatus, token} -> List<RefundManagementItem>;
        // paymentStatus 1000 all, 900 in progress, 800 finished (70, 80), 700 rejected (30, 50)
        s.on("Get_RefundManagementList_By_EnrollmentID_StudentID", Access.USER, c -> {
            String studentId = c.str("studentID");
            String kind = c.str("paymentStatus");
            List<JSONObject> out = new ArrayList<>();
            JSONArray all = c.store.list("refunds");
            for (int i = all.size() - 1; i >= 0; i--) {
                JSONObject r = all.getJSONObject(i);
                JSONObject e = c.store.find("enrollments", "EnrollmentID", r.getString("EnrollmentID"));
                String st = e.getString("StudentID");
                if (!ParentMethods.ownsStudent(c, st) || (studentId != null && !studentId.isEmpty() && !studentId.equals(st))) {
                    continue;
                }
                int state = r.getIntValue("PaymentCancleStatus");
                boolean finished = state == 70 || state == 80;
                boolean rejected = state == 30 || state == 50;
                if ("900".equals(kind) && (finished || rejected) || "800".equals(kind) && !finished
                        || "700".equals(kind) && !rejected) {
                    continue;
                }
                out.add(refundItem(c, r));
            }
            return c.page(out, 15);
        });

        // {refundId, token} -> RefundManagementItem with ApprovalLogItemExs
        s.on("QueryRefund_Detail_App", Access.USER, c -> {
            JSONObject r = c.store.find("refunds", "RefundID", c.need("refundId", "缺少退款编号"));
            if (r == null || !ParentMethods.ownsStudent(c,
                    c.store.find("enrollments", "EnrollmentID", r.getString("EnrollmentID")).getString("StudentID"))) {
                throw new Fail(1, "退款记录不存在");
            }
            JSONObject o = refundItem(c, r);
            JSONArray logs = new JSONArray();
            JSONArray seeded = r.getJSONArray("ApprovalLogs");
            if (seeded != null) {
                for (int i = seeded.size() - 1; i >= 0; i--) {
                    logs.add(seeded.get(i));
                }
            }
            o.put("ApprovalLogItemExs", logs);
            return o;
        });
    }

    /**
     * The payment platform's notice that the pay was paid (a test calls it; nothing in the stand-in does): the pay and
     * its enrolment become paid.
     */
    public static void paid(BackendServer server, String payId) {
        synchronized (server.store) {
            JSONObject p = server.store.find("payments", "PayId", payId);
            JSONObject e = server.store.find("enrollments", "EnrollmentID", p.getString("EnrollmentID"));
            p.put("State", "paid");
            e.put("PaymentStatus", 20);
            e.put("PayTime", Store.now());
            e.put("PayTypeName", server.store.find("payTypes", "InterfaceId", p.getString("InterfaceId")).getString("ChnName"));
        }
    }

    /** The child's active enrolment in the open class (studentId, else the user's default child). */
    private static JSONObject childEnrollment(Call c, String openClassId, String studentId) {
        JSONObject st = studentId == null || studentId.isEmpty() ? ParentMethods.defaultStudent(c)
                : ParentMethods.ownStudent(c, studentId);
        JSONObject e = st == null ? null : ParentMethods.enrollment(c.store, st.getString("StudentID"), openClassId);
        if (e == null) {
            throw new Fail(1, "未找到报名记录");
        }
        return e;
    }

    /** Fails with the pay desk's codes unless the enrolment may be paid now. */
    private static void payable(Call c, JSONObject e) {
        if (e.getIntValue("EnrollmentStatus") == 20) {
            throw new Fail(3000, "报名已取消，不能支付");
        }
        if (ParentMethods.paymentStatus(e) == 20) {
            throw new Fail(3022, "订单已支付");
        }
        JSONObject offer = ParentMethods.offer(c, e.getString("OpenClassID"));
        Date now = new Date();
        if (now.before(ParentMethods.parse(offer.getString("EnrollBeginDate")))) {
            throw new Fail(3000, "未到缴费时间");
        }
        if (now.after(ParentMethods.parse(offer.getString("EnrollEndDate")))) {
            throw new Fail(3023, "缴费截止时间已过");
        }
    }

    private static JSONObject payType(Call c) {
        JSONObject t = c.store.find("payTypes", "InterfaceId", c.str("interfaceId"));
        if (t == null) {
            throw new Fail(3003, "支付方式不存在");
        }
        return t;
    }

    /** A new open pay of the enrolment (the user's earlier open ones closed) and what the app hands to the SDK. */
    private static JSONObject newPay(Call c, JSONObject e, JSONObject type) {
        for (JSONObject p : c.store.all("payments", "EnrollmentID", e.getString("EnrollmentID"))) {
            if ("open".equals(p.getString("State"))) {
                p.put("State", "closed");
            }
        }
        JSONObject p = new JSONObject(true);
        p.put("PayId", c.store.newId("payments", "PayId", "PAY"));
        p.put("OrderNo", c.store.newId("payments", "OrderNo", "NO" + System.currentTimeMillis()));
        p.put("EnrollmentID", e.getString("EnrollmentID"));
        p.put("InterfaceId", type.getString("InterfaceId"));
        p.put("UserID", c.session.userId);
        p.put("State", "open");
        c.store.list("payments").add(p);

        String amount = String.format("%.2f", ParentOrderMethods.order(c, e).getFloatValue("FinalAmount"));
        String info;
        if (type.getIntValue("InterfaceProvider") == 200) {
            JSONObject wx = new JSONObject(true);
            wx.put("appid", type.getString("AppId"));
            wx.put("partnerid", type.getString("MchId"));
            wx.put("prepayid", "wx" + p.getString("OrderNo"));
            wx.put("package", "Sign=WXPay");
            wx.put("noncestr", Sm3.hex(p.getString("PayId")).substring(0, 32));
            wx.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            wx.put("sign", Sm3.hex(wx.toJSONString()).substring(0, 32).toUpperCase());
            info = wx.toJSONString();
        } else {
            String order = "app_id=" + type.getString("AppId") + "&out_trade_no=" + p.getString("OrderNo")
                    + "&total_amount=" + amount;
            info = order + "&sign=" + Sm3.hex(order);
        }
        JSONObject answer = new JSONObject(true);
        answer.put("PayId", p.getString("PayId"));
        answer.put("PayInfo", info);
        return answer;
    }

    /** Refuses while the enrolment has a refund that is neither rejected nor failed. */
    private static void noOpenRefund(Call c, JSONObject e) {
        for (JSONObject r : c.store.all("refunds", "EnrollmentID", e.getString("EnrollmentID"))) {
            if (!Arrays.asList(30, 50, 70).contains(r.getIntValue("PaymentCancleStatus"))) {
                throw new Fail(1, "该课程已申请退款，请勿重复申请");
            }
        }
    }

    /** ApplyRefundItem of a paid enrolment: the lessons not yet begun and their share of the amount paid. */
    private static JSONObject refundable(Call c, JSONObject e) {
        if (ParentMethods.paymentStatus(e) != 20) {
            throw new Fail(1, "订单未支付，不能退款");
        }
        noOpenRefund(c, e);
        JSONObject oc = c.store.find("openClasses", "OpenClassID", e.getString("OpenClassID"));
        int sum = c.store.find("products", "ProductID", oc.getString("ProductID")).getIntValue("SumLessons");
        Date now = new Date();
        int left = 0;
        String next = "";
        for (JSONObject l : c.store.all("lessons", "OpenClassID", e.getString("OpenClassID"))) {
            if (ParentMethods.parse(l.getString("LessonTimeB")).after(now)) {
                if (left == 0) {
                    next = l.getString("LessonID");
                }
                left++;
            }
        }
        if (left == 0) {
            throw new Fail(1, "课程已全部上完，不能退款");
        }
        float paid = ParentOrderMethods.order(c, e).getFloatValue("FinalAmount");
        JSONObject user = c.user();
        JSONObject o = new JSONObject(true);
        o.put("LessonId", next);
        o.put("NotLessons", left);
        o.put("RefundAmount", Math.round(paid * left * 100f / Math.max(sum, left)) / 100f);
        o.put("Refund_UserId", user.getString("UserID"));
        o.put("Refund_UserName", user.getString("UserName"));
        o.put("Refund_Phone", user.getString("Phone"));
        return o;
    }

    private static JSONObject newRefund(Call c, JSONObject e, float amount, int lessons, String reason, String proof) {
        JSONObject r = new JSONObject(true);
        r.put("RefundID", c.store.newId("refunds", "RefundID", "RF"));
        r.put("RefundCode", c.store.newId("refunds", "RefundCode", "TK" + Store.day(0).replace("-", "")));
        r.put("EnrollmentID", e.getString("EnrollmentID"));
        r.put("UserID", c.session.userId);
        r.put("RefundAmount", amount);
        r.put("RefundCoursesNum", lessons);
        r.put("Reason", reason);
        r.put("RelevantProof", proof);
        r.put("PaymentCancleStatus", 10);
        r.put("CreaterDate", Store.now());
        r.put("Refund_UserName", c.user().getString("UserName"));
        r.put("Refund_Phone", c.user().getString("Phone"));
        c.store.list("refunds").add(r);
        return r;
    }

    private static JSONObject refundItem(Call c, JSONObject r) {
        JSONObject e = c.store.find("enrollments", "EnrollmentID", r.getString("EnrollmentID"));
        JSONObject order = ParentOrderMethods.order(c, e);
        JSONObject st = c.store.find("students", "StudentID", e.getString("StudentID"));
        int state = r.getIntValue("PaymentCancleStatus");
        JSONObject o = new JSONObject(true);
        for (String key : new String[] {"RefundID", "RefundCode", "EnrollmentID", "RefundAmount", "RefundCoursesNum",
                "Reason", "RelevantProof", "CreaterDate"}) {
            o.put(key, r.get(key));
        }
        o.put("StudentID", st.getString("StudentID"));
        o.put("StudentName", st.getString("StudentName"));
        o.put("OpenClassID", e.getString("OpenClassID"));
        o.put("ProductName", order.getString("ProductName"));
        o.put("ActiveClassName", order.getString("ActiveClassName"));
        o.put("CoverImage", order.getString("CoverImage"));
        o.put("PaymentCancleStatus", state);
        for (String[] s : REFUND_STATES) {
            if (s[0].equals(String.valueOf(state))) {
                o.put("PaymentCancleStatusText", s[1]);
            }
        }
        o.put("PaymentType", 10);
        o.put("PaymentTypeText", "原路退回");
        return o;
    }

    /** The refund of the code (Get_StudentOrderDetail's refundCode), or null. */
    static JSONObject refund(Store store, String refundIdOrCode) {
        JSONObject r = store.find("refunds", "RefundID", refundIdOrCode);
        return r != null ? r : store.find("refunds", "RefundCode", refundIdOrCode);
    }
}
