/*
 * Holds two strings, an SMS code and a verify code, each written and read through its own setter
 * and getter with no checks.
 */
package online.pelviro.qxt.common_base.entity;

 /**
 * @Title: VerifyCodeEntity
 * @Description: 获取验证码实体
 */
public class VerifyCodeEntity {
    private String SMSCode;
    private String VerifyCode;

    public String getSMSCode() {
        return SMSCode;
    }

    public void setSMSCode(String SMSCode) {
        this.SMSCode = SMSCode;
    }

    public String getVerifyCode() {
        return VerifyCode;
    }

    public void setVerifyCode(String VerifyCode) {
        this.VerifyCode = VerifyCode;
    }
}
