/*
 * Extends StudentItem with one leave request: begin and end times, reasons, a files string, the
 * creator and creation date, and the audit result. The audit result is a status code, status text,
 * auditor, audit date, audit reasons and an ApprovalLogItemEx. Inherited student fields and these
 * leave fields are all independent, and each accessor reads or writes one field without checks.
 */
package online.pelviro.qxt.module_parent.entity;

public class StudentLeaveEntity extends StudentItem {
    private ApprovalLogItemEx ApprovalLog;
    private String AuditDate;
    private String AuditReasons;
    /**
     * The status int and AuditStatusText are set separately. Unset, the code reads 0 and the text
     * reads null.
     */
    private int AuditStatus;
    private String AuditStatusText;
    private String AuditUserID;
    /**
     * Distinct from the CreateTime inherited from StudentItem; each has its own field and
     * accessors.
     */
    private String CreateDate;
    private String CreateUserID;
    /**
     * A single string rather than a list; this class does no splitting or parsing of it.
     */
    private String Files;
    /**
     * Begin and end times are kept as text, and nothing here checks that the end comes after the
     * begin.
     */
    private String LeaveBeginTime;
    private String LeaveEndTime;
    private String LeaveID;
    private String Reasons;

    /**
     * Returns the stored ApprovalLogItemEx reference itself, so changes made through it show in
     * this record.
     */
    public ApprovalLogItemEx getApprovalLog() {
        return ApprovalLog;
    }

    public String getAuditDate() {
        return AuditDate;
    }

    public String getAuditReasons() {
        return AuditReasons;
    }

    public int getAuditStatus() {
        return AuditStatus;
    }

    public String getAuditStatusText() {
        return AuditStatusText;
    }

    public String getAuditUserID() {
        return AuditUserID;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public String getCreateUserID() {
        return CreateUserID;
    }

    public String getFiles() {
        return Files;
    }

    public String getLeaveBeginTime() {
        return LeaveBeginTime;
    }

    public String getLeaveEndTime() {
        return LeaveEndTime;
    }

    public String getLeaveID() {
        return LeaveID;
    }

    public String getReasons() {
        return Reasons;
    }

    public void setApprovalLog(ApprovalLogItemEx approvalLog) {
        ApprovalLog = approvalLog;
    }

    public void setAuditDate(String auditDate) {
        AuditDate = auditDate;
    }

    public void setAuditReasons(String auditReasons) {
        AuditReasons = auditReasons;
    }

    public void setAuditStatus(int auditStatus) {
        AuditStatus = auditStatus;
    }

    public void setAuditStatusText(String auditStatusText) {
        AuditStatusText = auditStatusText;
    }

    public void setAuditUserID(String auditUserID) {
        AuditUserID = auditUserID;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public void setCreateUserID(String createUserID) {
        CreateUserID = createUserID;
    }

    public void setFiles(String files) {
        Files = files;
    }

    public void setLeaveBeginTime(String leaveBeginTime) {
        LeaveBeginTime = leaveBeginTime;
    }

    public void setLeaveEndTime(String leaveEndTime) {
        LeaveEndTime = leaveEndTime;
    }

    public void setLeaveID(String leaveID) {
        LeaveID = leaveID;
    }

    public void setReasons(String reasons) {
        Reasons = reasons;
    }
}
