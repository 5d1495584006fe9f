/*
 * Carries one student's order for a class: product and class details, enrolment and payment state,
 * money amounts held as float, refund contact fields, and transfer-in and transfer-out links. Four
 * time fields are Date values tagged for fastjson with the pattern yyyy-MM-dd HH:mm:ss. Their
 * getters turn each one into a new Calendar, or return null when nothing is stored. The other
 * date-like fields stay as unparsed strings. Most fields are private behind getters and setters,
 * but several are public and can be written directly. No setter checks its input or updates
 * another field.
 */
package online.pelviro.qxt.module_parent.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import online.pelviro.qxt.common_base.entity.CourseType;

/**
 * Field names follow the capitalised keys in the list below. Many fields have no entry there,
 * including the Date fields, SchoolAddress and SubsidyMoney.
 */
public class StudentOrderItemEx {
    /**
     * ContactName : string
     * GradeName : string
     * MaterialPrice : 0
     * PayTypeName : string
     * ProductPrice : 0
     * RegistrationMethod : 0
     * RegistrationMethodName : string
     * SchoolName : string
     * StudentCode : string
     * ActiveClassName : string
     * TransferInAmount : 0
     * TransferOutAmount : 0
     * FinalAmount : 0
     * AfterDeductionCost : 0
     * BalanceAmount : 0
     * PaymentStatus : 0
     * PaymentStatusName : string
     * EnrollmentStatus : 0
     * EnrollmentStatusName : string
     * CancelSignUp : string
     * OpenClassID : string
     * TransferInOpenClassID : string
     * TransferOutOpenClassID : string
     * OrderCode : string
     * OrderId : string
     * ProductTypeText : string
     * ProCourseTypeTexts : string
     * ProTeachingSemesterTexts : string
     * ProTeachingGradeTexts : string
     * RefundName : string
     * RefundPhone : string
     * RefundType : string
     * ClassID : string
     * ClassName : string
     * CompletionClassStatus : 0
     * CompletionClassStatusName : string
     * CoverImagePath : string
     */

    private String ActiveClassName;
    /**
     * Amounts here and below are float, which holds binary approximations of decimals. For
     * example, 0.1f is stored as about 0.10000000149, so totals built from these fields can drift
     * in the last digits from the decimal figures they came from.
     */
    private float AfterDeductionCost;
    private float BalanceAmount;
    private String CancelSignUp;
    private String ClassID;
    private String ClassName;
    /**
     * Every numeric status field in this class has a matching ...Name string. They are stored
     * independently, so changing a code leaves its name unchanged.
     */
    private int CompletionClassStatus;
    private String CompletionClassStatusName;
    private String ContactName;
    /**
     * CoverImage, CoverImageFileExtension and CoverImagePath are public and can be assigned
     * without their setters. The same is true of EnrollmentType, Guardian2Name, Guardian2Phone,
     * MaterialPrice, ProductPrice and StudentCode.
     */
    public String CoverImage;
    public String CoverImageFileExtension;
    public String CoverImagePath;
    /**
     * Kept as the string received, with no format pattern and no Calendar getter. EnrollBeginDate,
     * EnrollEndDate, PayTime and RefundTime work the same way.
     */
    private String CreaterDate;
    private String EnrollBeginDate;
    private String EnrollEndDate;
    private String EnrollmentID;
    private int EnrollmentStatus;
    private String EnrollmentStatusName;
    public int EnrollmentType;
    private float FinalAmount;
    private String GradeID;
    private String GradeName;
    public String Guardian2Name;
    public String Guardian2Phone;
    private String InsertLessonID;
    /**
     * In this pattern HH is the 24-hour field (0 to 23), MM is the month and mm is the minute. A
     * time part of 14:05:00 therefore means five past two in the afternoon.
     */
    @JSONField(format="yyyy-MM-dd HH:mm:ss")
    private Date LessonTimeB;
    public float MaterialPrice;
    private String OpenClassID;
    private int OpeningStatus;
    private String OpeningStatusName;
    private String OrderCode;
    private String OrderId;
    /**
     * PayBTime/PayETime and PayBeginDate/PayEndDate are two separate begin/end pairs with the same
     * pattern. Nothing in this class checks that a begin comes before its end.
     */
    @JSONField(format="yyyy-MM-dd HH:mm:ss")
    private Date PayBTime;
    @JSONField(format="yyyy-MM-dd HH:mm:ss")
    private Date PayBeginDate;
    @JSONField(format="yyyy-MM-dd HH:mm:ss")
    private Date PayETime;
    @JSONField(format="yyyy-MM-dd HH:mm:ss")
    private Date PayEndDate;
    private String PayTime;
    private String PayTypeName;
    private int PaymentStatus;
    private String PaymentStatusName;

