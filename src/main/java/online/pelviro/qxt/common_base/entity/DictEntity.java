/*
 * Holds one dictionary entry (ID, code, display text and owner ID) as plain strings with
 * accessors. AgencyEntity uses it for its enterprise type and its ID type.
 */
package online.pelviro.qxt.common_base.entity;

import java.io.Serializable;

/**
 * Serializable without a declared serialVersionUID, so field changes alter the default one.
 */
public class DictEntity implements Serializable {

    private String OwnerID;
    private String DictCode;
    private String DictText;
    private String DictID;

    public String getDictCode() {
        return DictCode;
    }

    public String getDictID() {
        return DictID;
    }

    public String getDictText() {
        return DictText;
    }

    public String getOwnerID() {
        return OwnerID;
    }

    public void setDictCode(String DictCode) {
        this.DictCode = DictCode;
    }

    public void setDictID(String DictID) {
        this.DictID = DictID;
    }

    public void setDictText(String DictText) {
        this.DictText = DictText;
    }

    public void setOwnerID(String OwnerID) {
        this.OwnerID = OwnerID;
    }
}
