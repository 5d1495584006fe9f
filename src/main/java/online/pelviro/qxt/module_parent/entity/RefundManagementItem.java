/*
 * Holds one refund record, combining class, enrolment, payment, creator and refund values. Every
 * field except ProductName is public, so callers can read and write fields directly as well as
 * through the getters and setters, which only return and assign. The class implements
 * Serializable, so instances can go through Java object serialization. That also requires the
 * runtime list and approval-log entries to be serializable. Several values come in pairs of an int
 * status and its display text, and no code here keeps a pair consistent.
 */
package online.pelviro.qxt.module_parent.entity;

import java.io.Serializable;
import java.util.List;

public class RefundManagementItem implements Serializable {
    public String ActiveClassName;
    public String AgencyName;
    /**
     * Set and returned by reference with no copy, so changes to the list after setting it show in
     * this record. It stays null until assigned.
     */
    public List<ApprovalLogItemEx> ApprovalLogItemExs;
    public int ClassPeopleCurrentNum;
    public int ClassPeopleMinimum;
    /**
     * CompletionClassStatus and OpeningStatus are separate ints, while
     * CompletionClass_Opening_StatusText is a single string. Nothing derives that text from the
     * two codes.
     */
    public int CompletionClassStatus;
    public String CompletionClass_Opening_StatusText;
    public String CoverImage;
    public String CreaterDate;
    public String CreaterUserID;
    public String CreaterUserName;
    public String CreaterUserTel;
    public String EnrollmentID;
    public String FinancePaymentStatusText;
    /**
     * Both flags default to false. Their accessors are named getIsAudit, getIsDisabled, setIsAudit
     * and setIsDisabled rather than using the isX form.
     */
    public boolean IsAudit;
    public boolean IsDisabled;
    /**
     * LessonPrice, MaterialPrice, ProductPrice and RefundAmount are independent floats, and no
     * code computes one from another. Cent values are held only approximately, so 0.1f is not
     * exactly 0.1.
     */
    public float LessonPrice;
    public String LiaisonMan;
    public String LiaisonTel;
    public float MaterialPrice;
    public String OpenClassID;
    public int OpeningStatus;
    /**
     * The int code and PaymentCancleStatusText are set through separate setters, so setting one
     * leaves the other unchanged. PaymentStatus and PaymentType pair with their texts in the same
     * way.
     */
    public int PaymentCancleStatus;
    public String PaymentCancleStatusText;
    public int PaymentStatus;
    public String PaymentStatusText;
    public int PaymentType;
    public String PaymentTypeText;
    /**
     * The only private field, so getProductName and setProductName are the sole way to reach it
     * from other classes. Every other field can also be accessed directly.
     */
    private String ProductName;
    public float ProductPrice;
    public String Reason;
    /**
     * Not checked against the prices or against RefundCoursesNum, so any value, including zero or
     * a negative number, is stored as given.
     */
    public float RefundAmount;
    public String RefundCode;
    public int RefundCoursesNum;
    public String RefundID;
    /**
     * RelevantProof, RelevantProofExtension and RelevantProofPath are three separate strings that
     * no code here joins, splits or checks against each other.
     */
    public String RelevantProof;
    public String RelevantProofExtension;
    public String RelevantProofPath;
    public String SchoolName;
    public String StudentID;
    public String StudentName;
    /**
     * Kept as text like CreaterDate, so no date format is enforced on either field.
     */
    public String TimeStamp;

    public String getActiveClassName() {
        return ActiveClassName;
    }

    public String getAgencyName() {
        return AgencyName;
    }

    /**
     * Returns the stored list itself, so a caller that changes it also changes this record's log.
     */
    public List<ApprovalLogItemEx> getApprovalLogItemExs() {
        return ApprovalLogItemExs;
    }

    public int getClassPeopleCurrentNum() {
        return ClassPeopleCurrentNum;
    }

    public int getClassPeopleMinimum() {
        return ClassPeopleMinimum;
    }

    public int getCompletionClassStatus() {
        return CompletionClassStatus;
    }

    public String getCompletionClass_Opening_StatusText() {
        return CompletionClass_Opening_StatusText;
    }

    public String getCoverImage() {
        return CoverImage;
    }

    public String getCreaterDate() {
        return CreaterDate;
    }

    public String getCreaterUserID() {
        return CreaterUserID;
    }

    public String getCreaterUserName() {
        return CreaterUserName;
    }

    public String getCreaterUserTel() {
        return CreaterUserTel;
    }

    public String getEnrollmentID() {
        return EnrollmentID;
    }

    public String getFinancePaymentStatusText() {
        return FinancePaymentStatusText;
    }

    public boolean getIsAudit() {
        return IsAudit;
    }

    public boolean getIsDisabled() {
        return IsDisabled;
    }

    public float getLessonPrice() {
        return LessonPrice;
    }

    public String getLiaisonMan() {
        return LiaisonMan;
    }

    public String getLiaisonTel() {
        return LiaisonTel;
    }

    public float getMaterialPrice() {
        return MaterialPrice;
    }

    public String getOpenClassID() {
        return OpenClassID;
    }

    public int getOpeningStatus() {
        return OpeningStatus;
    }

    public int getPaymentCancleStatus() {
        return PaymentCancleStatus;
    }

    public String getPaymentCancleStatusText() {
        return PaymentCancleStatusText;
    }

    public int getPaymentStatus() {
        return PaymentStatus;
    }

    public String getPaymentStatusText() {
        return PaymentStatusText;
    }

    public int getPaymentType() {
        return PaymentType;
    }

