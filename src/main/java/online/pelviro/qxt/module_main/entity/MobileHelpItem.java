/*
 * A plain holder for one help entry: an id, a type name, a title and the content text, each a
 * String with a getter and setter and no checks, so every field is null until set.
 */
package online.pelviro.qxt.module_main.entity;

public class MobileHelpItem {

    private String MobileHelpId;
    private String HelpTypeName;
    private String HelpTitle;
    private String HelpContent;

    public String getHelpContent() {
        return HelpContent;
    }

    public String getHelpTitle() {
        return HelpTitle;
    }

    public String getHelpTypeName() {
        return HelpTypeName;
    }

    public String getMobileHelpId() {
        return MobileHelpId;
    }

    public void setHelpContent(String HelpContent) {
        this.HelpContent = HelpContent;
    }

    public void setHelpTitle(String HelpTitle) {
        this.HelpTitle = HelpTitle;
    }

    public void setHelpTypeName(String HelpTypeName) {
        this.HelpTypeName = HelpTypeName;
    }

    public void setMobileHelpId(String MobileHelpId) {
        this.MobileHelpId = MobileHelpId;
    }

}
