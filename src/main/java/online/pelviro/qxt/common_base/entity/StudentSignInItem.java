/*
 * A mutable record pairing a student with a lesson, an open class and a teacher. It also holds a
 * numeric sign-in status with its name, two evaluation flags, and sex both as a DictEntity and as
 * text. Every accessor only reads or writes one field, with no validation, copying or conversion,
 * so a new instance holds false, 0 and null until each setter is called.
 */
package online.pelviro.qxt.common_base.entity;

public class StudentSignInItem {
    private boolean IsEvaluate;
    private boolean IsSummaryEvaluate;
    private String LessonID;
    private String OpenClassID;
    /**
     * Sex is kept three ways: this DictEntity and the separate SexText and StudentSexName strings.
     * Nothing here keeps them in step, so a caller that changes one must update the others itself.
     */
    private online.pelviro.qxt.common_base.entity.DictEntity Sex;
    private String SexText;
    /**
     * The status code and SignInStatusName are independent fields. Setting one never updates the
     * other, and an unset code reads as 0.
     */
    private int SignInStatus;
    private String SignInStatusName;
    private String StudentID;
    private String StudentName;
    private String StudentSexName;
    private String StudentSignInID;
    private String TeacherID;

    public boolean getIsEvaluate() {
        return this.IsEvaluate;
    }

    public boolean getIsSummaryEvaluate() {
        return this.IsSummaryEvaluate;
    }

    public String getLessonID() {
        return this.LessonID;
    }

    public String getOpenClassID() {
        return this.OpenClassID;
    }

    public DictEntity getSex() {
        return this.Sex;
    }

    public String getSexText() {
        return this.SexText;
    }

    public int getSignInStatus() {
        return this.SignInStatus;
    }

    public String getSignInStatusName() {
        return this.SignInStatusName;
    }

    public String getStudentID() {
        return this.StudentID;
    }

    public String getStudentName() {
        return this.StudentName;
    }

    public String getStudentSexName() {
        return this.StudentSexName;
    }

    public String getStudentSignInID() {
        return this.StudentSignInID;
    }

    public String getTeacherID() {
        return this.TeacherID;
    }

    public void setIsEvaluate(boolean isEvaluate) {
        this.IsEvaluate = isEvaluate;
    }

    public void setIsSummaryEvaluate(boolean isSummaryEvaluate) {
        this.IsSummaryEvaluate = isSummaryEvaluate;
    }

    public void setLessonID(String lessonID) {
        this.LessonID = lessonID;
    }

    public void setOpenClassID(String openClassID) {
        this.OpenClassID = openClassID;
    }

    /**
     * Stores the caller's DictEntity reference itself, not a copy, so later changes made to that
     * object through other references also show through getSex.
     */
    public void setSex(DictEntity dictEntity) {
        this.Sex = dictEntity;
    }

    public void setSexText(String sexText) {
        this.SexText = sexText;
    }

    public void setSignInStatus(int signInStatus) {
        this.SignInStatus = signInStatus;
    }

    public void setSignInStatusName(String signInStatusName) {
        this.SignInStatusName = signInStatusName;
    }

    public void setStudentID(String studentID) {
        this.StudentID = studentID;
    }

    public void setStudentName(String studentName) {
        this.StudentName = studentName;
    }

    public void setStudentSexName(String studentSexName) {
        this.StudentSexName = studentSexName;
    }

    public void setStudentSignInID(String studentSignInID) {
        this.StudentSignInID = studentSignInID;
    }

    public void setTeacherID(String teacherID) {
        this.TeacherID = teacherID;
    }
}
