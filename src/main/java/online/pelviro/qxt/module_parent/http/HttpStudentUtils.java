/*
 * Builds and posts the parent module's student requests: product queries, invoices, personal and
 * parent-student data, orders, enrollment, lesson reflections, learning outcomes and refunds. Each
 * method fills an insertion-ordered fastjson JSONObject with its arguments and any identity values
 * read from AccountUtils at call time. It puts the user token last and hands the JSON string, with
 * an operation name, to one of three NetUtils post methods. The reply goes straight to the
 * caller's HttpCallBack. Apart from the shared singleton no state is kept, so a change of user or
 * default student shows up on the next call.
 */
package online.pelviro.qxt.module_parent.http;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.util.List;

import online.pelviro.qxt.common_base.net.HttpCallBack;
import online.pelviro.qxt.common_base.net.NetUtils;
import online.pelviro.qxt.common_base.utils.AccountUtils;
import online.pelviro.qxt.common_base.utils.SPUtils;
import online.pelviro.qxt.module_parent.entity.CourseRequest;
import online.pelviro.qxt.module_parent.entity.InvoiceSaveItem;
import online.pelviro.qxt.module_parent.entity.StudentLearningOutcome;

public class HttpStudentUtils {

    /**
     * Lazily created shared instance handed out by getInstance.
     */
    public static HttpStudentUtils instance;

    /**
     * Double-checked locking. The outer null check skips the lock once the instance exists. The
     * inner check stops two threads that both saw null from each creating their own instance.
     */
    public static HttpStudentUtils getInstance() {
        if (instance == null) {
            synchronized (HttpStudentUtils.class) {
                if (instance == null) {
                    instance = new HttpStudentUtils();

                }
            }
        }
        return instance;
    }


    /**
     * 查询商品列表
     */
    public void queryProducts(final Context context, CourseRequest requestBean, final HttpCallBack callback) {
        // requestBean and its productIds must be non-null, because the IDs are copied into a
        // JSONArray with addAll.
        final JSONObject requestObject = new JSONObject(true);
        // The school ID comes from saved preferences and is null when nothing was stored under
        // this key.
        String schoolId = SPUtils.getInstance().getString("default_student_school_id_key", null);
        requestObject.put("schoolID", schoolId);
        JSONArray productIdsArray = new JSONArray();
        productIdsArray.addAll(requestBean.productIds);
        requestObject.put("productIds", productIdsArray);
        requestObject.put("productType", requestBean.productType);
        String studentId = AccountUtils.getInstance().getDefaultStudentId();
        requestObject.put("studentId", studentId);
        String token = AccountUtils.getInstance().getUserToken();
        requestObject.put("token", token);
        // WriteMapNullValue keeps null entries, so a missing school or student ID is sent as an
        // explicit null. The other methods use plain toJSONString, which leaves null values out of
        // the JSON.
        String requestJson = JSON.toJSONString(requestObject, SerializerFeature.WriteMapNullValue);
        NetUtils.getInstance().postProductManage(context, "Query_Products", requestJson, callback);
    }

    /**
     * 获取开票模板
     */
    public void getInvoiceModels(final Context context, final HttpCallBack callback) {
        final JSONObject requestObject = new JSONObject(true);
        // Templates are looked up by the account's user ID, not by the default student.
        final String userId = AccountUtils.getInstance().getUserId();
        requestObject.put("userId", userId);
        final String token = AccountUtils.getInstance().getUserToken();
        requestObject.put("token", token);
        String requestJson = requestObject.toJSONString();
        NetUtils.getInstance().postUsersManage(context, "Get_InvoiceModels_ByCreateUserId", requestJson, callback);
    }

