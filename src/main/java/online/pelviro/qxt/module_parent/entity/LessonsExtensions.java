/*
 * Data holder for one lesson record, with identifiers, timing, status codes, notes, product
 * details and two nested lists. The four Date fields carry a fastjson JSONField format, so text in
 * that year-month-day hour:minute:second pattern maps to and from a Date. Their setters take a
 * Date, but their getters wrap it in a new Calendar on each call and return null when the Date is
 * null. The other getters and setters pass values through unchanged, and nothing checks that one
 * time comes before another.
 */
package online.pelviro.qxt.module_parent.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import online.pelviro.qxt.common_base.entity.CourseType;
import online.pelviro.qxt.common_base.entity.LessonTeachingItems;

public class LessonsExtensions implements Serializable {

    private String EnrollmentID;
    private String LessonID;
    private int Ordinal;
    /**
     * The pattern uses HH, a 24-hour clock, and holds no zone offset, so the same text can map to
     * different instants under different time zone settings.
     */
    @JSONField(format="yyyy-MM-dd HH:mm:ss")
    private Date LessonTimeB;
    @JSONField(format="yyyy-MM-dd HH:mm:ss")
    private Date LessonTimeE;

    /**
     * 课件教学情况，已结课或未结课
     */
    private int EndCourseStatus;
    private boolean IsEvaluate;
    private String LessonRequirement;
    private String TeachingPlan;
    private String Note;
    private boolean IsLessonsLearned;

    /**
     * 状态，未开课，已开课，已下课等
     */
    private int LessonStatus;
    /**
     * 状态，进行中，已完成
     */
    private int OpeningStatus;
    private String OpeningStatusName;
    private String ProductID;
    private String ProductName;
    private String ProductTypeName;
    /**
     * ProductTypes and LessonTeachingItems are List fields stored by reference. For Java
     * serialization of this Serializable class to succeed, the list objects and their CourseType
     * and LessonTeachingItems elements must themselves be serializable.
     */
    private List<CourseType> ProductTypes;
    /**
     * The field shares its simple name with its element type. The getter and setter spell out the
     * type's full package name, which is the same class as the import.
     */
    private List<LessonTeachingItems> LessonTeachingItems;
    /**
     * OverClass is an int and OverClassTime a Date, and the two are set independently.
     */
    private int OverClass;
    private String OpenClassID;
    /**
     * SumLessons is stored as given; it is not computed from LessonTeachingItems or Ordinal.
     */
    private int SumLessons;
    private String ActiveClassName;
    @JSONField(format="yyyy-MM-dd HH:mm:ss")
    private Date BeginsClassTime;
    @JSONField(format="yyyy-MM-dd HH:mm:ss")
    private Date OverClassTime;

    public String getActiveClassName() {
        return ActiveClassName;
    }

    /**
     * Builds a fresh Calendar from Calendar.getInstance(), which uses the default time zone and
     * locale, then sets it to the stored instant. Changing the returned Calendar does not change
     * the stored Date, and a null field gives null rather than an exception.
     */
    public Calendar getBeginsClassTime() {
        if (BeginsClassTime == null) {
            return null;
        } else {
            Calendar cal=Calendar.getInstance();
            cal.setTime(BeginsClassTime);
            return cal;
        }
    }

    public int getEndCourseStatus() {
        return EndCourseStatus;
    }

    public String getEnrollmentID() {
        return EnrollmentID;
    }

    public boolean getIsEvaluate() {
        return IsEvaluate;
    }

    public boolean getIsLessonsLearned() {
        return IsLessonsLearned;
    }

    public String getLessonID() {
        return LessonID;
    }

    public String getLessonRequirement() {
        return LessonRequirement;
    }

    public int getLessonStatus() {
        return LessonStatus;
    }

    public List<online.pelviro.qxt.common_base.entity.LessonTeachingItems> getLessonTeachingItems() {
        return LessonTeachingItems;
    }

    /**
     * Same conversion as getBeginsClassTime: each call makes a new Calendar, so two results
     * compared with == are never the same object, and equals must be used instead.
     */
    public Calendar getLessonTimeB() {
        if (LessonTimeB == null) {
            return null;
        } else {
            Calendar cal=Calendar.getInstance();
            cal.setTime(LessonTimeB);
            return cal;
        }
    }

