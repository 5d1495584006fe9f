/*
 * Describes one class session for course listings. It holds the class and product identity, status
 * codes with their display texts, and the students, teaching items and course types attached to
 * the session. Begin and end times are kept as text, as ints and as parsed Date values. The two
 * lesson timestamps come in as text in the pattern yyyy-MM-dd HH:mm:ss and are given out as new
 * Calendar objects. Every other accessor reads or writes its field directly without checks.
 */
package online.pelviro.qxt.module_class_teacher.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import online.pelviro.qxt.common_base.entity.CourseType;
import online.pelviro.qxt.common_base.entity.LessonTeachingItems;

/**
 * 课程信息
 */
public class OpenClassInfoItem {
    private String ActiveClassName;
    /**
     * The text, int and Date forms of the times are separate fields that no method derives from
     * one another. A writer must set each form that readers are expected to use.
     */
    private String BeginTime;
    private int BeginTime_Int;
    /**
     * Each status is held as a code next to its display text: EndCourseStatus with
     * EndCourseStatusName, OpeningStatus with OpeningStatusText, and ProductType with
     * ProductTypeText. The setters change only their own field, so a code and its text can drift
     * apart.
     */
    private int EndCourseStatus;
    private String EndCourseStatusName;
    private String EndTime;
    private int EndTime_Int;
    private String LessonID;
    private int LessonStatus;
    private List<LessonStudentItem> LessonStudents;
    private List<LessonTeachingItems> LessonTeachingItems;
    private String LessonTeachingName;
    /**
     * Lets fastjson read and write this Date using the given pattern; the getter then wraps it in
     * a Calendar.
     */
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date LessonTimeB;
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date LessonTimeE;
    private String OpenClassBeginDate;
    private String OpenClassEndDate;
    private String OpenClassExternalID;
    private String OpenClassID;
    private String OpeningStatus;
    private String OpeningStatusText;
    private int OverClass;
    /**
     * Public, unlike the other fields, so it can be replaced without going through
     * setProCourseTypeItems.
     */
    public List<CourseType> ProCourseTypeItems;
    private String ProductName;
    private int ProductType;
    private String ProductTypeText;
    private int Week;

    public String getActiveClassName() {
        return ActiveClassName;
    }

    public String getBeginTime() {
        return BeginTime;
    }

    public int getBeginTime_Int() {
        return BeginTime_Int;
    }

    public int getEndCourseStatus() {
        return EndCourseStatus;
    }

    public String getEndCourseStatusName() {
        return EndCourseStatusName;
    }

    public String getEndTime() {
        return EndTime;
    }

    public int getEndTime_Int() {
        return EndTime_Int;
    }

    public String getLessonID() {
        return LessonID;
    }

    public int getLessonStatus() {
        return LessonStatus;
    }

    /**
     * Returns the stored list as is, or null when none was set.
     */
    public List<LessonStudentItem> getLessonStudents() {
        return LessonStudents;
    }

    /**
     * The fully qualified return type names the same imported class that the setter uses by its
     * simple name. The stored list itself is returned, not a copy, so edits through it change this
     * item.
     */
    public List<online.pelviro.qxt.common_base.entity.LessonTeachingItems> getLessonTeachingItems() {
        return LessonTeachingItems;
    }

    public String getLessonTeachingName() {
        return LessonTeachingName;
    }

    /**
     * Builds a new Calendar from the stored Date on each call, in the default time zone. Returns
     * null when no start time was stored. Changing the result leaves the field untouched.
     */
    public Calendar getLessonTimeB() {
        if (LessonTimeB == null)
            return null;
        Calendar c = Calendar.getInstance();
        c.setTime(LessonTimeB);
        return c;
    }

    /**
     * End-time counterpart of getLessonTimeB, with the same null result and a new Calendar on each
     * call.
     */
    public Calendar getLessonTimeE() {
        if (LessonTimeE == null)
            return null;
        Calendar c = Calendar.getInstance();
        c.setTime(LessonTimeE);
        return c;
    }

    public String getOpenClassBeginDate() {
        return OpenClassBeginDate;
    }

    public String getOpenClassEndDate() {
        return OpenClassEndDate;
    }

    public String getOpenClassExternalID() {
        return OpenClassExternalID;
    }

    public String getOpenClassID() {
        return OpenClassID;
    }

    public String getOpeningStatus() {
        return OpeningStatus;
    }

    public String getOpeningStatusText() {
        return OpeningStatusText;
    }

    public int getOverClass() {
        return OverClass;
    }

    public List<CourseType> getProCourseTypeItems() {
        return ProCourseTypeItems;
    }

    public String getProductName() {
        return ProductName;
    }

    public int getProductType() {
        return ProductType;
    }

    public String getProductTypeText() {
        return ProductTypeText;
    }

    public int getWeek() {
        return Week;
    }

    public void setActiveClassName(String activeClassName) {
        ActiveClassName = activeClassName;
    }

    public void setBeginTime(String beginTime) {
        BeginTime = beginTime;
    }

    public void setBeginTime_Int(int beginTime_Int) {
        BeginTime_Int = beginTime_Int;
    }

    public void setEndCourseStatus(int endCourseStatus) {
        EndCourseStatus = endCourseStatus;
    }

    public void setEndCourseStatusName(String endCourseStatusName) {
        EndCourseStatusName = endCourseStatusName;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public void setEndTime_Int(int endTime_Int) {
        EndTime_Int = endTime_Int;
    }

    public void setLessonID(String lessonID) {
        LessonID = lessonID;
    }

    public void setLessonStatus(int lessonStatus) {
        LessonStatus = lessonStatus;
    }

    public void setLessonStudents(List<LessonStudentItem> lessonStudents) {
        LessonStudents = lessonStudents;
    }

    public void setLessonTeachingItems(List<LessonTeachingItems> lessonTeachingItems) {
        LessonTeachingItems = lessonTeachingItems;
    }

    public void setLessonTeachingName(String lessonTeachingName) {
        LessonTeachingName = lessonTeachingName;
    }

    /**
     * Accepts a Date while the getter yields a Calendar. To copy a start time between items, check
     * getLessonTimeB() for null, then pass its getTime() result here.
     */
    public void setLessonTimeB(Date lessonTimeB) {
        LessonTimeB = lessonTimeB;
    }

    public void setLessonTimeE(Date lessonTimeE) {
        LessonTimeE = lessonTimeE;
    }

    public void setOpenClassBeginDate(String openClassBeginDate) {
        OpenClassBeginDate = openClassBeginDate;
    }

    public void setOpenClassEndDate(String openClassEndDate) {
        OpenClassEndDate = openClassEndDate;
    }

    public void setOpenClassExternalID(String openClassExternalID) {
        OpenClassExternalID = openClassExternalID;
    }

    public void setOpenClassID(String openClassID) {
        OpenClassID = openClassID;
    }

    public void setOpeningStatus(String openingStatus) {
        OpeningStatus = openingStatus;
    }

    public void setOpeningStatusText(String openingStatusText) {
        OpeningStatusText = openingStatusText;
    }

    public void setOverClass(int overClass) {
        OverClass = overClass;
    }

    public void setProCourseTypeItems(List<CourseType> proCourseTypeItems) {
        ProCourseTypeItems = proCourseTypeItems;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public void setProductType(int productType) {
        ProductType = productType;
    }

    public void setProductTypeText(String productTypeText) {
        ProductTypeText = productTypeText;
    }

    public void setWeek(int week) {
        Week = week;
    }
}
