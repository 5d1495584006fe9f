/*
 * A serializable holder for a user's code, ID and name as three strings, each with a plain
 * accessor.
 */
package online.pelviro.qxt.common_base.entity;

import java.io.Serializable;

/**
 * Declares no serialVersionUID, so Java derives one from the class shape, and adding or removing
 * members changes it.
 */
public class UserEntity implements Serializable {
    private String UserCode;
    private String UserID;
    private String UserName;

    public String getUserCode() {
        return this.UserCode;
    }

    public String getUserID() {
        return this.UserID;
    }

    public String getUserName() {
        return this.UserName;
    }

    public void setUserCode(String userCode) {
        this.UserCode = userCode;
    }

    public void setUserID(String userID) {
        this.UserID = userID;
    }

    public void setUserName(String userName) {
        this.UserName = userName;
    }
}
