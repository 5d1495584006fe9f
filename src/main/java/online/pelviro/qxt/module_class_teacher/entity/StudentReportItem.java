/*
 * Carries one class enrolment record for a student: the class and product it belongs to, the
 * open-class date range, schedule text and the course types involved. Every field is a separate
 * mutable value with a plain getter and setter. None is computed from another, so paired fields
 * such as a numeric type and its text can disagree if they are set inconsistently.
 */
package online.pelviro.qxt.module_class_teacher.entity;

import java.util.List;

import online.pelviro.qxt.common_base.entity.CourseType;

/**
 * 学生报名班级 Item
 */
public class StudentReportItem {
    private String activeClassName;
    private String openClassBeginDate;
    /**
     * openClassBeginDateD and openClassEndDateD are separate strings from openClassBeginDate and
     * openClassEndDate. Nothing here converts one form into the other, so both must be filled by
     * whoever builds the object.
     */
    private String openClassBeginDateD;
    private String openClassEndDate;
    private String openClassEndDateD;
    private String openClassID;
    /**
     * Text form of the course types, held apart from the proCourseTypes list; changing the list
     * does not rebuild this string.
     */
    private String proCourseTypeTexts;

    /**
     * Null until set. The setter stores the caller's list reference as is, so later changes to
     * that list show through getProCourseTypes.
     */
    private List<CourseType> proCourseTypes;
    private String productID;
    private String productName;
    /**
     * Primitive int, so an unset product type reads as 0 rather than null; productTypeText is not
     * derived from it.
     */
    private int productType;
    private String productTypeText;
    private String studentID;
    private String time;
    private String weekName;

    public String getActiveClassName() {
        return activeClassName;
    }

    public String getOpenClassBeginDate() {
        return openClassBeginDate;
    }

    public String getOpenClassBeginDateD() {
        return openClassBeginDateD;
    }

    public String getOpenClassEndDate() {
        return openClassEndDate;
    }

    public String getOpenClassEndDateD() {
        return openClassEndDateD;
    }

    public String getOpenClassID() {
        return openClassID;
    }

    public String getProCourseTypeTexts() {
        return proCourseTypeTexts;
    }

    public List<CourseType> getProCourseTypes() {
        return proCourseTypes;
    }

    public String getProductID() {
        return productID;
    }

    public String getProductName() {
        return productName;
    }

    public int getProductType() {
        return productType;
    }

    public String getProductTypeText() {
        return productTypeText;
    }

    public String getStudentID() {
        return studentID;
    }

    public String getTime() {
        return time;
    }

    public String getWeekName() {
        return weekName;
    }

    public void setActiveClassName(String activeClassName) {
        this.activeClassName = activeClassName;
    }

    public void setOpenClassBeginDate(String openClassBeginDate) {
        this.openClassBeginDate = openClassBeginDate;
    }

    public void setOpenClassBeginDateD(String openClassBeginDateD) {
        this.openClassBeginDateD = openClassBeginDateD;
    }

    public void setOpenClassEndDate(String openClassEndDate) {
        this.openClassEndDate = openClassEndDate;
    }

    public void setOpenClassEndDateD(String openClassEndDateD) {
        this.openClassEndDateD = openClassEndDateD;
    }

    public void setOpenClassID(String openClassID) {
        this.openClassID = openClassID;
    }

    public void setProCourseTypeTexts(String proCourseTypeTexts) {
        this.proCourseTypeTexts = proCourseTypeTexts;
    }

    public void setProCourseTypes(List<CourseType> proCourseTypes) {
        this.proCourseTypes = proCourseTypes;
    }

    public void setProductID(String productID) {
        this.productID = productID;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public void setProductTypeText(String productTypeText) {
        this.productTypeText = productTypeText;
    }

    public void setStudentID(String studentID) {
        this.studentID = studentID;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setWeekName(String weekName) {
        this.weekName = weekName;

    }
}
