/*
 * Holds a pair of texts, one masked and one unmasked, in two string fields whose getters and
 * setters store and return them without copying or checks.
 */
package online.pelviro.qxt.common_base.entity;

public class MaskEntity {


    /**
     * MaskText : (输出掩码文本)
     * RawText : (输出无掩码文本)
     */


    private String MaskText;
    private String RawText;

    public String getMaskText() {
        return MaskText;
    }

    public void setMaskText(String MaskText) {
        this.MaskText = MaskText;
    }

    public String getRawText() {
        return RawText;
    }

    public void setRawText(String RawText) {
        this.RawText = RawText;
    }
}
