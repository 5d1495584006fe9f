/*
 * Plain data holder for one invoice record. Its private fields are grouped by topic: invoice
 * identity, owner and school, codes, receiver and contact, flags, status, audit, product, tax,
 * class and order. Each field is read and written only through a matching getter and setter, which
 * store and return the value unchanged. Nothing is validated, derived or kept in sync, and a new
 * instance starts with null strings, zero numbers and false flags until a caller sets them. It
 * implements Serializable, and every field is a primitive or a String, so Java serialization of an
 * instance needs nothing further.
 */
package online.pelviro.qxt.module_parent.entity;

import java.io.Serializable;

/**
 * No equals or hashCode is declared, so two instances holding the same field values are still
 * unequal and hash apart in sets and maps. Compare by a chosen field such as InvoiceId when
 * matching records.
 */
public class InvoiceItem implements Serializable {
    private String InvoiceId;
    /**
     * Times here and in CreateTime and TimeStamp are kept as raw Strings. No format is checked or
     * parsed, so sorting or comparing them is plain text comparison.
     */
    private String InvoiceTime;
    private String InvoiceTypeName;
    /**
     * The numeric InvoiceType and the text InvoiceTypeName are set separately and never checked
     * against each other, so update both when one changes.
     */
    private int InvoiceType;
    /**
     * Amount is a float, holding about seven significant decimal digits, while OriginAmount is a
     * double with about fifteen. For example, 123456.78 stored here is really 123456.78125, and
     * that is the value seen once it is widened to double for comparison with OriginAmount.
     */
    private float Amount;
    private double OriginAmount;
    /**
     * ProductType and ProductTypeText are likewise independent, and neither setter touches the
     * other.
     */
    private int ProductType;
    private String ProductTypeText;

    private String OwnerId;
    private String OwnerIdent;
    private String CustomerCode;
    private String CustomerName;
    private String AgencyName;
    private String SchoolId;
    private String SchoolName;

    private String InvoiceCode;
    private String InvoiceCategory;
    private String InvoiceContent;
    private String InvoiceIdent;

    private String VerifyCode;

    /**
     * StudentName here and StudentOrderName further down are stored separately, and nothing in
     * this class relates them.
     */
    private String StudentName;
    private String ReceiverMail;
    private String ReceiverPhone;
    private String ContactName;
    private String Address;
    private String FileCode;
    private String FileCodeUrl;
    /**
     * Each boolean flag from here to DisabledName has a String companion. The class never derives
     * the text from the flag, so the two can disagree if only one is set.
     */
    private boolean IsCustomer;
    private String IsCustomerName;
    private boolean IsDetail;
    private String IsDetailName;
    private boolean IsRed;
    private String IsRedName;
    private boolean Disabled;
    private String DisabledName;

    /**
     * Status is 0 on a fresh instance, which cannot be told apart from a status explicitly set to
     * 0.
     */
    private int Status;
    private String StatusName;
    private String Remark;

    private String DeviceId;
    private String CreateUserId;
    private String ApplyUserId;
    private String CreateTime;
    private String TimeStamp;

    private String ProductId;
    private String ProductCode;
    private String ProductName;
    private String ProductCourse;

    /**
     * Tax ratio and tax amount are held as Strings, unlike Amount and OriginAmount. A caller doing
     * arithmetic must parse them itself and handle null or non-numeric text.
     */
    private String TaxRatio;
    private String TaxAmount;

    private String ClassId;
    private String ClassName;

    /**
     * OrderId, ModelId and ApplyUserId match the three fields of InvoiceSaveItem, and nothing in
     * either class copies values between the two types.
     */
    private String OrderId;
    private String ModelId;
    private String StudentOrderName;

    private String ExpenseId;

    public String getAddress() {
        return Address;
    }

    public String getAgencyName() {
        return AgencyName;
    }

