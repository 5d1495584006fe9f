/*
 * Plain holder pairing a lesson ID with a teacher-link ID and a teacher name; it has no logic, and
 * LessonsEntity keeps a list of these in its LessonTeacher field.
 */
package online.pelviro.qxt.common_base.entity;

public class LessonTeacherItem {
    private String LessonID;
    private String LessonTeacherID;
    private String TeacherName;

    public String getLessonID() {
        return this.LessonID;
    }

    public String getLessonTeacherID() {
        return this.LessonTeacherID;
    }

    public String getTeacherName() {
        return this.TeacherName;
    }

    public void setLessonID(String lessonID) {
        this.LessonID = lessonID;
    }

    public void setLessonTeacherID(String lessonTeacherID) {
        this.LessonTeacherID = lessonTeacherID;
    }

    public void setTeacherName(String teacherName) {
        this.TeacherName = teacherName;
    }
}
