/*
 * Carries one order record as plain fields with getters and setters: agency, school, class,
 * student and product identity, lesson counts, money amounts, and payment, refund, invoice and
 * platform verification state. Every field is a String or a primitive int, float or boolean, and
 * the class implements Serializable so a whole order can go through Java serialization. No setter
 * validates or derives anything. Amounts, counts and statuses are stored exactly as given, and all
 * times stay unparsed strings.
 */
package online.pelviro.qxt.module_parent.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape. Adding, removing
 * or retyping a field changes that id, and serialized forms written before the change then fail to
 * read.
 */
public class OrderItem implements Serializable {
    private String AgencyCode;
    private String AgencyId;
    private String AgencyName;
    private String ClassId;
    private String ClassName;
    /**
     * Times here and in the other String time fields are kept as text; no format is enforced and
     * nothing parses or compares them.
     */
    private String CreateTime;
    private String CreateUserId;
    private String CreateUserName;
    /**
     * Defaults to false when never set, like the other boolean fields here.
     */
    private boolean Disabled;
    private int EnrollLessonCount;
    private int EnrollType;
    private int EnrollWay;
    private String EnrollmentId;
    /**
     * float cannot hold most decimal fractions exactly; 0.1f, for example, is stored as about
     * 0.100000001, so sums or comparisons of these amount fields can differ in the last digits.
     */
    private float ExtraAmount;
    private float ExtraSubsidy;
    /**
     * FinalAmount is not computed from OriginAmount, SubsidyAmount, ExtraAmount or ExtraSubsidy;
     * it holds whatever value was set.
     */
    private float FinalAmount;
    private int InvoiceStatus;
    private boolean IsRed;
    private boolean NeedExtraAmount;
    /**
     * NextOrderId and PreviousOrderId hold other order ids as plain strings; nothing here looks up
     * or checks the linked orders.
     */
    private String NextOrderId;
    private String OpenClassExternalID;
    private String OrderCode;
    private String OrderId;
    /**
     * An int code whose values are not defined in this class; it is stored and returned unchanged.
     */
    private int OrderStatus;
    private float OriginAmount;
    private String OwnerId;
    private String ParentId;
    private String PayId;
    private String PayTime;
    private String PlatformBillId;
    /**
     * PlatformHandledStatus is a boolean while PlatformVerifyStatus is an int code; the two are
     * set independently.
     */
    private boolean PlatformHandledStatus;
    private String PlatformHandledTime;
    private int PlatformVerifyStatus;
    private String PlatformVerifyTime;
    private String PreviousOrderId;
    private String ProductCode;
    private String ProductCourse;
    private String ProductId;
    private String ProductName;
    private int ProductType;
    private String ProductTypeName;
    private String RefundTime;
    /**
     * Remaining is stored as given, not derived from the other amounts.
     */
    private float Remaining;
    private String SchoolCode;
    private String SchoolId;
    private String SchoolName;
    private String StudentCode;
    private String StudentId;
    private String StudentName;
    private float SubsidyAmount;
    private String TimeStamp;
    /**
     * TotalLessonCount and EnrollLessonCount are not checked against each other, so an enrolled
     * count above the total is kept as is.
     */
    private int TotalLessonCount;

    public String getAgencyCode() {
        return AgencyCode;
    }

    public String getAgencyId() {
        return AgencyId;
    }

    public String getAgencyName() {
        return AgencyName;
    }

    public String getClassId() {
        return ClassId;
    }

