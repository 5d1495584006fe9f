/*
 * Describes one achievement requirement as a serializable bean that links several string
 * identifiers with a name, a format text, a time frame held as a DictEntity, a time stamp and a
 * list of TeachingResultsFileItem entries. Getters hand back the stored references, and setters
 * replace them without copying or checks, so callers share any object or list they pass in.
 */
package online.pelviro.qxt.common_base.entity;

import java.io.Serializable;
import java.util.List;

public class OpenClassAchievementTypeItem implements Serializable {

    private String OpenClassID;
    private String SchoolID;
    private String FileID;
    private String AchievementTypeID;
    private String AchievementName;
    private String AchievementTypeRequirementsID;
    private String Format;
    /**
     * TimeFrame is a DictEntity rather than text. For Java serialization of this item to succeed,
     * DictEntity and the TeachingResultsFileItem elements must be serializable too.
     */
    private DictEntity TimeFrame;
    /**
     * Opaque text; nothing here parses or compares it.
     */
    private String TimeStamp;
    /**
     * Null until set; the getter returns this same list, so changes made through it show up in
     * this object.
     */
    private List<TeachingResultsFileItem> TeachingResultsFile;

    public String getOpenClassID() {
        return OpenClassID;
    }

    public void setOpenClassID(String OpenClassID) {
        this.OpenClassID = OpenClassID;
    }

    public String getSchoolID() {
        return SchoolID;
    }

    public void setSchoolID(String SchoolID) {
        this.SchoolID = SchoolID;
    }

    public String getFileID() {
        return FileID;
    }

    public void setFileID(String FileID) {
        this.FileID = FileID;
    }

    public String getAchievementTypeID() {
        return AchievementTypeID;
    }

    public void setAchievementTypeID(String AchievementTypeID) {
        this.AchievementTypeID = AchievementTypeID;
    }

    public String getAchievementName() {
        return AchievementName;
    }

    public void setAchievementName(String AchievementName) {
        this.AchievementName = AchievementName;
    }

    public String getAchievementTypeRequirementsID() {
        return AchievementTypeRequirementsID;
    }

    public void setAchievementTypeRequirementsID(String AchievementTypeRequirementsID) {
        this.AchievementTypeRequirementsID = AchievementTypeRequirementsID;
    }

    public String getFormat() {
        return Format;
    }

    public void setFormat(String Format) {
        this.Format = Format;
    }

    public DictEntity getTimeFrame() {
        return TimeFrame;
    }

    public void setTimeFrame(DictEntity TimeFrame) {
        this.TimeFrame = TimeFrame;
    }

    public String getTimeStamp() {
        return TimeStamp;
    }

    public void setTimeStamp(String TimeStamp) {
        this.TimeStamp = TimeStamp;
    }

    public List<TeachingResultsFileItem> getTeachingResultsFile() {
        return TeachingResultsFile;
    }

    public void setTeachingResultsFile(List<TeachingResultsFileItem> TeachingResultsFile) {
        this.TeachingResultsFile = TeachingResultsFile;
    }

}