    /**
     * 尚未开票的订单（每页 15 条）
     */
    public void getNoInvoiceOrders(final Context context, final int pageIndex, final HttpCallBack callback) {
        final JSONObject requestObject = new JSONObject(true);
        requestObject.put("userId", AccountUtils.getInstance().getUserId());
        requestObject.put("pageIndex", pageIndex);
        // Page size is fixed at 15 here and in getInvoiceItemsByStatus, while pageIndex is passed
        // through as given.
        requestObject.put("pageSize", 15);
        requestObject.put("token", AccountUtils.getInstance().getUserToken());
        NetUtils.getInstance().postUsersManage(context, "Get_NoInvoiceOrders_ByUserId", requestObject.toJSONString(), callback);
    }

    /**
     * 按开票状态查询发票（每页 15 条）
     */
    public void getInvoiceItemsByStatus(final Context context, final List<Integer> statuses, final int pageIndex, final HttpCallBack callback) {
        final JSONObject requestObject = new JSONObject(true);
        requestObject.put("userId", AccountUtils.getInstance().getUserId());
        // The statuses list is stored as is and serialized as a JSON array.
        requestObject.put("statuses", statuses);
        requestObject.put("pageIndex", pageIndex);
        requestObject.put("pageSize", 15);
        requestObject.put("token", AccountUtils.getInstance().getUserToken());
        NetUtils.getInstance().postUsersManage(context, "Get_InvoiceItems_ByStatus", requestObject.toJSONString(), callback);
    }

    /**
     * 订单的发票详情
     */
    public void getOrderInvoiceDetails(final Context context, final String orderId, final HttpCallBack callback) {
        final JSONObject requestObject = new JSONObject(true);
        // Only the order ID and token are sent; no user or student ID goes with this request.
        requestObject.put("orderId", orderId);
        requestObject.put("token", AccountUtils.getInstance().getUserToken());
        NetUtils.getInstance().postUsersManage(context, "Get_InvoiceItem_ByOrderId", requestObject.toJSONString(), callback);
    }

    /**
     * 提交开票申请
     */
    public void saveInvoice(final Context context, InvoiceSaveItem item, final HttpCallBack callback) {
        final JSONObject requestObject = new JSONObject(true);
        // The invoice entity is nested under "item" and serialized by fastjson together with the
        // rest of the request object.
        requestObject.put("item", item);
        requestObject.put("token", AccountUtils.getInstance().getUserToken());
        NetUtils.getInstance().postUsersManage(context, "Save_InvoiceItem", requestObject.toJSONString(), callback);
    }

    /**
     * 获取用户自己详细信息
     */
    public void getPersonalInfo(final Context context, final HttpCallBack callback) {
        final JSONObject requestObject = new JSONObject(true);
        // Sends both the default student ID and the user ID, whereas getPersonal below sends only
        // the user ID.
        String studentId = AccountUtils.getInstance().getDefaultStudentId();
        requestObject.put("studentId", studentId);
        final String userId = AccountUtils.getInstance().getUserId();
        requestObject.put("userId", userId);
        final String token = AccountUtils.getInstance().getUserToken();
        requestObject.put("token", token);
        String requestJson = requestObject.toJSONString();
        NetUtils.getInstance().postUsersManage(context, "Get_PersonalInfo", requestJson, callback);
    }

    /**
     * 获取用户
     */
    public void getPersonal(final Context context, final HttpCallBack callback) {
        final JSONObject requestObject = new JSONObject(true);
        final String userId = AccountUtils.getInstance().getUserId();
        requestObject.put("userId", userId);
        final String token = AccountUtils.getInstance().getUserToken();
        requestObject.put("token", token);
        String requestJson = requestObject.toJSONString();
        NetUtils.getInstance().postUsersManage(context, "Get_Personal", requestJson, callback);
    }

