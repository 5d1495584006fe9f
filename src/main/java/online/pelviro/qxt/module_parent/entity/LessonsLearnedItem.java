/*
 * Plain holder for one record of eight String fields, each read and written through a getter and
 * setter that pass the value through unchanged. All fields start as null.
 */
package online.pelviro.qxt.module_parent.entity;

/**
 * Not Serializable, and it declares no equals or hashCode, so instances compare by identity.
 */
public class LessonsLearnedItem {

    private String LessonsLearnedID;
    private String EnrollmentID;
    private String OpenClassID;
    private String StudentID;
    /**
     * Learned and Content are both free text, with no length or null checks.
     */
    private String Learned;
    private String Content;
    private String UserID;
    /**
     * TimeStamp is kept as a String with no format checked, unlike the Date fields of
     * LessonsExtensions.
     */
    private String TimeStamp;

    public String getContent() {
        return Content;
    }

    public String getEnrollmentID() {
        return EnrollmentID;
    }

    public String getLearned() {
        return Learned;
    }

    public String getLessonsLearnedID() {
        return LessonsLearnedID;
    }

    public String getOpenClassID() {
        return OpenClassID;
    }

    public String getStudentID() {
        return StudentID;
    }

    public String getTimeStamp() {
        return TimeStamp;
    }

    public String getUserID() {
        return UserID;
    }

    public void setContent(String content) {
        Content = content;
    }

    public void setEnrollmentID(String enrollmentID) {
        EnrollmentID = enrollmentID;
    }

    public void setLearned(String learned) {
        Learned = learned;
    }

    public void setLessonsLearnedID(String lessonsLearnedID) {
        LessonsLearnedID = lessonsLearnedID;
    }

    public void setOpenClassID(String openClassID) {
        OpenClassID = openClassID;
    }

    public void setStudentID(String studentID) {
        StudentID = studentID;
    }

    public void setTimeStamp(String timeStamp) {
        TimeStamp = timeStamp;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }
}
