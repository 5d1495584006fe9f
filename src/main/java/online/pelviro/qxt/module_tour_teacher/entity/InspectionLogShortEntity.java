/*
 * Carries the smaller set of inspection-log fields: agency, lesson, open class, school, sign and
 * teacher ids, plus the log device code, image string and text. The names and types match the same
 * fields in InspectionLogEntity, but nothing here converts between the two classes. Every field is
 * private with a plain getter and setter.
 */
package online.pelviro.qxt.module_tour_teacher.entity;

public class InspectionLogShortEntity {

    private String AgencyID;
    private String LessonID;
    /**
     * LogDevice is an int code that defaults to 0; LogImages is one string, not a list.
     */
    private int LogDevice;
    private String LogImages;
    private String LogText;
    private String OpenClassID;
    private String SchoolID;
    private String SignID;
    private String TeacherID;

    public String getAgencyID() {
        return AgencyID;
    }

    public String getLessonID() {
        return LessonID;
    }

    public int getLogDevice() {
        return LogDevice;
    }

    public String getLogImages() {
        return LogImages;
    }

    public String getLogText() {
        return LogText;
    }

    public String getOpenClassID() {
        return OpenClassID;
    }

    public String getSchoolID() {
        return SchoolID;
    }

    public String getSignID() {
        return SignID;
    }

    public String getTeacherID() {
        return TeacherID;
    }

    /**
     * Setters assign without checks, so null is stored as given.
     */
    public void setAgencyID(String AgencyID) {
        this.AgencyID = AgencyID;
    }

    public void setLessonID(String LessonID) {
        this.LessonID = LessonID;
    }

    public void setLogDevice(int LogDevice) {
        this.LogDevice = LogDevice;
    }

    public void setLogImages(String LogImages) {
        this.LogImages = LogImages;
    }

    public void setLogText(String LogText) {
        this.LogText = LogText;
    }

    public void setOpenClassID(String OpenClassID) {
        this.OpenClassID = OpenClassID;
    }

    public void setSchoolID(String SchoolID) {
        this.SchoolID = SchoolID;
    }

    public void setSignID(String SignID) {
        this.SignID = SignID;
    }

    public void setTeacherID(String TeacherID) {
        this.TeacherID = TeacherID;
    }
}
