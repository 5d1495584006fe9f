/*
 * Data holder that fastjson fills from the server's prepay response and reads through the getters
 * and setters, one per field.
 */
package online.pelviro.qxt.common_base.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 微信支付的预支付信息（服务器返回的 PayInfo）
 */
public class WXReservationNumber {
    private String appid;
    private String partnerid;
    private String prepayid;
    /** JSON 中的键是 package */
    private String mpackage;
    private String noncestr;
    private String timestamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    /**
     * The field cannot be called package because that is a Java keyword. Both accessors therefore
     * carry the JSON name, so the key maps correctly when parsing and when serializing.
     */
    @JSONField(name = "package")
    public String getMpackage() {
        return mpackage;
    }

    @JSONField(name = "package")
    public void setMpackage(String mpackage) {
        this.mpackage = mpackage;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
