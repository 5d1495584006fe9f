/*
 * Describes one configured interface entry: names, provider, type, attachment details,
 * special-parameter settings, remarks and timestamps, each a private field behind a plain getter
 * and setter. Several values come as a code plus a display string (InterfaceProvider,
 * InterfaceType, SpecialParam, Disabled). The two halves are independent fields, so a caller
 * changing one must also set the other; nothing here checks or derives anything.
 */
package online.pelviro.qxt.common_base.entity;

public class InterfaceParamEntity {

    /**
     * As far as this class goes, Attachment, AttachmentName and AttachmentUrl are three unrelated
     * strings, and none is built from another.
     */
    private String Attachment;
    private String AttachmentName;
    private String AttachmentUrl;
    private String ChnName;
    private String CreateTime;
    /**
     * Disabled is the flag and DisabledDisplay a separate text for it; setDisabled does not update
     * the text.
     */
    private boolean Disabled;
    private String DisabledDisplay;
    private String Extension;
    private String FullName;
    private String InterfaceId;
    /**
     * InterfaceProvider reads 0 when unset, and InterfaceProviderName is not looked up from it.
     */
    private int InterfaceProvider;
    private String InterfaceProviderName;
    /**
     * Same split as the provider: InterfaceType and InterfaceTypeName are set separately.
     */
    private int InterfaceType;
    private String InterfaceTypeName;
    /**
     * OldAttachment is a fourth attachment string kept beside Attachment; setAttachment leaves it
     * unchanged.
     */
    private String OldAttachment;
    /**
     * 包含特殊参数列表
     */
    private String ParamBody;

    private String Remark;
    private String ShortName;
    /**
     * SpecialParam is an int with no range check, and the caller must keep SpecialParamName in
     * step with it.
     */
    private int SpecialParam;
    private String SpecialParamName;
    /**
     * Times are plain strings. The accessors are getTimeStamp and setTimeStamp, spelled with a
     * capital S.
     */
    private String TimeStamp;

    public String getAttachment() {
        return Attachment;
    }

    public String getAttachmentName() {
        return AttachmentName;
    }

    public String getAttachmentUrl() {
        return AttachmentUrl;
    }

    public String getChnName() {
        return ChnName;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public String getDisabledDisplay() {
        return DisabledDisplay;
    }

    public String getExtension() {
        return Extension;
    }

    public String getFullName() {
        return FullName;
    }

    public String getInterfaceId() {
        return InterfaceId;
    }

    public int getInterfaceProvider() {
        return InterfaceProvider;
    }

    public String getInterfaceProviderName() {
        return InterfaceProviderName;
    }

    public int getInterfaceType() {
        return InterfaceType;
    }

    public String getInterfaceTypeName() {
        return InterfaceTypeName;
    }

    public String getOldAttachment() {
        return OldAttachment;
    }

    public String getParamBody() {
        return ParamBody;
    }

    public String getRemark() {
        return Remark;
    }

    public String getShortName() {
        return ShortName;
    }

    public int getSpecialParam() {
        return SpecialParam;
    }

    public String getSpecialParamName() {
        return SpecialParamName;
    }

    public String getTimeStamp() {
        return TimeStamp;
    }

    public boolean isDisabled() {
        return Disabled;
    }

    /**
     * Parameter names differ from the fields only in case, so the bare field name refers to the
     * field and no this prefix is needed.
     */
    public void setAttachment(String attachment) {
        Attachment = attachment;
    }

    public void setAttachmentName(String attachmentName) {
        AttachmentName = attachmentName;
    }

    public void setAttachmentUrl(String attachmentUrl) {
        AttachmentUrl = attachmentUrl;
    }

    public void setChnName(String chnName) {
        ChnName = chnName;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public void setDisabled(boolean disabled) {
        Disabled = disabled;
    }

    public void setDisabledDisplay(String disabledDisplay) {
        DisabledDisplay = disabledDisplay;
    }

    public void setExtension(String extension) {
        Extension = extension;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }

    public void setInterfaceId(String interfaceId) {
        InterfaceId = interfaceId;
    }

    public void setInterfaceProvider(int interfaceProvider) {
        InterfaceProvider = interfaceProvider;
    }

    public void setInterfaceProviderName(String interfaceProviderName) {
        InterfaceProviderName = interfaceProviderName;
    }

    public void setInterfaceType(int interfaceType) {
        InterfaceType = interfaceType;
    }

    public void setInterfaceTypeName(String interfaceTypeName) {
        InterfaceTypeName = interfaceTypeName;
    }

    public void setOldAttachment(String oldAttachment) {
        OldAttachment = oldAttachment;
    }

    /**
     * The parameter list text is stored as one string; nothing here splits or parses it.
     */
    public void setParamBody(String paramBody) {
        ParamBody = paramBody;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public void setShortName(String shortName) {
        ShortName = shortName;
    }

    public void setSpecialParam(int specialParam) {
        SpecialParam = specialParam;
    }

    public void setSpecialParamName(String specialParamName) {
        SpecialParamName = specialParamName;
    }

    public void setTimeStamp(String timeStamp) {
        TimeStamp = timeStamp;
    }
}
