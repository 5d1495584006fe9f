/*
 * A mutable record joining a user to one department and one role, with a Token string, a device
 * ID, an int platform code and a teacher ID. The department appears as ID, code, name and text,
 * its type both as a DictEntity and as code and name strings, and the role as ID, name, text and
 * config name. Every accessor just reads or writes one field, so nothing keeps these parallel
 * forms in agreement.
 */
package online.pelviro.qxt.common_base.entity;

public class UserDeptsItemEx {
    private String DeptCode;
    private String DeptID;
    private String DeptName;
    private String DeptText;
    /**
     * Holds a DictEntity reference shared with the caller. setDeptType does not fill in
     * DeptTypeCode or DeptTypeName, which must be set separately.
     */
    private DictEntity DeptType;
    private String DeptTypeCode;
    private String DeptTypeName;
    private String DeviceID;
    /**
     * Platform is an int whose values are not defined here, and an unset instance reports 0.
     */
    private int Platform;
    private String RoleConfigName;
    private String RoleID;
    private String RoleName;
    private String RoleText;
    /**
     * The accessors follow this field's Id spelling (getTeacherId, setTeacherId) rather than the
     * ID form used by UserID and DeptID. Code matching on names must use that exact case.
     */
    private String TeacherId;
    /**
     * The Token is held as a plain string with no expiry or check here, and anyone holding this
     * object can read it through getToken.
     */
    private String Token;
    private String UserID;
    private String UserName;

    public String getDeptCode() {
        return this.DeptCode;
    }

    public String getDeptID() {
        return this.DeptID;
    }

    public String getDeptName() {
        return this.DeptName;
    }

    public String getDeptText() {
        return this.DeptText;
    }

    public DictEntity getDeptType() {
        return this.DeptType;
    }

    public String getDeptTypeCode() {
        return this.DeptTypeCode;
    }

    public String getDeptTypeName() {
        return this.DeptTypeName;
    }

    public String getDeviceID() {
        return this.DeviceID;
    }

    public int getPlatform() {
        return this.Platform;
    }

    public String getRoleConfigName() {
        return this.RoleConfigName;
    }

    public String getRoleID() {
        return this.RoleID;
    }

    public String getRoleName() {
        return this.RoleName;
    }

    public String getRoleText() {
        return this.RoleText;
    }

    public String getTeacherId() {
        return this.TeacherId;
    }

    public String getToken() {
        return this.Token;
    }

    public String getUserID() {
        return this.UserID;
    }

    public String getUserName() {
        return this.UserName;
    }

    public void setDeptCode(String deptCode) {
        this.DeptCode = deptCode;
    }

    public void setDeptID(String deptID) {
        this.DeptID = deptID;
    }

    public void setDeptName(String deptName) {
        this.DeptName = deptName;
    }

    public void setDeptText(String deptText) {
        this.DeptText = deptText;
    }

    public void setDeptType(DictEntity dictEntity) {
        this.DeptType = dictEntity;
    }

    public void setDeptTypeCode(String deptTypeCode) {
        this.DeptTypeCode = deptTypeCode;
    }

    public void setDeptTypeName(String deptTypeName) {
        this.DeptTypeName = deptTypeName;
    }

    public void setDeviceID(String deviceID) {
        this.DeviceID = deviceID;
    }

    public void setPlatform(int platform) {
        this.Platform = platform;
    }

    public void setRoleConfigName(String roleConfigName) {
        this.RoleConfigName = roleConfigName;
    }

    public void setRoleID(String roleID) {
        this.RoleID = roleID;
    }

    public void setRoleName(String roleName) {
        this.RoleName = roleName;
    }

    public void setRoleText(String roleText) {
        this.RoleText = roleText;
    }

    public void setTeacherId(String teacherId) {
        this.TeacherId = teacherId;
    }

    public void setToken(String token) {
        this.Token = token;
    }

    public void setUserID(String userID) {
        this.UserID = userID;
    }

    public void setUserName(String userName) {
        this.UserName = userName;
    }
}