    private List<CourseType> ProCourseType;
    private String ProCourseTypeTexts;
    /**
     * The grade list and ProTeachingGradeTexts are set separately. The text is not derived from
     * the list.
     */
    private List<GradeEntity> ProTeachingGrade;
    private String ProTeachingGradeTexts;
    private List<ProTeachingSemesterBean> ProTeachingSemester;
    private String ProTeachingSemesterTexts;
    private String ProductID;
    private String ProductName;
    public float ProductPrice;
    private String ProductTypeText;
    private String RefundName;
    private String RefundPhone;
    private String RefundTime;
    private String RefundType;
    private int RegistrationMethod;
    private String RegistrationMethodName;
    private String SchoolAddress;
    private String SchoolID;
    private String SchoolName;
    private String ServiceNumber;
    public String StudentCode;
    private String StudentID;
    private String StudentName;
    /**
     * A float field that is never set reads as 0.0f, so a missing amount cannot be told apart from
     * a real zero.
     */
    private float SubsidyMoney;
    private float SumRefundAmount;
    private float TransferInAmount;
    private String TransferInLessonID;
    private String TransferInOpenClassID;
    private float TransferOutAmount;
    private String TransferOutOpenClassID;

    public String getActiveClassName() {
        return ActiveClassName;
    }

    public float getAfterDeductionCost() {
        return AfterDeductionCost;
    }

    public float getBalanceAmount() {
        return BalanceAmount;
    }

    public String getCancelSignUp() {
        return CancelSignUp;
    }

    public String getClassID() {
        return ClassID;
    }

    public String getClassName() {
        return ClassName;
    }

    public int getCompletionClassStatus() {
        return CompletionClassStatus;
    }

    public String getCompletionClassStatusName() {
        return CompletionClassStatusName;
    }

    public String getContactName() {
        return ContactName;
    }

    public String getCoverImage() {
        return CoverImage;
    }

    public String getCoverImageFileExtension() {
        return CoverImageFileExtension;
    }

    public String getCoverImagePath() {
        return CoverImagePath;
    }

    public String getCreaterDate() {
        return CreaterDate;
    }

    public String getEnrollBeginDate() {
        return EnrollBeginDate;
    }

    public String getEnrollEndDate() {
        return EnrollEndDate;
    }

    public String getEnrollmentID() {
        return EnrollmentID;
    }

    public int getEnrollmentStatus() {
        return EnrollmentStatus;
    }

    public String getEnrollmentStatusName() {
        return EnrollmentStatusName;
    }

    public int getEnrollmentType() {
        return EnrollmentType;
    }

    public float getFinalAmount() {
        return FinalAmount;
    }

    public String getGradeID() {
        return GradeID;
    }

    public String getGradeName() {
        return GradeName;
    }

    public String getGuardian2Name() {
        return Guardian2Name;
    }

    public String getGuardian2Phone() {
        return Guardian2Phone;
    }

    public String getInsertLessonID() {
        return InsertLessonID;
    }

