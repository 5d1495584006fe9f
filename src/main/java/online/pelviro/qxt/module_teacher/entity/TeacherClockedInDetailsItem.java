/*
 * Records one teacher's sign-in for a lesson of an open class: teacher name and role, lesson and
 * open-class IDs, the lesson window, sign-in start and end times, and a latitude and longitude
 * pair. Times are stored as public Dates in fastjson's pattern and handed out as new Calendar
 * objects.
 */
package online.pelviro.qxt.module_teacher.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Calendar;
import java.util.Date;

/**
 * 老师开班课节的签到明细
 */
public class TeacherClockedInDetailsItem {
    /**
     * Latitude and Longitude are primitive doubles, so a missing coordinate reads as 0.0 and
     * cannot be told apart from a real zero.
     */
    private double Latitude;
    private String LessonID;
    @JSONField(format="yyyy-MM-dd HH:mm:ss")
    public Date LessonTimeB;
    @JSONField(format="yyyy-MM-dd HH:mm:ss")
    public Date LessonTimeE;
    private double Longitude;
    private String OpenClassID;
    /**
     * Parsed with the same pattern as the lesson times, so once both are Calendars a sign-in can
     * be compared directly against its lesson window.
     */
    @JSONField(format="yyyy-MM-dd HH:mm:ss")
    public Date SignInDateB;
    @JSONField(format="yyyy-MM-dd HH:mm:ss")
    public Date SignInDateE;
    private String TeacherName;
    private String TeacherRoleName;

    public double getLatitude() {
        return Latitude;
    }

    public String getLessonID() {
        return LessonID;
    }

    public Calendar getLessonTimeB() {
        if(LessonTimeB==null)return null;
        Calendar calendar=Calendar.getInstance();
        calendar.setTime(LessonTimeB);
        return calendar;
    }

    public Calendar getLessonTimeE() {
        if(LessonTimeE==null)return null;
        Calendar calendar=Calendar.getInstance();
        calendar.setTime(LessonTimeE);
        return calendar;
    }

    public double getLongitude() {
        return Longitude;
    }

    public String getOpenClassID() {
        return OpenClassID;
    }

    /**
     * A fresh Calendar on each call means two calls return equal but distinct objects, so compare
     * them with equals or compareTo, not with ==.
     */
    public Calendar getSignInDateB() {
        if(SignInDateB==null)return null;
        Calendar calendar=Calendar.getInstance();
        calendar.setTime(SignInDateB);
        return calendar;
    }

    public Calendar getSignInDateE() {
        if(SignInDateE==null)return null;
        Calendar calendar=Calendar.getInstance();
        calendar.setTime(SignInDateE);
        return calendar;
    }

    public String getTeacherName() {
        return TeacherName;
    }

    public String getTeacherRoleName() {
        return TeacherRoleName;
    }

    /**
     * There is no range check, so values outside -90 to 90 are stored as given.
     */
    public void setLatitude(double _Latitude) {
        this.Latitude = _Latitude;
    }

    public void setLessonID(String _LessonID) {
        this.LessonID = _LessonID;
    }

    public void setLessonTimeB(Date _LessonTimeB) {
        this.LessonTimeB = _LessonTimeB;
    }

    public void setLessonTimeE(Date _LessonTimeE) {
        this.LessonTimeE = _LessonTimeE;
    }

    public void setLongitude(double _Longitude) {
        this.Longitude = _Longitude;
    }

    public void setOpenClassID(String _OpenClassID) {
        this.OpenClassID = _OpenClassID;
    }

    public void setSignInDateB(Date _SignInDateB) {
        this.SignInDateB = _SignInDateB;
    }

    public void setSignInDateE(Date _SignInDateE) {
        this.SignInDateE = _SignInDateE;
    }

    public void setTeacherName(String _TeacherName) {
        this.TeacherName = _TeacherName;
    }

    public void setTeacherRoleName(String _TeacherRoleName) {
        this.TeacherRoleName = _TeacherRoleName;
    }
}
