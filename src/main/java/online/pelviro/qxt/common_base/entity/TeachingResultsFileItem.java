/*
 * A mutable record for one stored file. It holds IDs linking it to a lesson, a teacher, a
 * TeachingResultsID and an achievement type and requirement, along with the file's name, extension
 * and size and an IsSupplement flag. Creation and modification times are kept as strings, each
 * with the UserEntity of who made it. Each accessor just reads or writes one field, with no
 * checks.
 */
package online.pelviro.qxt.common_base.entity;

public class TeachingResultsFileItem {
    private String AchievementTypeID;
    private String AchievementTypeRequirementsID;
    /**
     * CreateTime and ModifiedTime are plain strings, stored without parsing or format checks.
     */
    private String CreateTime;
    /**
     * CreateUserID and ModifiedUserID hold UserEntity objects, not ID strings, and share them by
     * reference with whoever set them.
     */
    private UserEntity CreateUserID;
    /**
     * Extension, FileName and FileSize are public, so they can be read or written directly as well
     * as through the accessors. Both routes touch the same field.
     */
    public String Extension;
    private String FileID;
    public String FileName;
    /**
     * A long, so sizes above the int limit of 2147483647 still fit. Its unit is not fixed here,
     * and an unset value is 0.
     */
    public long FileSize;
    /**
     * Defaults to false until setIsSupplement is called.
     */
    private boolean IsSupplement;
    private String LessonID;
    private String ModifiedTime;
    private UserEntity ModifiedUserID;
    private String TeacherID;
    private String TeachingResultsID;

    public String getAchievementTypeID() {
        return this.AchievementTypeID;
    }

    public String getAchievementTypeRequirementsID() {
        return this.AchievementTypeRequirementsID;
    }

    public String getCreateTime() {
        return this.CreateTime;
    }

    public UserEntity getCreateUserID() {
        return this.CreateUserID;
    }

    public String getExtension() {
        return this.Extension;
    }

    public String getFileID() {
        return this.FileID;
    }

    public String getFileName() {
        return this.FileName;
    }

    public long getFileSize() {
        return this.FileSize;
    }

    public boolean getIsSupplement() {
        return this.IsSupplement;
    }

    public String getLessonID() {
        return this.LessonID;
    }

    public String getModifiedTime() {
        return this.ModifiedTime;
    }

    public UserEntity getModifiedUserID() {
        return this.ModifiedUserID;
    }

    public String getTeacherID() {
        return this.TeacherID;
    }

    public String getTeachingResultsID() {
        return this.TeachingResultsID;
    }

    public void setAchievementTypeID(String achievementTypeID) {
        this.AchievementTypeID = achievementTypeID;
    }

    public void setAchievementTypeRequirementsID(String achievementTypeRequirementsID) {
        this.AchievementTypeRequirementsID = achievementTypeRequirementsID;
    }

    public void setCreateTime(String createTime) {
        this.CreateTime = createTime;
    }

    public void setCreateUserID(UserEntity userEntity) {
        this.CreateUserID = userEntity;
    }

    public void setExtension(String extension) {
        this.Extension = extension;
    }

    public void setFileID(String fileID) {
        this.FileID = fileID;
    }

    public void setFileName(String fileName) {
        this.FileName = fileName;
    }

    public void setFileSize(long fileSize) {
        this.FileSize = fileSize;
    }

    public void setIsSupplement(boolean isSupplement) {
        this.IsSupplement = isSupplement;
    }

    public void setLessonID(String lessonID) {
        this.LessonID = lessonID;
    }

    public void setModifiedTime(String modifiedTime) {
        this.ModifiedTime = modifiedTime;
    }

    public void setModifiedUserID(UserEntity userEntity) {
        this.ModifiedUserID = userEntity;
    }

    public void setTeacherID(String teacherID) {
        this.TeacherID = teacherID;
    }

    public void setTeachingResultsID(String teachingResultsID) {
        this.TeachingResultsID = teachingResultsID;
    }
}
