/*
 * A plain data holder for one account: its login name, the owning UserEntity, a DictEntity for the
 * account type plus separate type code and name strings, a timestamp string and a login flag, each
 * with a matching getter and setter and no validation.
 */
package online.pelviro.qxt.module_main.entity;

import online.pelviro.qxt.common_base.entity.DictEntity;
import online.pelviro.qxt.common_base.entity.UserEntity;

public class AccountsItem {

    private String Account;
    private UserEntity UserID;
    private DictEntity AccountType;
    private String TimeStamp;
    /**
     * Primitive, so it reads false until setCanLogin is called, and getCanLogin never returns
     * null.
     */
    private boolean CanLogin;
    /**
     * Kept alongside AccountType and AccountTypeName, but nothing here keeps the three in
     * agreement.
     */
    private String AccountTypeCode;
    private String AccountTypeName;

    public String getAccount() {
        return Account;
    }

    public UserEntity getUserID() {
        return UserID;
    }

    public DictEntity getAccountType() {
        return AccountType;
    }

    public String getTimeStamp() {
        return TimeStamp;
    }

    public boolean getCanLogin() {
        return CanLogin;
    }

    public String getAccountTypeCode() {
        return AccountTypeCode;
    }

    public String getAccountTypeName() {
        return AccountTypeName;
    }

    public void setAccount(String Account) {
        this.Account = Account;
    }

    public void setUserID(UserEntity userEntity) {
        this.UserID = userEntity;
    }

    public void setAccountType(DictEntity accountType) {
        this.AccountType = accountType;
    }

    public void setTimeStamp(String TimeStamp) {
        this.TimeStamp = TimeStamp;
    }

    public void setCanLogin(boolean CanLogin) {
        this.CanLogin = CanLogin;
    }

    public void setAccountTypeCode(String AccountTypeCode) {
        this.AccountTypeCode = AccountTypeCode;
    }

    public void setAccountTypeName(String AccountTypeName) {
        this.AccountTypeName = AccountTypeName;
    }
}