    public String getClassName() {
        return ClassName;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public String getCreateUserId() {
        return CreateUserId;
    }

    public String getCreateUserName() {
        return CreateUserName;
    }

    public boolean getDisabled() {
        return Disabled;
    }

    public int getEnrollLessonCount() {
        return EnrollLessonCount;
    }

    public int getEnrollType() {
        return EnrollType;
    }

    public int getEnrollWay() {
        return EnrollWay;
    }

    public String getEnrollmentId() {
        return EnrollmentId;
    }

    public float getExtraAmount() {
        return ExtraAmount;
    }

    public float getExtraSubsidy() {
        return ExtraSubsidy;
    }

    /**
     * Returns the stored value; no arithmetic happens on read.
     */
    public float getFinalAmount() {
        return FinalAmount;
    }

    public int getInvoiceStatus() {
        return InvoiceStatus;
    }

    public boolean getIsRed() {
        return IsRed;
    }

    public boolean getNeedExtraAmount() {
        return NeedExtraAmount;
    }

    public String getNextOrderId() {
        return NextOrderId;
    }

    public String getOpenClassExternalID() {
        return OpenClassExternalID;
    }

    public String getOrderCode() {
        return OrderCode;
    }

    public String getOrderId() {
        return OrderId;
    }

    public int getOrderStatus() {
        return OrderStatus;
    }

    public float getOriginAmount() {
        return OriginAmount;
    }

    public String getOwnerId() {
        return OwnerId;
    }

    public String getParentId() {
        return ParentId;
    }

    public String getPayId() {
        return PayId;
    }

    public String getPayTime() {
        return PayTime;
    }

    public String getPlatformBillId() {
        return PlatformBillId;
    }

    public boolean getPlatformHandledStatus() {
        return PlatformHandledStatus;
    }

    public String getPlatformHandledTime() {
        return PlatformHandledTime;
    }

    public int getPlatformVerifyStatus() {
        return PlatformVerifyStatus;
    }

    public String getPlatformVerifyTime() {
        return PlatformVerifyTime;
    }

    public String getPreviousOrderId() {
        return PreviousOrderId;
    }

    public String getProductCode() {
        return ProductCode;
    }

    public String getProductCourse() {
        return ProductCourse;
    }

    public String getProductId() {
        return ProductId;
    }

    public String getProductName() {
        return ProductName;
    }

    public int getProductType() {
        return ProductType;
    }

    public String getProductTypeName() {
        return ProductTypeName;
    }

    public String getRefundTime() {
        return RefundTime;
    }

    public float getRemaining() {
        return Remaining;
    }

    public String getSchoolCode() {
        return SchoolCode;
    }

    public String getSchoolId() {
        return SchoolId;
    }

    public String getSchoolName() {
        return SchoolName;
    }

    public String getStudentCode() {
        return StudentCode;
    }

    public String getStudentId() {
        return StudentId;
    }

    public String getStudentName() {
        return StudentName;
    }

    public float getSubsidyAmount() {
        return SubsidyAmount;
    }

    public String getTimeStamp() {
        return TimeStamp;
    }

    public int getTotalLessonCount() {
        return TotalLessonCount;
    }

    /**
     * Like every setter here, this accepts null and any value without checks.
     */
    public void setAgencyCode(String agencyCode) {
        AgencyCode = agencyCode;
    }

    public void setAgencyId(String agencyId) {
        AgencyId = agencyId;
    }

    public void setAgencyName(String agencyName) {
        AgencyName = agencyName;
    }

    public void setClassId(String classId) {
        ClassId = classId;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public void setCreateUserId(String createUserId) {
        CreateUserId = createUserId;
    }

    public void setCreateUserName(String createUserName) {
        CreateUserName = createUserName;
    }

    public void setDisabled(boolean disabled) {
        Disabled = disabled;
    }

    public void setEnrollLessonCount(int enrollLessonCount) {
        EnrollLessonCount = enrollLessonCount;
    }

    public void setEnrollType(int enrollType) {
        EnrollType = enrollType;
    }

    public void setEnrollWay(int enrollWay) {
        EnrollWay = enrollWay;
    }

    public void setEnrollmentId(String enrollmentId) {
        EnrollmentId = enrollmentId;
    }

    /**
     * The amount setters take float, so callers holding double values narrow them and may lose
     * precision.
     */
    public void setExtraAmount(float extraAmount) {
        ExtraAmount = extraAmount;
    }

    public void setExtraSubsidy(float extraSubsidy) {
        ExtraSubsidy = extraSubsidy;
    }

    public void setFinalAmount(float finalAmount) {
        FinalAmount = finalAmount;
    }

    public void setInvoiceStatus(int invoiceStatus) {
        InvoiceStatus = invoiceStatus;
    }

    public void setIsRed(boolean isRed) {
        IsRed = isRed;
    }

    public void setNeedExtraAmount(boolean needExtraAmount) {
        NeedExtraAmount = needExtraAmount;
    }

    public void setNextOrderId(String nextOrderId) {
        NextOrderId = nextOrderId;
    }

    public void setOpenClassExternalID(String openClassExternalID) {
        OpenClassExternalID = openClassExternalID;
    }

    public void setOrderCode(String orderCode) {
        OrderCode = orderCode;
    }

    public void setOrderId(String orderId) {
        OrderId = orderId;
    }

    public void setOrderStatus(int orderStatus) {
        OrderStatus = orderStatus;
    }

    public void setOriginAmount(float originAmount) {
        OriginAmount = originAmount;
    }

    public void setOwnerId(String ownerId) {
        OwnerId = ownerId;
    }

    public void setParentId(String parentId) {
        ParentId = parentId;
    }

    public void setPayId(String payId) {
        PayId = payId;
    }

    public void setPayTime(String payTime) {
        PayTime = payTime;
    }

    public void setPlatformBillId(String platformBillId) {
        PlatformBillId = platformBillId;
    }

    public void setPlatformHandledStatus(boolean platformHandledStatus) {
        PlatformHandledStatus = platformHandledStatus;
    }

    public void setPlatformHandledTime(String platformHandledTime) {
        PlatformHandledTime = platformHandledTime;
    }

    public void setPlatformVerifyStatus(int platformVerifyStatus) {
        PlatformVerifyStatus = platformVerifyStatus;
    }

    public void setPlatformVerifyTime(String platformVerifyTime) {
        PlatformVerifyTime = platformVerifyTime;
    }

    public void setPreviousOrderId(String previousOrderId) {
        PreviousOrderId = previousOrderId;
    }

    public void setProductCode(String productCode) {
        ProductCode = productCode;
    }

    public void setProductCourse(String productCourse) {
        ProductCourse = productCourse;
    }

    public void setProductId(String productId) {
        ProductId = productId;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public void setProductType(int productType) {
        ProductType = productType;
    }

    public void setProductTypeName(String productTypeName) {
        ProductTypeName = productTypeName;
    }

    public void setRefundTime(String refundTime) {
        RefundTime = refundTime;
    }

    public void setRemaining(float remaining) {
        Remaining = remaining;
    }

    public void setSchoolCode(String schoolCode) {
        SchoolCode = schoolCode;
    }

    public void setSchoolId(String schoolId) {
        SchoolId = schoolId;
    }

    public void setSchoolName(String schoolName) {
        SchoolName = schoolName;
    }

    public void setStudentCode(String studentCode) {
        StudentCode = studentCode;
    }

    public void setStudentId(String studentId) {
        StudentId = studentId;
    }

    public void setStudentName(String studentName) {
        StudentName = studentName;
    }

    public void setSubsidyAmount(float subsidyAmount) {
        SubsidyAmount = subsidyAmount;
    }

    public void setTimeStamp(String timeStamp) {
        TimeStamp = timeStamp;
    }

    /**
     * Negative or zero counts are stored as given.
     */
    public void setTotalLessonCount(int totalLessonCount) {
        TotalLessonCount = totalLessonCount;
    }
}
