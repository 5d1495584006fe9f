/*
 * Pairs a student's ID with a display name as two plain strings, with no checks, both null until
 * set.
 */
package online.pelviro.qxt.module_class_teacher.entity;

public class LessonStudentItem {
    private String StudentID;
    private String StudentName;

    public String getStudentID() {
        return StudentID;
    }

    public String getStudentName() {
        return StudentName;
    }

    public void setStudentID(String studentID) {
        StudentID = studentID;
    }

    public void setStudentName(String studentName) {
        StudentName = studentName;
    }
}
