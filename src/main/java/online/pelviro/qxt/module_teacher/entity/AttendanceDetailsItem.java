/*
 * Carries the teacher sign-in details for one class lesson: class and product names and IDs, the
 * lesson start and end times, and the list of TeacherSignInItem records.
 */
package online.pelviro.qxt.module_teacher.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import online.pelviro.qxt.common_base.entity.TeacherSignInItem;

/**
 * 老师开班的签到明细
 */
public class AttendanceDetailsItem {
    private String ActiveClassName;
    private String LessonID;
    /**
     * fastjson uses this pattern when reading and writing the field: a year-month-day date
     * followed by a 24-hour time to the second.
     */
    @JSONField(format="yyyy-MM-dd HH:mm:ss")
    public Date LessonTimeB;
    @JSONField(format="yyyy-MM-dd HH:mm:ss")
    public Date LessonTimeE;
    private String ProductID;
    private String ProductName;
    private List<TeacherSignInItem> TeacherSignIns;

    public String getActiveClassName() {
        return ActiveClassName;
    }

    public String getLessonID() {
        return LessonID;
    }

    /**
     * Builds a new Calendar in the default time zone on every call, so changing the returned
     * Calendar never alters the stored Date. Returns null when no time was set.
     */
    public Calendar getLessonTimeB() {
        if (LessonTimeB == null) return null;
        Calendar calendar=Calendar.getInstance();
        calendar.setTime(LessonTimeB);
        return calendar;
    }

    public Calendar getLessonTimeE() {
        if (LessonTimeE == null) return null;
        Calendar calendar=Calendar.getInstance();
        calendar.setTime(LessonTimeE);
        return calendar;
    }

    public String getProductID() {
        return ProductID;
    }

    public String getProductName() {
        return ProductName;
    }

    public List<TeacherSignInItem> getTeacherSignIns() {
        return TeacherSignIns;
    }

    public void setActiveClassName(String _ActiveClassName) {
        this.ActiveClassName = _ActiveClassName;
    }

    public void setLessonID(String _LessonID) {
        this.LessonID = _LessonID;
    }

    /**
     * The setter takes a Date while the getter returns a Calendar, so code copying between objects
     * must convert, or read the public field directly.
     */
    public void setLessonTimeB(Date _LessonTimeB) {
        this.LessonTimeB = _LessonTimeB;
    }

    public void setLessonTimeE(Date _LessonTimeE) {
        this.LessonTimeE = _LessonTimeE;
    }

    public void setProductID(String _ProductID) {
        this.ProductID = _ProductID;
    }

    public void setProductName(String _ProductName) {
        this.ProductName = _ProductName;
    }

    public void setTeacherSignIns(List<TeacherSignInItem> _TeacherSignIns) {
        this.TeacherSignIns = _TeacherSignIns;
    }
}