    public String getPaymentTypeText() {
        return PaymentTypeText;
    }

    public String getProductName() {
        return ProductName;
    }

    public float getProductPrice() {
        return ProductPrice;
    }

    public String getReason() {
        return Reason;
    }

    public float getRefundAmount() {
        return RefundAmount;
    }

    public String getRefundCode() {
        return RefundCode;
    }

    public int getRefundCoursesNum() {
        return RefundCoursesNum;
    }

    public String getRefundID() {
        return RefundID;
    }

    public String getRelevantProof() {
        return RelevantProof;
    }

    public String getRelevantProofExtension() {
        return RelevantProofExtension;
    }

    public String getRelevantProofPath() {
        return RelevantProofPath;
    }

    public String getSchoolName() {
        return SchoolName;
    }

    public String getStudentID() {
        return StudentID;
    }

    public String getStudentName() {
        return StudentName;
    }

    public String getTimeStamp() {
        return TimeStamp;
    }

    public void setActiveClassName(String activeClassName) {
        ActiveClassName = activeClassName;
    }

    public void setAgencyName(String agencyName) {
        AgencyName = agencyName;
    }

    public void setApprovalLogItemExs(List<ApprovalLogItemEx> approvalLogItemExs) {
        ApprovalLogItemExs = approvalLogItemExs;
    }

    public void setClassPeopleCurrentNum(int classPeopleCurrentNum) {
        ClassPeopleCurrentNum = classPeopleCurrentNum;
    }

    public void setClassPeopleMinimum(int classPeopleMinimum) {
        ClassPeopleMinimum = classPeopleMinimum;
    }

    public void setCompletionClassStatus(int completionClassStatus) {
        CompletionClassStatus = completionClassStatus;
    }

    public void setCompletionClass_Opening_StatusText(String completionClass_Opening_StatusText) {
        CompletionClass_Opening_StatusText = completionClass_Opening_StatusText;
    }

    public void setCoverImage(String coverImage) {
        CoverImage = coverImage;
    }

    public void setCreaterDate(String createrDate) {
        CreaterDate = createrDate;
    }

    public void setCreaterUserID(String createrUserID) {
        CreaterUserID = createrUserID;
    }

    public void setCreaterUserName(String createrUserName) {
        CreaterUserName = createrUserName;
    }

    public void setCreaterUserTel(String createrUserTel) {
        CreaterUserTel = createrUserTel;
    }

    public void setEnrollmentID(String enrollmentID) {
        EnrollmentID = enrollmentID;
    }

    public void setFinancePaymentStatusText(String financePaymentStatusText) {
        FinancePaymentStatusText = financePaymentStatusText;
    }

    /**
     * Only assigns the public field, so writing IsAudit directly has the same effect as calling
     * this setter.
     */
    public void setIsAudit(boolean isAudit) {
        IsAudit = isAudit;
    }

    public void setIsDisabled(boolean isDisabled) {
        IsDisabled = isDisabled;
    }

    public void setLessonPrice(float lessonPrice) {
        LessonPrice = lessonPrice;
    }

    public void setLiaisonMan(String liaisonMan) {
        LiaisonMan = liaisonMan;
    }

    public void setLiaisonTel(String liaisonTel) {
        LiaisonTel = liaisonTel;
    }

    public void setMaterialPrice(float materialPrice) {
        MaterialPrice = materialPrice;
    }

    public void setOpenClassID(String openClassID) {
        OpenClassID = openClassID;
    }

    public void setOpeningStatus(int openingStatus) {
        OpeningStatus = openingStatus;
    }

    public void setPaymentCancleStatus(int paymentCancleStatus) {
        PaymentCancleStatus = paymentCancleStatus;
    }

    public void setPaymentCancleStatusText(String paymentCancleStatusText) {
        PaymentCancleStatusText = paymentCancleStatusText;
    }

    public void setPaymentStatus(int paymentStatus) {
        PaymentStatus = paymentStatus;
    }

    public void setPaymentStatusText(String paymentStatusText) {
        PaymentStatusText = paymentStatusText;
    }

    public void setPaymentType(int paymentType) {
        PaymentType = paymentType;
    }

    public void setPaymentTypeText(String paymentTypeText) {
        PaymentTypeText = paymentTypeText;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public void setProductPrice(float productPrice) {
        ProductPrice = productPrice;
    }

    public void setReason(String reason) {
        Reason = reason;
    }

    /**
     * An int argument is widened to float here, and values above 2^24 can lose precision in that
     * widening.
     */
    public void setRefundAmount(float refundAmount) {
        RefundAmount = refundAmount;
    }

    public void setRefundCode(String refundCode) {
        RefundCode = refundCode;
    }

    public void setRefundCoursesNum(int refundCoursesNum) {
        RefundCoursesNum = refundCoursesNum;
    }

    public void setRefundID(String refundID) {
        RefundID = refundID;
    }

    public void setRelevantProof(String relevantProof) {
        RelevantProof = relevantProof;
    }

    public void setRelevantProofExtension(String relevantProofExtension) {
        RelevantProofExtension = relevantProofExtension;
    }

    public void setRelevantProofPath(String relevantProofPath) {
        RelevantProofPath = relevantProofPath;
    }

    public void setSchoolName(String schoolName) {
        SchoolName = schoolName;
    }

    public void setStudentID(String studentID) {
        StudentID = studentID;
    }

    public void setStudentName(String studentName) {
        StudentName = studentName;
    }

    public void setTimeStamp(String timeStamp) {
        TimeStamp = timeStamp;
    }
}