    /**
     * 获取开班班级
     */
    public void getOpenClassProducts(
            final Context context,
            final int openingStatus,
            int pageIndex,
            int pageSize,
            final HttpCallBack callback
    ) {
        final JSONObject requestObject = new JSONObject(true);
        // The value read here is the default student's ID, and it is sent under studentId. Page
        // index and size come from the caller, unlike the fixed 15 of the invoice lists.
        String userId = AccountUtils.getInstance().getDefaultStudentId();
        requestObject.put("studentId", userId);
        requestObject.put("openingStatus", openingStatus);
        requestObject.put("pageIndex", pageIndex);
        requestObject.put("pageSize", pageSize);
        final String token = AccountUtils.getInstance().getUserToken();
        requestObject.put("token", token);
        String requestJson = requestObject.toJSONString();
        NetUtils.getInstance().postUsersManage(context, "GetOpenCLass_Product_ByUserID", requestJson, callback);
    }

    /**
     * 获取家长学生的绑定关系
     *
     */
    public void getParentStudentRelation(
            final Context context,
            final HttpCallBack callback
    ) {
        final JSONObject requestObject = new JSONObject(true);
        // Bindings are looked up by the account's user ID only.
        String userId = AccountUtils.getInstance().getUserId();
        requestObject.put("userId", userId);
        String token = AccountUtils.getInstance().getUserToken();
        requestObject.put("token", token);
        String requestJson = requestObject.toJSONString();
        NetUtils.getInstance().postUsersManage(context, "Get_ParentStudentRelation_ByUserID", requestJson, callback);
    }

    /**
     * 获取学生订单详情
     */
    public void getStudentOrderDetail(
            final Context context,
            final String enrollmentId,
            final String refundCode,
            final HttpCallBack callback
    ) {
        final JSONObject requestObject = new JSONObject(true);
        requestObject.put("enrollmentId", enrollmentId);
        // Both IDs come from the caller. A null refundCode is dropped from the JSON because plain
        // toJSONString skips null values.
        requestObject.put("refundCode", refundCode);
        String token = AccountUtils.getInstance().getUserToken();
        requestObject.put("token", token);
        String requestJson = requestObject.toJSONString();
        NetUtils.getInstance().postUsersManage(context, "Get_StudentOrderDetail", requestJson, callback);
    }

    /**
     * 获取学生订单列表
     */
    public void getStudentOrderItems(
            final Context context,
            final String paymentStatus,
            final String enrollStatusEnum,
            int pageIndex,
            int pageSize,
            final HttpCallBack callback
    ) {
        final JSONObject requestObject = new JSONObject(true);
        // The status filters are passed as strings and sent as JSON strings. pageSize is put
        // before pageIndex, so it comes first in the serialized order.
        String userId = AccountUtils.getInstance().getDefaultStudentId();
        requestObject.put("studentId", userId);
        requestObject.put("paymentStatus", paymentStatus);
        requestObject.put("enrollStatusEnum", enrollStatusEnum);
        requestObject.put("pageSize", pageSize);
        requestObject.put("pageIndex", pageIndex);
        final String token = AccountUtils.getInstance().getUserToken();
        requestObject.put("token", token);
        String requestJson = requestObject.toJSONString();
        NetUtils.getInstance().postUsersManage(context, "Get_StudentOrderItem", requestJson, callback);
    }

    /**
     * 筛选结果：与 queryProducts 同一个查询
     */
    public void getCourseSelectResult(final Context context, CourseRequest requestBean, final HttpCallBack callback) {
        queryProducts(context, requestBean, callback);
    }

    /**
     * 报名课程，成功时 Data 为报名ID
     */
    public void saveCourseEnroll(final Context context, final String openClassId, final HttpCallBack callback) {
        // Enrolls the default student in the given class and also records the account's user ID.
        // This goes to the product service, not the users service.
        final JSONObject requestObject = new JSONObject(true);
        requestObject.put("openClassId", openClassId);
        requestObject.put("studentId", AccountUtils.getInstance().getDefaultStudentId());
        requestObject.put("userId", AccountUtils.getInstance().getUserId());
        requestObject.put("token", AccountUtils.getInstance().getUserToken());
        NetUtils.getInstance().postProductManage(context, "Save_CourseEnroll", requestObject.toJSONString(), callback);
    }