    /**
     * Returns the float as stored. Widening it to a double is exact, so the binary rounding made
     * at set time stays visible (see the Amount field).
     */
    public float getAmount() {
        return Amount;
    }

    public String getApplyUserId() {
        return ApplyUserId;
    }

    public String getClassId() {
        return ClassId;
    }

    public String getClassName() {
        return ClassName;
    }

    public String getContactName() {
        return ContactName;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public String getCreateUserId() {
        return CreateUserId;
    }

    public String getCustomerCode() {
        return CustomerCode;
    }

    public String getCustomerName() {
        return CustomerName;
    }

    public String getDeviceId() {
        return DeviceId;
    }

    public boolean getDisabled() {
        return Disabled;
    }

    public String getDisabledName() {
        return DisabledName;
    }

    public String getExpenseId() {
        return ExpenseId;
    }

    public String getFileCode() {
        return FileCode;
    }

    public String getFileCodeUrl() {
        return FileCodeUrl;
    }

    public String getInvoiceCategory() {
        return InvoiceCategory;
    }

    public String getInvoiceCode() {
        return InvoiceCode;
    }

    public String getInvoiceContent() {
        return InvoiceContent;
    }

    /**
     * Returns null until setInvoiceId is called, so a caller using it as a map key or for matching
     * must allow for null.
     */
    public String getInvoiceId() {
        return InvoiceId;
    }

    public String getInvoiceIdent() {
        return InvoiceIdent;
    }

    public String getInvoiceTime() {
        return InvoiceTime;
    }

    public int getInvoiceType() {
        return InvoiceType;
    }

    public String getInvoiceTypeName() {
        return InvoiceTypeName;
    }

    public boolean getIsCustomer() {
        return IsCustomer;
    }

    public String getIsCustomerName() {
        return IsCustomerName;
    }

    public boolean getIsDetail() {
        return IsDetail;
    }

    public String getIsDetailName() {
        return IsDetailName;
    }

    public boolean getIsRed() {
        return IsRed;
    }

    public String getIsRedName() {
        return IsRedName;
    }

    public String getModelId() {
        return ModelId;
    }

    public String getOrderId() {
        return OrderId;
    }

    public double getOriginAmount() {
        return OriginAmount;
    }

    public String getOwnerId() {
        return OwnerId;
    }

    public String getOwnerIdent() {
        return OwnerIdent;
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

    public String getProductTypeText() {
        return ProductTypeText;
    }

    public String getReceiverMail() {
        return ReceiverMail;
    }

    public String getReceiverPhone() {
        return ReceiverPhone;
    }

    public String getRemark() {
        return Remark;
    }

    public String getSchoolId() {
        return SchoolId;
    }

    public String getSchoolName() {
        return SchoolName;
    }

    public int getStatus() {
        return Status;
    }

    public String getStatusName() {
        return StatusName;
    }

    public String getStudentName() {
        return StudentName;
    }

    public String getStudentOrderName() {
        return StudentOrderName;
    }

    public String getTaxAmount() {
        return TaxAmount;
    }

    public String getTaxRatio() {
        return TaxRatio;
    }

    public String getTimeStamp() {
        return TimeStamp;
    }

    public String getVerifyCode() {
        return VerifyCode;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public void setAgencyName(String agencyName) {
        AgencyName = agencyName;
    }

    /**
     * Stores the float exactly as passed. A double argument has to be cast by the caller, which
     * narrows it (see the Amount field).
     */
    public void setAmount(float amount) {
        Amount = amount;
    }

    public void setApplyUserId(String applyUserId) {
        ApplyUserId = applyUserId;
    }

    public void setClassId(String classId) {
        ClassId = classId;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    public void setContactName(String contactName) {
        ContactName = contactName;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public void setCreateUserId(String createUserId) {
        CreateUserId = createUserId;
    }

    public void setCustomerCode(String customerCode) {
        CustomerCode = customerCode;
    }

    public void setCustomerName(String customerName) {
        CustomerName = customerName;
    }

    public void setDeviceId(String deviceId) {
        DeviceId = deviceId;
    }

    /**
     * Leaves DisabledName as it was, so set both when the flag changes.
     */
    public void setDisabled(boolean disabled) {
        Disabled = disabled;
    }

    public void setDisabledName(String disabledName) {
        DisabledName = disabledName;
    }

    public void setExpenseId(String expenseId) {
        ExpenseId = expenseId;
    }

    public void setFileCode(String fileCode) {
        FileCode = fileCode;
    }

    public void setFileCodeUrl(String fileCodeUrl) {
        FileCodeUrl = fileCodeUrl;
    }

    public void setInvoiceCategory(String invoiceCategory) {
        InvoiceCategory = invoiceCategory;
    }

    public void setInvoiceCode(String invoiceCode) {
        InvoiceCode = invoiceCode;
    }

    public void setInvoiceContent(String invoiceContent) {
        InvoiceContent = invoiceContent;
    }

    public void setInvoiceId(String invoiceId) {
        InvoiceId = invoiceId;
    }

    public void setInvoiceIdent(String invoiceIdent) {
        InvoiceIdent = invoiceIdent;
    }

    public void setInvoiceTime(String invoiceTime) {
        InvoiceTime = invoiceTime;
    }

    public void setInvoiceType(int invoiceType) {
        InvoiceType = invoiceType;
    }

    public void setInvoiceTypeName(String invoiceTypeName) {
        InvoiceTypeName = invoiceTypeName;
    }

    public void setIsCustomer(boolean isCustomer) {
        IsCustomer = isCustomer;
    }

    public void setIsCustomerName(String isCustomerName) {
        IsCustomerName = isCustomerName;
    }

    public void setIsDetail(boolean isDetail) {
        IsDetail = isDetail;
    }

    public void setIsDetailName(String isDetailName) {
        IsDetailName = isDetailName;
    }

    public void setIsRed(boolean isRed) {
        IsRed = isRed;
    }

    public void setIsRedName(String isRedName) {
        IsRedName = isRedName;
    }

    public void setModelId(String modelId) {
        ModelId = modelId;
    }

    public void setOrderId(String orderId) {
        OrderId = orderId;
    }

    /**
     * Takes a double, so no narrowing happens here, unlike setAmount.
     */
    public void setOriginAmount(double originAmount) {
        OriginAmount = originAmount;
    }

    public void setOwnerId(String ownerId) {
        OwnerId = ownerId;
    }

    public void setOwnerIdent(String ownerIdent) {
        OwnerIdent = ownerIdent;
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

    public void setProductTypeText(String productTypeText) {
        ProductTypeText = productTypeText;
    }

    public void setReceiverMail(String receiverMail) {
        ReceiverMail = receiverMail;
    }

    public void setReceiverPhone(String receiverPhone) {
        ReceiverPhone = receiverPhone;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public void setSchoolId(String schoolId) {
        SchoolId = schoolId;
    }

    public void setSchoolName(String schoolName) {
        SchoolName = schoolName;
    }

    /**
     * Does not update StatusName, so the two must be set together.
     */
    public void setStatus(int status) {
        Status = status;
    }

    public void setStatusName(String statusName) {
        StatusName = statusName;
    }

    public void setStudentName(String studentName) {
        StudentName = studentName;
    }

    public void setStudentOrderName(String studentOrderName) {
        StudentOrderName = studentOrderName;
    }

    /**
     * Accepts any String, including null or text that is not a number.
     */
    public void setTaxAmount(String taxAmount) {
        TaxAmount = taxAmount;
    }

    public void setTaxRatio(String taxRatio) {
        TaxRatio = taxRatio;
    }

    public void setTimeStamp(String timeStamp) {
        TimeStamp = timeStamp;
    }

    public void setVerifyCode(String verifyCode) {
        VerifyCode = verifyCode;
    }
}
