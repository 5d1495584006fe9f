/*
 * Describes one published app version: the package's file id, name and size, the version as text
 * and as an int, platform, title, summary, validity, and the force-update and disabled flags, each
 * behind a plain getter and setter. Url is excluded from fastjson conversion, so it must be filled
 * in code.
 */
package online.pelviro.qxt.common_base.entity;

import com.alibaba.fastjson.annotation.JSONField;

public class AppUpdateEntity {
    private String FileId;
    private String FileName;
    /**
     * Size is held as a long, so values past the int limit of 2,147,483,647 fit; it reads 0 when
     * unset.
     */
    private long FileSize;
    /**
     * Both booleans are read through get-prefixed getters, getForceupdate and getIsDisabled, and
     * read false when the value is absent.
     */
    private boolean Forceupdate;
    /**
     * Intversion is a separate int from the Version string; nothing here derives one from the
     * other or keeps them in agreement.
     */
    private int Intversion;
    private boolean IsDisabled;
    private int Platform;
    private String PlatformName;
    private String Summary;
    private String Timestamp;
    private String Title;
    /**
     * fastjson neither writes this field to JSON nor reads it from JSON. A parsed instance
     * therefore has a null Url until setUrl is called, and serializing it leaves the URL out.
     */
    @JSONField(serialize = false, deserialize = false)
    private String Url;
    private String ValidTime;
    private String Version;
    private String VersionId;

    public String getFileId() {
        return FileId;
    }

    public String getFileName() {
        return FileName;
    }

    public long getFileSize() {
        return FileSize;
    }

    public boolean getForceupdate() {
        return Forceupdate;
    }

    public int getIntversion() {
        return Intversion;
    }

    public boolean getIsDisabled() {
        return IsDisabled;
    }

    public int getPlatform() {
        return Platform;
    }

    public String getPlatformName() {
        return PlatformName;
    }

    public String getSummary() {
        return Summary;
    }

    public String getTimestamp() {
        return Timestamp;
    }

    public String getTitle() {
        return Title;
    }

    public String getUrl() {
        return Url;
    }

    public String getValidTime() {
        return ValidTime;
    }

    public String getVersion() {
        return Version;
    }

    public String getVersionId() {
        return VersionId;
    }

    public void setFileId(String FileId) {
        this.FileId = FileId;
    }

    public void setFileName(String FileName) {
        this.FileName = FileName;
    }

    public void setFileSize(long FileSize) {
        this.FileSize = FileSize;
    }

    public void setForceupdate(boolean Forceupdate) {
        this.Forceupdate = Forceupdate;
    }

    public void setIntversion(int Intversion) {
        this.Intversion = Intversion;
    }

    public void setIsDisabled(boolean IsDisabled) {
        this.IsDisabled = IsDisabled;
    }

    public void setPlatform(int Platform) {
        this.Platform = Platform;
    }

    public void setPlatformName(String PlatformName) {
        this.PlatformName = PlatformName;
    }

    public void setSummary(String Summary) {
        this.Summary = Summary;
    }

    public void setTimestamp(String Timestamp) {
        this.Timestamp = Timestamp;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public void setUrl(String Url) {
        this.Url = Url;
    }

    public void setValidTime(String ValidTime) {
        this.ValidTime = ValidTime;
    }

    public void setVersion(String Version) {
        this.Version = Version;
    }

    public void setVersionId(String VersionId) {
        this.VersionId = VersionId;
    }
}