    /**
     * 获取学生对某节课的评价
     */
    public void GetStudentEvaluate(final Context context, final String lessonId, final String openClassId, final HttpCallBack callback) {
        final JSONObject requestObject = new JSONObject(true);
        requestObject.put("lessonId", lessonId);
        requestObject.put("openClassId", openClassId);
        // The evaluation is read for whoever is the default student at call time, so switching the
        // default student changes the result.
        requestObject.put("studentId", AccountUtils.getInstance().getDefaultStudentId());
        requestObject.put("token", AccountUtils.getInstance().getUserToken());
        NetUtils.getInstance().postStudentLearningOutcomeManage(context, "Get_StudentEvaluate", requestObject.toJSONString(), callback);
    }

    /**
     * 获取课程心得
     */
    public void getLessonsLearned(final Context context, final String enrollmentId, final String openClassId, final HttpCallBack callback) {
        final JSONObject requestObject = new JSONObject(true);
        requestObject.put("enrollmentId", enrollmentId);
        requestObject.put("openClassId", openClassId);
        // Reflections are keyed by enrollment, class and the current default student.
        requestObject.put("studentId", AccountUtils.getInstance().getDefaultStudentId());
        requestObject.put("token", AccountUtils.getInstance().getUserToken());
        NetUtils.getInstance().postStudentLearningOutcomeManage(context, "Get_LessonsLearned", requestObject.toJSONString(), callback);
    }

    /**
     * 新增课程心得（learned 为逗号分隔的文件ID）
     */
    public void insertLessonsLearned(final Context context, final String enrollmentId, final String openClassId,
                                     final String learned, final String content, final HttpCallBack callback) {
        final JSONObject requestObject = new JSONObject(true);
        // The insert needs enrollment and class IDs plus both the student and user IDs. The update
        // below identifies the record by lessonsLearnedId alone.
        requestObject.put("enrollmentId", enrollmentId);
        requestObject.put("openClassId", openClassId);
        requestObject.put("studentId", AccountUtils.getInstance().getDefaultStudentId());
        requestObject.put("userId", AccountUtils.getInstance().getUserId());
        requestObject.put("learned", learned);
        requestObject.put("content", content);
        requestObject.put("token", AccountUtils.getInstance().getUserToken());
        NetUtils.getInstance().postStudentLearningOutcomeManage(context, "Insert_LessonsLearned", requestObject.toJSONString(), callback);
    }

    /**
     * 修改课程心得（deleteIds 为不再使用的文件ID）
     */
    public void updateLessonsLearned(final Context context, final String lessonsLearnedId, final String learned,
                                     final String deleteIds, final String content, final HttpCallBack callback) {
        final JSONObject requestObject = new JSONObject(true);
        // No student or user ID is sent here; the record ID and the token carry all identity for
        // this update.
        requestObject.put("lessonsLearnedId", lessonsLearnedId);
        requestObject.put("learned", learned);
        requestObject.put("deleteIds", deleteIds);
        requestObject.put("content", content);
        requestObject.put("token", AccountUtils.getInstance().getUserToken());
        NetUtils.getInstance().postStudentLearningOutcomeManage(context, "Update_LessonsLearned", requestObject.toJSONString(), callback);
    }

    /**
     * 获取默认学生某节课的学习成果
     */
    public void getLearningOutcomeByLessonIDAndStudentId(final Context context, final String lessonId, final HttpCallBack callback) {
        final JSONObject requestObject = new JSONObject(true);
        requestObject.put("lessonId", lessonId);
        // The lesson's outcome is looked up for the current default student.
        requestObject.put("studentId", AccountUtils.getInstance().getDefaultStudentId());
        requestObject.put("token", AccountUtils.getInstance().getUserToken());
        NetUtils.getInstance().postStudentLearningOutcomeManage(context, "Get_LearningOutcome_ByLessonIDAndStudentId", requestObject.toJSONString(), callback);
    }