    /**
     * Builds a new Calendar from Calendar.getInstance(), which uses the default time zone and
     * locale, then moves it to the stored instant. Returns null when LessonTimeB is unset.
     * Changing the returned Calendar does not change LessonTimeB, because the Calendar keeps its
     * own time value.
     */
    public Calendar getLessonTimeB() {
        Calendar calendar = Calendar.getInstance();
        if (this.LessonTimeB == null) return null;
        calendar.setTime(this.LessonTimeB);
        return calendar;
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

    public String getOpeningStatusName() {
        return OpeningStatusName;
    }

    public String getOrderCode() {
        return OrderCode;
    }

    public String getOrderId() {
        return OrderId;
    }

    /**
     * Converts the same way as getLessonTimeB. The getter returns Calendar while setPayBTime takes
     * Date, so copying a value across needs getTime(), as in
     * setPayBTime(a.getPayBTime().getTime()). That call throws NullPointerException when the
     * source time is unset.
     */
    public Calendar getPayBTime() {
        Calendar calendar = Calendar.getInstance();
        if (this.PayBTime == null) return null;
        calendar.setTime(this.PayBTime);
        return calendar;
    }

    /**
     * Returns null when PayBeginDate is unset. Otherwise each call returns a new Calendar, so two
     * calls give distinct objects holding the same time.
     */
    public Calendar getPayBeginDate() {
        Calendar calendar = Calendar.getInstance();
        if (this.PayBeginDate == null) return null;
        calendar.setTime(this.PayBeginDate);
        return calendar;
    }

    /**
     * Returns null when PayETime is unset; otherwise a new Calendar is built on each call.
     */
    public Calendar getPayETime() {
        Calendar calendar = Calendar.getInstance();
        if (this.PayETime == null) return null;
        calendar.setTime(this.PayETime);
        return calendar;
    }

    /**
     * Returns null when PayEndDate is unset; otherwise a new Calendar is built on each call, as in
     * the other Date getters.
     */
    public Calendar getPayEndDate() {
        Calendar calendar = Calendar.getInstance();
        if (this.PayEndDate == null) return null;
        calendar.setTime(this.PayEndDate);
        return calendar;
    }

    public String getPayTime() {
        return PayTime;
    }

    public String getPayTypeName() {
        return PayTypeName;
    }

    public int getPaymentStatus() {
        return PaymentStatus;
    }

    public String getPaymentStatusName() {
        return PaymentStatusName;
    }

    /**
     * Returns the stored list itself, so changing the result changes this order's course types.
     * ProCourseTypeTexts does not follow the change.
     */
    public List<CourseType> getProCourseType() {
        return ProCourseType;
    }

    public String getProCourseTypeTexts() {
        return ProCourseTypeTexts;
    }

    public List<GradeEntity> getProTeachingGrade() {
        return ProTeachingGrade;
    }

    public String getProTeachingGradeTexts() {
        return ProTeachingGradeTexts;
    }

    public List<ProTeachingSemesterBean> getProTeachingSemester() {
        return ProTeachingSemester;
    }

    public String getProTeachingSemesterTexts() {
        return ProTeachingSemesterTexts;
    }

    public String getProductID() {
        return ProductID;
    }

    public String getProductName() {
        return ProductName;
    }

    public float getProductPrice() {
        return ProductPrice;
    }

    public String getProductTypeText() {
        return ProductTypeText;
    }

    public String getRefundName() {
        return RefundName;
    }

    public String getRefundPhone() {
        return RefundPhone;
    }

    public String getRefundTime() {
        return RefundTime;
    }

    public String getRefundType() {
        return RefundType;
    }

    public int getRegistrationMethod() {
        return RegistrationMethod;
    }

    public String getRegistrationMethodName() {
        return RegistrationMethodName;
    }

    public String getSchoolAddress() {
        return SchoolAddress;
    }

    public String getSchoolID() {
        return SchoolID;
    }

    public String getSchoolName() {
        return SchoolName;
    }

    public String getServiceNumber() {
        return ServiceNumber;
    }

    public String getStudentCode() {
        return StudentCode;
    }

    public String getStudentID() {
        return StudentID;
    }

    public String getStudentName() {
        return StudentName;
    }

    public float getSubsidyMoney() {
        return SubsidyMoney;
    }

    public float getSumRefundAmount() {
        return SumRefundAmount;
    }

    public float getTransferInAmount() {
        return TransferInAmount;
    }

    public String getTransferInLessonID() {
        return TransferInLessonID;
    }

    public String getTransferInOpenClassID() {
        return TransferInOpenClassID;
    }

    public float getTransferOutAmount() {
        return TransferOutAmount;
    }

    public String getTransferOutOpenClassID() {
        return TransferOutOpenClassID;
    }

    public void setActiveClassName(String activeClassName) {
        ActiveClassName = activeClassName;
    }

    public void setAfterDeductionCost(float afterDeductionCost) {
        AfterDeductionCost = afterDeductionCost;
    }

    public void setBalanceAmount(float balanceAmount) {
        BalanceAmount = balanceAmount;
    }

    public void setCancelSignUp(String cancelSignUp) {
        CancelSignUp = cancelSignUp;
    }

    public void setClassID(String classID) {
        ClassID = classID;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    public void setCompletionClassStatus(int completionClassStatus) {
        CompletionClassStatus = completionClassStatus;
    }

    public void setCompletionClassStatusName(String completionClassStatusName) {
        CompletionClassStatusName = completionClassStatusName;
    }

    public void setContactName(String contactName) {
        ContactName = contactName;
    }

    public void setCoverImage(String coverImage) {
        CoverImage = coverImage;
    }

    public void setCoverImageFileExtension(String coverImageFileExtension) {
        CoverImageFileExtension = coverImageFileExtension;
    }

    public void setCoverImagePath(String coverImagePath) {
        CoverImagePath = coverImagePath;
    }

    public void setCreaterDate(String createrDate) {
        CreaterDate = createrDate;
    }

    public void setEnrollBeginDate(String enrollBeginDate) {
        EnrollBeginDate = enrollBeginDate;
    }

    public void setEnrollEndDate(String enrollEndDate) {
        EnrollEndDate = enrollEndDate;
    }

    public void setEnrollmentID(String enrollmentID) {
        EnrollmentID = enrollmentID;
    }

    public void setEnrollmentStatus(int enrollmentStatus) {
        EnrollmentStatus = enrollmentStatus;
    }

    public void setEnrollmentStatusName(String enrollmentStatusName) {
        EnrollmentStatusName = enrollmentStatusName;
    }

    public void setEnrollmentType(int enrollmentType) {
        EnrollmentType = enrollmentType;
    }

    public void setFinalAmount(float finalAmount) {
        FinalAmount = finalAmount;
    }

    public void setGradeID(String gradeID) {
        GradeID = gradeID;
    }

    public void setGradeName(String gradeName) {
        GradeName = gradeName;
    }

    public void setGuardian2Name(String guardian2Name) {
        Guardian2Name = guardian2Name;
    }

    public void setGuardian2Phone(String guardian2Phone) {
        Guardian2Phone = guardian2Phone;
    }

    public void setInsertLessonID(String insertLessonID) {
        InsertLessonID = insertLessonID;
    }

    /**
     * Stores the caller's Date object, not a copy, so later changes to that Date show through
     * getLessonTimeB. Passing null makes the getter return null.
     */
    public void setLessonTimeB(Date lessonTimeB) {
        LessonTimeB = lessonTimeB;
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

    public void setOpeningStatusName(String openingStatusName) {
        OpeningStatusName = openingStatusName;
    }

    public void setOrderCode(String orderCode) {
        OrderCode = orderCode;
    }

    public void setOrderId(String orderId) {
        OrderId = orderId;
    }

    /**
     * Stores the Date reference as given. Because getPayBTime builds a new Calendar on each call,
     * the stored Date is read afresh every time.
     */
    public void setPayBTime(Date payBTime) {
        PayBTime = payBTime;
    }

    public void setPayBeginDate(Date payBeginDate) {
        PayBeginDate = payBeginDate;
    }

    public void setPayETime(Date payETime) {
        PayETime = payETime;
    }

    public void setPayEndDate(Date payEndDate) {
        PayEndDate = payEndDate;
    }

    public void setPayTime(String payTime) {
        PayTime = payTime;
    }

    public void setPayTypeName(String payTypeName) {
        PayTypeName = payTypeName;
    }

    public void setPaymentStatus(int paymentStatus) {
        PaymentStatus = paymentStatus;
    }

    public void setPaymentStatusName(String paymentStatusName) {
        PaymentStatusName = paymentStatusName;
    }

    public void setProCourseType(List<CourseType> proCourseType) {
        ProCourseType = proCourseType;
    }

    public void setProCourseTypeTexts(String proCourseTypeTexts) {
        ProCourseTypeTexts = proCourseTypeTexts;
    }

    public void setProTeachingGrade(List<GradeEntity> proTeachingGrade) {
        ProTeachingGrade = proTeachingGrade;
    }

    public void setProTeachingGradeTexts(String proTeachingGradeTexts) {
        ProTeachingGradeTexts = proTeachingGradeTexts;
    }

    public void setProTeachingSemester(List<ProTeachingSemesterBean> proTeachingSemester) {
        ProTeachingSemester = proTeachingSemester;
    }

    public void setProTeachingSemesterTexts(String proTeachingSemesterTexts) {
        ProTeachingSemesterTexts = proTeachingSemesterTexts;
    }

    public void setProductID(String productID) {
        ProductID = productID;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public void setProductPrice(float productPrice) {
        ProductPrice = productPrice;
    }

    public void setProductTypeText(String productTypeText) {
        ProductTypeText = productTypeText;
    }

    public void setRefundName(String refundName) {
        RefundName = refundName;
    }

    public void setRefundPhone(String refundPhone) {
        RefundPhone = refundPhone;
    }

    public void setRefundTime(String refundTime) {
        RefundTime = refundTime;
    }

    public void setRefundType(String refundType) {
        RefundType = refundType;
    }

    public void setRegistrationMethod(int registrationMethod) {
        RegistrationMethod = registrationMethod;
    }

    public void setRegistrationMethodName(String registrationMethodName) {
        RegistrationMethodName = registrationMethodName;
    }

    public void setSchoolAddress(String schoolAddress) {
        SchoolAddress = schoolAddress;
    }

    public void setSchoolID(String schoolID) {
        SchoolID = schoolID;
    }

    public void setSchoolName(String schoolName) {
        SchoolName = schoolName;
    }

    public void setServiceNumber(String serviceNumber) {
        ServiceNumber = serviceNumber;
    }

    public void setStudentCode(String studentCode) {
        StudentCode = studentCode;
    }

    public void setStudentID(String studentID) {
        StudentID = studentID;
    }

    public void setStudentName(String studentName) {
        StudentName = studentName;
    }

    public void setSubsidyMoney(float subsidyMoney) {
        SubsidyMoney = subsidyMoney;
    }

    public void setSumRefundAmount(float sumRefundAmount) {
        SumRefundAmount = sumRefundAmount;
    }

    public void setTransferInAmount(float transferInAmount) {
        TransferInAmount = transferInAmount;
    }

    public void setTransferInLessonID(String transferInLessonID) {
        TransferInLessonID = transferInLessonID;
    }

    public void setTransferInOpenClassID(String transferInOpenClassID) {
        TransferInOpenClassID = transferInOpenClassID;
    }

    public void setTransferOutAmount(float transferOutAmount) {
        TransferOutAmount = transferOutAmount;
    }

    public void setTransferOutOpenClassID(String transferOutOpenClassID) {
        TransferOutOpenClassID = transferOutOpenClassID;
    }
}
