/*
 * Mutable record for one teaching entry of a lesson: raw begin and end time strings, late and
 * early-leave counts, a sign-in code with its display name, and a status flag. LessonsEntity holds
 * a list of these in LessonTeaching.
 */
package online.pelviro.qxt.common_base.entity;

import java.io.Serializable;

/**
 * Java serialization covers every field, since each is a String, int or boolean. No
 * serialVersionUID is declared, so the runtime derives one from the class shape, and adding or
 * removing members stops older serialized copies from being read back.
 */
public class LessonTeachingItems implements Serializable {
    private int EarlyLeaveTime;
    private int LateTime;
    private String LessonID;
    private boolean LessonStatus;
    private String LessonTeachingID;
    /**
     * Begin and end times stay unparsed strings, unlike the Date-typed fields of the same names in
     * LessonsEntity, so ordering or time arithmetic needs parsing by the caller.
     */
    private String LessonTimeB;
    private String LessonTimeE;
    private int SignInStatus;
    private String TeacherName;
    private String TeacherSignInStatusName;

    public int getEarlyLeaveTime() {
        return this.EarlyLeaveTime;
    }

    public int getLateTime() {
        return this.LateTime;
    }

    public String getLessonID() {
        return this.LessonID;
    }

    public String getLessonTeachingID() {
        return this.LessonTeachingID;
    }

    public String getLessonTimeB() {
        return this.LessonTimeB;
    }

    public String getLessonTimeE() {
        return this.LessonTimeE;
    }

    public int getSignInStatus() {
        return this.SignInStatus;
    }

    public String getTeacherName() {
        return this.TeacherName;
    }

    public String getTeacherSignInStatusName() {
        return this.TeacherSignInStatusName;
    }

    public void setEarlyLeaveTime(int earlyLeaveTime) {
        this.EarlyLeaveTime = earlyLeaveTime;
    }

    public void setLateTime(int lateTime) {
        this.LateTime = lateTime;
    }

    public void setLessonID(String lessonID) {
        this.LessonID = lessonID;
    }

    /**
     * Despite its name this takes no argument and returns the current LessonStatus flag; it is the
     * only reader of that flag, while the one-argument overload below writes it.
     */
    public boolean setLessonStatus() {
        return this.LessonStatus;
    }

    public void setLessonTeachingID(String lessonTeachingID) {
        this.LessonTeachingID = lessonTeachingID;
    }

    public void setLessonTimeB(String lessonTimeB) {
        this.LessonTimeB = lessonTimeB;
    }

    public void setLessonTimeE(String lessonTimeE) {
        this.LessonTimeE = lessonTimeE;
    }

    public void setSignInStatus(int signInStatus) {
        this.SignInStatus = signInStatus;
    }

    public void setTeacherName(String teacherName) {
        this.TeacherName = teacherName;
    }

    public void setTeacherSignInStatusName(String teacherSignInStatusName) {
        this.TeacherSignInStatusName = teacherSignInStatusName;
    }

    public void setLessonStatus(boolean lessonStatus) {
        this.LessonStatus = lessonStatus;
    }
}
