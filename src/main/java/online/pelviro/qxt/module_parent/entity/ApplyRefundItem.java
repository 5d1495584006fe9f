/*
 * Holds the data for a refund application: LessonId, a NotLessons count, a refund amount, and the
 * phone number, user id and name of the person being refunded. Each field has one getter and one
 * setter, and their names keep the fields' capitalised and underscored spelling.
 */
package online.pelviro.qxt.module_parent.entity;

public class ApplyRefundItem {
    private String LessonId;
    private int NotLessons;
    /**
     * A float holds amounts in binary, so a decimal such as 0.1 is stored only approximately.
     */
    private float RefundAmount;
    private String Refund_Phone;
    private String Refund_UserId;
    private String Refund_UserName;

    public String getLessonId() {
        return LessonId;
    }

    public int getNotLessons() {
        return NotLessons;
    }

    public float getRefundAmount() {
        return RefundAmount;
    }

    public String getRefund_Phone() {
        return Refund_Phone;
    }

    public String getRefund_UserId() {
        return Refund_UserId;
    }

    public String getRefund_UserName() {
        return Refund_UserName;
    }

    public void setLessonId(String lessonId) {
        LessonId = lessonId;
    }

    public void setNotLessons(int notLessons) {
        NotLessons = notLessons;
    }

    public void setRefundAmount(float refundAmount) {
        RefundAmount = refundAmount;
    }

    public void setRefund_Phone(String refundPhone) {
        Refund_Phone = refundPhone;
    }

    public void setRefund_UserId(String refundUserId) {
        Refund_UserId = refundUserId;
    }

    public void setRefund_UserName(String refundUserName) {
        Refund_UserName = refundUserName;
    }
}
