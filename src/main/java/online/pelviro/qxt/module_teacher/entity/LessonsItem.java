/*
 * Describes one lesson within an open class: its ID, the parent open-class ID, and a numeric
 * status and position, each paired with a display name.
 */
package online.pelviro.qxt.module_teacher.entity;

public class LessonsItem {
    private String LessonID;
    /**
     * Defaults to 0 when the JSON omits it, so a missing status reads the same as status 0.
     */
    private int LessonStatus;
    private String LessonStatusName;
    private String OpenClassID;
    /**
     * Kept as an int next to OrdinalName; the two are set separately and nothing keeps them
     * consistent.
     */
    private int Ordinal;
    private String OrdinalName;

    public String getLessonID() {
        return LessonID;
    }

    public int getLessonStatus() {
        return LessonStatus;
    }

    public String getLessonStatusName() {
        return LessonStatusName;
    }

    public String getOpenClassID() {
        return OpenClassID;
    }

    public int getOrdinal() {
        return Ordinal;
    }

    public String getOrdinalName() {
        return OrdinalName;
    }

    public void setLessonID(String _LessonID) {
        this.LessonID = _LessonID;
    }

    public void setLessonStatus(int _LessonStatus) {
        this.LessonStatus = _LessonStatus;
    }

    public void setLessonStatusName(String _LessonStatusName) {
        this.LessonStatusName = _LessonStatusName;
    }

    public void setOpenClassID(String _OpenClassID) {
        this.OpenClassID = _OpenClassID;
    }

    public void setOrdinal(int _Ordinal) {
        this.Ordinal = _Ordinal;
    }

    public void setOrdinalName(String _OrdinalName) {
        this.OrdinalName = _OrdinalName;
    }
}
