/*
 * Records one lesson tied to a teacher's attendance: class, product, open-class and teacher IDs, a
 * position string, the scheduled lesson window, and the sign-in start and end times. Each of its
 * four times is stored as a public Date in fastjson's pattern and read back as a fresh Calendar.
 */
package online.pelviro.qxt.module_teacher.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Calendar;
import java.util.Date;

public class Attendance_FestivalItem {
    private String ActiveClassName;
    private String LessonID;
    /**
     * All four Date fields share this pattern, with a 24-hour hour and seconds included.
     */
    @JSONField(format="yyyy-MM-dd HH:mm:ss")
    public Date LessonTimeB;
    @JSONField(format="yyyy-MM-dd HH:mm:ss")
    public Date LessonTimeE;
    private String OpenClassID;
    private String Position;
    private String ProductID;
    private String ProductName;
    @JSONField(format="yyyy-MM-dd HH:mm:ss")
    public Date SignInDateB;
    @JSONField(format="yyyy-MM-dd HH:mm:ss")
    public Date SignInDateE;
    private String TeacherID;

    public String getActiveClassName() {
        return ActiveClassName;
    }

    public String getLessonID() {
        return LessonID;
    }

    /**
     * Returns null for a missing time rather than a Calendar at the epoch, so callers comparing
     * times need a null check first.
     */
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

    public String getOpenClassID() {
        return OpenClassID;
    }

    public String getPosition() {
        return Position;
    }

    public String getProductID() {
        return ProductID;
    }

    public String getProductName() {
        return ProductName;
    }

    /**
     * Sign-in times go through the same conversion as lesson times, so comparing a sign-in against
     * getLessonTimeB compares two Calendars in the same default time zone.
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

    public String getTeacherID() {
        return TeacherID;
    }

    public void setActiveClassName(String _ActiveClassName) {
        this.ActiveClassName = _ActiveClassName;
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

    public void setOpenClassID(String _OpenClassID) {
        this.OpenClassID = _OpenClassID;
    }

    public void setPosition(String _Position) {
        this.Position = _Position;
    }

    public void setProductID(String _ProductID) {
        this.ProductID = _ProductID;
    }

    public void setProductName(String _ProductName) {
        this.ProductName = _ProductName;
    }

    /**
     * Stores the Date reference without copying, so mutating that Date afterwards changes the time
     * this object reports.
     */
    public void setSignInDateB(Date _SignInDateB) {
        this.SignInDateB = _SignInDateB;
    }

    public void setSignInDateE(Date _SignInDateE) {
        this.SignInDateE = _SignInDateE;
    }

    public void setTeacherID(String _TeacherID) {
        this.TeacherID = _TeacherID;
    }
}