    /**
     * Start and end are converted independently, and nothing here ensures that LessonTimeE is
     * after LessonTimeB.
     */
    public Calendar getLessonTimeE() {
        if (LessonTimeE == null) {
            return null;
        } else {
            Calendar cal=Calendar.getInstance();
            cal.setTime(LessonTimeE);
            return cal;
        }
    }

    public String getNote() {
        return Note;
    }

    public String getOpenClassID() {
        return OpenClassID;
    }

    public int getOpeningStatus() {
        return OpeningStatus;
    }

    public String getOpeningStatusName() {
        return OpeningStatusName;
    }

    public int getOrdinal() {
        return Ordinal;
    }

    public int getOverClass() {
        return OverClass;
    }

    public Calendar getOverClassTime() {
        if (OverClassTime == null) {
            return null;
        } else {
            Calendar cal=Calendar.getInstance();
            cal.setTime(OverClassTime);
            return cal;
        }
    }

    public String getProductID() {
        return ProductID;
    }

    public String getProductName() {
        return ProductName;
    }

    public String getProductTypeName() {
        return ProductTypeName;
    }

    public List<CourseType> getProductTypes() {
        return ProductTypes;
    }

    public int getSumLessons() {
        return SumLessons;
    }

    public String getTeachingPlan() {
        return TeachingPlan;
    }

    public void setActiveClassName(String activeClassName) {
        ActiveClassName = activeClassName;
    }

    /**
     * Stores the Date reference itself, so a caller that later mutates that Date with setTime
     * changes this object's value too. The getter, by contrast, hands out a separate Calendar.
     */
    public void setBeginsClassTime(Date beginsClassTime) {
        BeginsClassTime = beginsClassTime;
    }

    public void setEndCourseStatus(int endCourseStatus) {
        EndCourseStatus = endCourseStatus;
    }

    public void setEnrollmentID(String enrollmentID) {
        EnrollmentID = enrollmentID;
    }

    public void setIsEvaluate(boolean isEvaluate) {
        IsEvaluate = isEvaluate;
    }

    public void setIsLessonsLearned(boolean isLessonsLearned) {
        IsLessonsLearned = isLessonsLearned;
    }

    public void setLessonID(String lessonID) {
        LessonID = lessonID;
    }

    public void setLessonRequirement(String lessonRequirement) {
        LessonRequirement = lessonRequirement;
    }

    public void setLessonStatus(int lessonStatus) {
        LessonStatus = lessonStatus;
    }

    public void setLessonTeachingItems(List<online.pelviro.qxt.common_base.entity.LessonTeachingItems> lessonTeachingItems) {
        LessonTeachingItems = lessonTeachingItems;
    }

    public void setLessonTimeB(Date lessonTimeB) {
        LessonTimeB = lessonTimeB;
    }

    public void setLessonTimeE(Date lessonTimeE) {
        LessonTimeE = lessonTimeE;
    }

    public void setNote(String note) {
        Note = note;
    }

    public void setOpenClassID(String openClassID) {
        OpenClassID = openClassID;
    }

    public void setOpeningStatus(int openingStatus) {
        OpeningStatus = openingStatus;
    }

    public void setOpeningStatusName(String openingStatusName) {
        OpeningStatusName = openingStatusName;
    }

    public void setOrdinal(int ordinal) {
        Ordinal = ordinal;
    }

    public void setOverClass(int overClass) {
        OverClass = overClass;
    }

    public void setOverClassTime(Date overClassTime) {
        OverClassTime = overClassTime;
    }

    public void setProductID(String productID) {
        ProductID = productID;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public void setProductTypeName(String productTypeName) {
        ProductTypeName = productTypeName;
    }

    public void setProductTypes(List<CourseType> productTypes) {
        ProductTypes = productTypes;
    }

    public void setSumLessons(int sumLessons) {
        SumLessons = sumLessons;
    }

    public void setTeachingPlan(String teachingPlan) {
        TeachingPlan = teachingPlan;
    }
}
