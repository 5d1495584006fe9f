/*
 * Holds the PayId and PayInfo strings of a payment reply; both start null and are returned exactly
 * as set, without parsing PayInfo.
 */
package online.pelviro.qxt.module_parent.entity;

public class PayResponse {
    /**
     * PayId : string
     * PayInfo : string
     */

    private String PayId;
    private String PayInfo;

    public String getPayId() {
        return PayId;
    }

    public String getPayInfo() {
        return PayInfo;
    }

    public void setPayId(String payId) {
        PayId = payId;
    }

    public void setPayInfo(String payInfo) {
        PayInfo = payInfo;
    }
}
