/*
 * Holds one student leave request as plain mutable state. It adds to StudentItem the leave window,
 * reasons, an attachment string, creator and audit details, and a nested approval log. Every date
 * and time is kept as an unparsed String, so any ordering or range check between begin and end
 * times is left to callers. No method validates or derives anything; each setter simply overwrites
 * its field.
 */
package online.pelviro.qxt.module_class_teacher.entity;

public class StudentLeaveEntity extends StudentItem  {
    private String AuditDate;
    private String AuditReasons;
    private String AuditUserID;
    private String CreateDate;
    private String CreateUserID;
    /**
     * A single String, not a list; if it holds several attachments, splitting them is up to
     * callers.
     */
    private String Files;
    private String LeaveBeginTime;
    private String LeaveEndTime;
    private String LeaveID;
    private String Reasons;
    /**
     * Defaults to 0 until set. It is stored independently of AuditStatusText, so setting one never
     * updates the other.
     */
    private int AuditStatus;
    private String AuditStatusText;

    /**
     * Stays null until setApprovalLog is called, so readers must check for null before using it.
     */
    private ApprovalLogItemEx ApprovalLog;

    public ApprovalLogItemEx getApprovalLog() {
        return ApprovalLog;
    }

    public void setApprovalLog(ApprovalLogItemEx approvalLog) {
        ApprovalLog = approvalLog;
    }

    public String getAuditDate() {
        return AuditDate;
    }

    public void setAuditDate(String auditDate) {
        AuditDate = auditDate;
    }

    public String getAuditReasons() {
        return AuditReasons;
    }

    public void setAuditReasons(String auditReasons) {
        AuditReasons = auditReasons;
    }

    public String getAuditUserID() {
        return AuditUserID;
    }

    public void setAuditUserID(String auditUserID) {
        AuditUserID = auditUserID;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public String getCreateUserID() {
        return CreateUserID;
    }

    public void setCreateUserID(String createUserID) {
        CreateUserID = createUserID;
    }

    public String getFiles() {
        return Files;
    }

    public void setFiles(String files) {
        Files = files;
    }

    public String getLeaveBeginTime() {
        return LeaveBeginTime;
    }

    public void setLeaveBeginTime(String leaveBeginTime) {
        LeaveBeginTime = leaveBeginTime;
    }

    public String getLeaveEndTime() {
        return LeaveEndTime;
    }

    public void setLeaveEndTime(String leaveEndTime) {
        LeaveEndTime = leaveEndTime;
    }

    public String getLeaveID() {
        return LeaveID;
    }

    public void setLeaveID(String leaveID) {
        LeaveID = leaveID;
    }

    public String getReasons() {
        return Reasons;
    }

    public void setReasons(String reasons) {
        Reasons = reasons;
    }

    public int getAuditStatus() {
        return AuditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.AuditStatus = auditStatus;
    }

    public String getAuditStatusText() {
        return AuditStatusText;
    }

    public void setAuditStatusText(String auditStatusText) {
        this.AuditStatusText = auditStatusText;
    }
}
