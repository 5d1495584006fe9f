/*
 * Holds one product entry as a mutable bean whose getters and setters only read and assign private
 * fields, with no validation, defaults or conversion. Unlike the detail record, every date-like
 * value here is plain text, including the enrolment dates, the semesters and the school year.
 * Grade information appears twice: once as code and name strings and once as a GradeEntity list.
 */
package online.pelviro.qxt.module_parent.entity;

import java.util.List;

import online.pelviro.qxt.common_base.entity.CourseType;

public class ProductItem {
    private String ActiveClassName;
    private int ClassPeopleMaximum;
    private int CourseCount;
    private String CoverImage;
    /**
     * Stored as the raw string from the setter with no pattern applied, so comparing or ordering
     * these dates requires the caller to parse them first.
     */
    private String EnrollBeginDate;
    private String EnrollEndDate;
    private String FirstSemester;
    /**
     * GradeCodes, GradeNames and the Grades list are each set separately, and changing one never
     * updates the others.
     */
    private String GradeCodes;
    private String GradeNames;
    private List<GradeEntity> Grades;
    private float MaterialPrice;
    /**
     * A primitive, so it reads 0 rather than null until setNumber is called. ClassPeopleMaximum
     * and CourseCount behave the same way.
     */
    private int Number;
    private String OpenClassID;
    private String OrderCoverImage;
    private String ProCourseTypeNames;
    /**
     * Kept by reference next to the separate ProCourseTypeNames text, and no code keeps the list
     * and the names in step.
     */
    private List<CourseType> ProCourseTypes;
    private String ProductID;
    private String ProductName;
    private float ProductPrice;
    private String ProductType;
    /**
     * Only a float setter exists here, so an int argument is widened to float on the way in.
     */
    private float Reduce;
    private String SchoolID;
    private String SchoolYear;
    private String SecondSemester;

    public String getActiveClassName() {
        return ActiveClassName;
    }

    public int getClassPeopleMaximum() {
        return ClassPeopleMaximum;
    }

    public int getCourseCount() {
        return CourseCount;
    }

    public String getCoverImage() {
        return CoverImage;
    }

    public String getEnrollBeginDate() {
        return EnrollBeginDate;
    }

    public String getEnrollEndDate() {
        return EnrollEndDate;
    }

    public String getFirstSemester() {
        return FirstSemester;
    }

    public String getGradeCodes() {
        return GradeCodes;
    }

    public String getGradeNames() {
        return GradeNames;
    }

    /**
     * Returns the stored list itself rather than a copy, so edits made through the result change
     * this object. The result is null when no list was set.
     */
    public List<GradeEntity> getGrades() {
        return Grades;
    }

    public float getMaterialPrice() {
        return MaterialPrice;
    }

    public int getNumber() {
        return Number;
    }

    public String getOpenClassID() {
        return OpenClassID;
    }

    public String getOrderCoverImage() {
        return OrderCoverImage;
    }

    public String getProCourseTypeNames() {
        return ProCourseTypeNames;
    }

    public List<CourseType> getProCourseTypes() {
        return ProCourseTypes;
    }

    public String getProductID() {
        return ProductID;
    }

    public String getProductName() {
        return ProductName;
    }

    public float getProductPrice() {
        return ProductPrice;
    }

    public String getProductType() {
        return ProductType;
    }

    public float getReduce() {
        return Reduce;
    }

    public String getSchoolID() {
        return SchoolID;
    }

    public String getSchoolYear() {
        return SchoolYear;
    }

    public String getSecondSemester() {
        return SecondSemester;
    }

    public void setActiveClassName(String activeClassName) {
        ActiveClassName = activeClassName;
    }

    public void setClassPeopleMaximum(int classPeopleMaximum) {
        ClassPeopleMaximum = classPeopleMaximum;
    }

    public void setCourseCount(int courseCount) {
        CourseCount = courseCount;
    }

    public void setCoverImage(String coverImage) {
        CoverImage = coverImage;
    }

    public void setEnrollBeginDate(String enrollBeginDate) {
        EnrollBeginDate = enrollBeginDate;
    }

    public void setEnrollEndDate(String enrollEndDate) {
        EnrollEndDate = enrollEndDate;
    }

    public void setFirstSemester(String firstSemester) {
        FirstSemester = firstSemester;
    }

    public void setGradeCodes(String gradeCodes) {
        GradeCodes = gradeCodes;
    }

    public void setGradeNames(String gradeNames) {
        GradeNames = gradeNames;
    }

    /**
     * Keeps the caller's list by reference, so later changes to that list show through getGrades.
     */
    public void setGrades(List<GradeEntity> grades) {
        Grades = grades;
    }

    public void setMaterialPrice(float materialPrice) {
        MaterialPrice = materialPrice;
    }

    public void setNumber(int number) {
        Number = number;
    }

    public void setOpenClassID(String openClassID) {
        OpenClassID = openClassID;
    }

    public void setOrderCoverImage(String orderCoverImage) {
        OrderCoverImage = orderCoverImage;
    }

    public void setProCourseTypeNames(String proCourseTypeNames) {
        ProCourseTypeNames = proCourseTypeNames;
    }

    public void setProCourseTypes(List<CourseType> proCourseTypes) {
        ProCourseTypes = proCourseTypes;
    }

    public void setProductID(String productID) {
        ProductID = productID;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public void setProductPrice(float productPrice) {
        ProductPrice = productPrice;
    }

    public void setProductType(String productType) {
        ProductType = productType;
    }

    public void setReduce(float reduce) {
        Reduce = reduce;
    }

    public void setSchoolID(String schoolID) {
        SchoolID = schoolID;
    }

    public void setSchoolYear(String schoolYear) {
        SchoolYear = schoolYear;
    }

    public void setSecondSemester(String secondSemester) {
        SecondSemester = secondSemester;
    }
}