    /**
     * 新增学习成果
     */
    public void insertOutcome(final Context context, StudentLearningOutcome outcome, final HttpCallBack callback) {
        final JSONObject requestObject = new JSONObject(true);
        // The whole outcome entity is nested under "item", with no separate student or lesson ID
        // added to the request.
        requestObject.put("item", outcome);
        requestObject.put("token", AccountUtils.getInstance().getUserToken());
        NetUtils.getInstance().postStudentLearningOutcomeManage(context, "Insert_StudentLearningOutcome", requestObject.toJSONString(), callback);
    }

    /**
     * 修改学习成果（outcome、deleteIds 为逗号分隔的文件ID）
     */
    public void updateStudentOutcome(final Context context, final String lessonId, final String outcome,
                                     final String deleteIds, final HttpCallBack callback) {
        final JSONObject requestObject = new JSONObject(true);
        // The update is keyed by lesson and default student rather than by an outcome record ID,
        // unlike insertOutcome, which sends an entity.
        requestObject.put("lessonId", lessonId);
        requestObject.put("studentId", AccountUtils.getInstance().getDefaultStudentId());
        requestObject.put("outcome", outcome);
        requestObject.put("deleteIds", deleteIds);
        requestObject.put("token", AccountUtils.getInstance().getUserToken());
        NetUtils.getInstance().postStudentLearningOutcomeManage(context, "Update_StudentLearningOutcome", requestObject.toJSONString(), callback);
    }

    /**
     * 查询可退款信息（未上节数、退款金额、联系人），Data 为 ApplyRefundItem
     */
    public void QueryRefund_App(final Context context, final String openClassId, final HttpCallBack callback) {
        final JSONObject requestObject = new JSONObject(true);
        requestObject.put("openClassId", openClassId);
        // Refundable details are requested for the current default student in the given class.
        requestObject.put("studentId", AccountUtils.getInstance().getDefaultStudentId());
        requestObject.put("token", AccountUtils.getInstance().getUserToken());
        NetUtils.getInstance().postProductManage(context, "QueryRefund_App", requestObject.toJSONString(), callback);
    }

    /**
     * 提交退款申请（relevantProof 为逗号分隔的凭证文件ID）
     */
    public void Confirm_App(final Context context, final String openClassId, final float refundAmount, final int notLessons,
                            final String reason, final String relevantProof, final String enrollmentId, final String refundUserName,
                            final String refundPhone, final String lessonId, final HttpCallBack callback) {
        final JSONObject requestObject = new JSONObject(true);
        requestObject.put("openClassId", openClassId);
        // refundAmount is a float and notLessons an int, so both serialize as JSON numbers rather
        // than strings.
        requestObject.put("refundAmount", refundAmount);
        requestObject.put("notLessons", notLessons);
        requestObject.put("reason", reason);
        requestObject.put("relevantProof", relevantProof);
        requestObject.put("enrollmentId", enrollmentId);
        // The wire keys refund_UserName and refund_Phone use underscores and differ from the
        // parameter names, so renaming the parameters must not change these keys.
        requestObject.put("refund_UserName", refundUserName);
        requestObject.put("refund_Phone", refundPhone);
        requestObject.put("lessonId", lessonId);
        requestObject.put("token", AccountUtils.getInstance().getUserToken());
        NetUtils.getInstance().postProductManage(context, "Confirm_App", requestObject.toJSONString(), callback);
    }

    /**
     * 退款详情与审批记录，Data 为 RefundManagementItem
     */
    public void QueryRefund_Detail_App(final Context context, final String refundId, final HttpCallBack callback) {
        final JSONObject requestObject = new JSONObject(true);
        // Only the refund ID and token are sent; no student or user ID goes with this request.
        requestObject.put("refundId", refundId);
        requestObject.put("token", AccountUtils.getInstance().getUserToken());
        NetUtils.getInstance().postProductManage(context, "QueryRefund_Detail_App", requestObject.toJSONString(), callback);
    }

}
