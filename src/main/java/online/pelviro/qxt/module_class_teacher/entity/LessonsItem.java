/*
 * Describes one scheduled lesson: its class, place, product and teacher labels, its start and end
 * times, and the sign-in entries for its students. Start and end arrive as text in the pattern
 * yyyy-MM-dd HH:mm:ss, which fastjson turns into Date fields. The getters hand these out as new
 * Calendar objects while the setters take Date, so reading and writing use different types. Every
 * other accessor reads or writes its field directly with no checks.
 */
package online.pelviro.qxt.module_class_teacher.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import online.pelviro.qxt.common_base.entity.StudentSignInItem;

public class LessonsItem {
    private String ActiveClassName;
    private String Address;
    private String ClassroomName;
    /**
     * LessonStatus, Ordinal, ProductType and SumLessons read 0 when not set, which looks the same
     * as a stored 0.
     */
    private int LessonStatus;
    private String LessonTeachMainNames;
    /**
     * Tells fastjson to read and write this field with the given pattern, so incoming text must
     * carry date, hours, minutes and seconds in that layout.
     */
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date LessonTimeB;
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date LessonTimeE;
    private String OpenClassID;
    private String OpenClass_TeacherName;
    private int Ordinal;
    private String ProCourseType;
    private String ProductID;
    private String ProductName;
    private int ProductType;
    private String ProductTypeName;
    private String SchoolName;
    private List<StudentSignInItem> StudentSignIn;
    private int SumLessons;

    public String getActiveClassName() {
        return ActiveClassName;
    }

    public String getAddress() {
        return Address;
    }

    public String getClassroomName() {
        return ClassroomName;
    }

    public int getLessonStatus() {
        return LessonStatus;
    }

    public String getLessonTeachMainNames() {
        return LessonTeachMainNames;
    }

    /**
     * Copies the stored instant into a new Calendar in the default time zone and locale on every
     * call. Callers can change the result without touching LessonTimeB. Two calls never return the
     * same object, so compare results with equals or compareTo rather than ==. A missing start
     * time comes back as null and must be checked before use.
     */
    public Calendar getLessonTimeB() {
        if (LessonTimeB == null)
            return null;
        Calendar c = Calendar.getInstance();
        c.setTime(LessonTimeB);
        return c;
    }

    /**
     * Same conversion as getLessonTimeB, applied to the end time, including the null result when
     * no end time is stored.
     */
    public Calendar getLessonTimeE() {
        if (LessonTimeE == null)
            return null;
        Calendar c = Calendar.getInstance();
        c.setTime(LessonTimeE);
        return c;
    }

    public String getOpenClassID() {
        return OpenClassID;
    }

    public String getOpenClass_TeacherName() {
        return OpenClass_TeacherName;
    }

    public int getOrdinal() {
        return Ordinal;
    }

    public String getProCourseType() {
        return ProCourseType;
    }

    public String getProductID() {
        return ProductID;
    }

    public String getProductName() {
        return ProductName;
    }

    public int getProductType() {
        return ProductType;
    }

    public String getProductTypeName() {
        return ProductTypeName;
    }

    public String getSchoolName() {
        return SchoolName;
    }

    /**
     * Returns the stored list itself, so changes made through it show in this object. It is null
     * if no sign-in data was set.
     */
    public List<StudentSignInItem> getStudentSignIn() {
        return StudentSignIn;
    }

    public int getSumLessons() {
        return SumLessons;
    }

    public void setActiveClassName(String activeClassName) {
        ActiveClassName = activeClassName;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public void setClassroomName(String classroomName) {
        ClassroomName = classroomName;
    }

    public void setLessonStatus(int lessonStatus) {
        LessonStatus = lessonStatus;
    }

    public void setLessonTeachMainNames(String lessonTeachMainNames) {
        LessonTeachMainNames = lessonTeachMainNames;
    }

    /**
     * Takes a Date although the getter returns Calendar, so a value taken from the getter must be
     * passed here as its getTime() result.
     */
    public void setLessonTimeB(Date lessonTimeB) {
        LessonTimeB = lessonTimeB;
    }

    public void setLessonTimeE(Date lessonTimeE) {
        LessonTimeE = lessonTimeE;
    }

    public void setOpenClassID(String openClassID) {
        OpenClassID = openClassID;
    }

    public void setOpenClass_TeacherName(String openClass_TeacherName) {
        OpenClass_TeacherName = openClass_TeacherName;
    }

    public void setOrdinal(int ordinal) {
        Ordinal = ordinal;
    }

    public void setProCourseType(String proCourseType) {
        ProCourseType = proCourseType;
    }

    public void setProductID(String productID) {
        ProductID = productID;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public void setProductType(int productType) {
        ProductType = productType;
    }

    public void setProductTypeName(String productTypeName) {
        ProductTypeName = productTypeName;
    }

    public void setSchoolName(String schoolName) {
        SchoolName = schoolName;
    }

    public void setStudentSignIn(List<StudentSignInItem> studentSignIn) {
        StudentSignIn = studentSignIn;
    }

    public void setSumLessons(int sumLessons) {
        SumLessons = sumLessons;
    }
}
