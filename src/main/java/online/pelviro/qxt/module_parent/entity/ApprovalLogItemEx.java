/*
 * Holds one approval-log record: ids, time, business code and type, remarks, role, user, an int
 * State, plus Message, OwnerMarkStamp and OwnerName. Most fields are public, so they can be read
 * or written directly without the accessors. Message, OwnerMarkStamp and OwnerName are private, so
 * they can be reached only through their getters and setters. The int fields State and
 * OwnerMarkStamp start at 0 when never set, and the String fields start as null.
 */
package online.pelviro.qxt.module_parent.entity;

public class ApprovalLogItemEx {
    /**
     * Public fields like this can be changed directly, so a setter is not the only way this value
     * changes.
     */
    public String ApprovalID;
    public String ApprovalTime;
    public String BusinessCode;
    public String BusinessType;
    /**
     * Private, like OwnerMarkStamp and OwnerName, so getMessage and setMessage are the only way to
     * reach it.
     */
    private String Message;
    private int OwnerMarkStamp;
    private String OwnerName;
    public String Remarks;
    public String RoleID;
    public String RoleName;
    /**
     * An int with no default set here, so a record that is never assigned reads as State 0.
     */
    public int State;
    public String UserID;
    public String UserName;

    public String getApprovalID() {
        return ApprovalID;
    }

    public String getApprovalTime() {
        return ApprovalTime;
    }

    public String getBusinessCode() {
        return BusinessCode;
    }

    public String getBusinessType() {
        return BusinessType;
    }

    public String getMessage() {
        return Message;
    }

    public int getOwnerMarkStamp() {
        return OwnerMarkStamp;
    }

    public String getOwnerName() {
        return OwnerName;
    }

    public String getRemarks() {
        return Remarks;
    }

    public String getRoleID() {
        return RoleID;
    }

    public String getRoleName() {
        return RoleName;
    }

    public int getState() {
        return State;
    }

    public String getUserID() {
        return UserID;
    }

    public String getUserName() {
        return UserName;
    }

    public void setApprovalID(String approvalID) {
        ApprovalID = approvalID;
    }

    public void setApprovalTime(String approvalTime) {
        ApprovalTime = approvalTime;
    }

    public void setBusinessCode(String businessCode) {
        BusinessCode = businessCode;
    }

    public void setBusinessType(String businessType) {
        BusinessType = businessType;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setOwnerMarkStamp(int ownerMarkStamp) {
        OwnerMarkStamp = ownerMarkStamp;
    }

    public void setOwnerName(String ownerName) {
        OwnerName = ownerName;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public void setRoleID(String roleID) {
        RoleID = roleID;
    }

    public void setRoleName(String roleName) {
        RoleName = roleName;
    }

    public void setState(int state) {
        State = state;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }
}
