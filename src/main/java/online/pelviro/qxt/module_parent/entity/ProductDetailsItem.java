/*
 * Holds the detail record for one product as a mutable bean. Each private field is reached only
 * through its getter and setter, which just return or assign, with no validation, defaults or
 * conversion. The two enrolment dates are typed as Date and carry a fastjson format, so fastjson
 * converts them with that pattern. The open-class begin and end dates stay as raw strings. The
 * nested OpenClassCourseTimeBean holds one weekly time slot, and its compareTo orders slots by
 * Week alone, so a list of slots can be sorted by week number.
 */
package online.pelviro.qxt.module_parent.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Date;
import java.util.List;

import online.pelviro.qxt.common_base.entity.CourseType;

public class ProductDetailsItem {
    private String ActiveClassName;
    private int ApplyCount;
    private boolean BtnClick;
    private int ClassPeopleMaximum;
    private String ClassroomID;
    private String ClassroomName;
    private String CompanyName;
    private int CourseCount;
    private String CoverImage;
    /**
     * This pattern applies to this field and to EnrollEndDate below, which carries the same
     * annotation. OpenClassBeginDate and OpenClassEndDate have no annotation and are plain
     * strings, so no format is ever applied to them.
     */
    @JSONField(format="yyyy-MM-dd HH:mm:ss")
    private Date EnrollBeginDate;
    @JSONField(format="yyyy-MM-dd HH:mm:ss")
    private Date EnrollEndDate;
    private String FrequencyOfClasses;
    private String Introduction;
    /**
     * MaterialPrice, ProductPrice and Reduce are floats, so cent amounts are held only as binary
     * approximations: 0.1f is not exactly 0.1. Sums built from these values need rounding before
     * display or comparison.
     */
    private float MaterialPrice;
    private String OpenClassBeginDate;
    private String OpenClassEndDate;
    /**
     * Kept in the order it was set, because this class never sorts it. Callers that want week
     * order must sort it themselves with the nested bean's compareTo.
     */
    private List<OpenClassCourseTimeBean> OpenClass_Course_Time;
    private String OpenClass_GradeNames;
    private String OrderCoverImage;
    private String ProCourseTypeTexts;
    /**
     * Kept by reference alongside the separate ProCourseTypeTexts string, and nothing here keeps
     * the list and the text in agreement.
     */
    private List<CourseType> ProCourseTypes;
    private String ProductID;
    private String ProductName;
    private float ProductPrice;
    /**
     * Written by two setReduce overloads, one taking int and one taking float, and both store into
     * this float field.
     */
    private float Reduce;
    private String SchoolID;

    public String getActiveClassName() {
        return ActiveClassName;
    }

    public int getApplyCount() {
        return ApplyCount;
    }

    /**
     * Reads the same field as isBtnClick below, so both accessor names return one flag. It is
     * false until setBtnClick is called.
     */
    public boolean getBtnClick() {
        return BtnClick;
    }

    public int getClassPeopleMaximum() {
        return ClassPeopleMaximum;
    }

    public String getClassroomID() {
        return ClassroomID;
    }

    public String getClassroomName() {
        return ClassroomName;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public int getCourseCount() {
        return CourseCount;
    }

    public String getCoverImage() {
        return CoverImage;
    }

    public Date getEnrollBeginDate() {
        return EnrollBeginDate;
    }

    public Date getEnrollEndDate() {
        return EnrollEndDate;
    }

    public String getFrequencyOfClasses() {
        return FrequencyOfClasses;
    }

    public String getIntroduction() {
        return Introduction;
    }

    public float getMaterialPrice() {
        return MaterialPrice;
    }

    public String getOpenClassBeginDate() {
        return OpenClassBeginDate;
    }

    public String getOpenClassEndDate() {
        return OpenClassEndDate;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the result show up for
     * every later caller. The result is null until the setter runs.
     */
    public List<OpenClassCourseTimeBean> getOpenClass_Course_Time() {
        return OpenClass_Course_Time;
    }

    public String getOpenClass_GradeNames() {
        return OpenClass_GradeNames;
    }

    public String getOrderCoverImage() {
        return OrderCoverImage;
    }

    public String getProCourseTypeTexts() {
        return ProCourseTypeTexts;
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

    public float getReduce() {
        return Reduce;
    }

    public String getSchoolID() {
        return SchoolID;
    }

    public boolean isBtnClick() {
        return BtnClick;
    }

    public void setActiveClassName(String activeClassName) {
        ActiveClassName = activeClassName;
    }

    public void setApplyCount(int applyCount) {
        ApplyCount = applyCount;
    }

    public void setBtnClick(boolean btnClick) {
        BtnClick = btnClick;
    }

    public void setClassPeopleMaximum(int classPeopleMaximum) {
        ClassPeopleMaximum = classPeopleMaximum;
    }

    public void setClassroomID(String classroomID) {
        ClassroomID = classroomID;
    }

    public void setClassroomName(String classroomName) {
        ClassroomName = classroomName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public void setCourseCount(int courseCount) {
        CourseCount = courseCount;
    }

    public void setCoverImage(String coverImage) {
        CoverImage = coverImage;
    }

    public void setEnrollBeginDate(Date enrollBeginDate) {
        EnrollBeginDate = enrollBeginDate;
    }

    public void setEnrollEndDate(Date enrollEndDate) {
        EnrollEndDate = enrollEndDate;
    }

    public void setFrequencyOfClasses(String frequencyOfClasses) {
        FrequencyOfClasses = frequencyOfClasses;
    }

    public void setIntroduction(String introduction) {
        Introduction = introduction;
    }

    public void setMaterialPrice(float materialPrice) {
        MaterialPrice = materialPrice;
    }

    public void setOpenClassBeginDate(String openClassBeginDate) {
        OpenClassBeginDate = openClassBeginDate;
    }

    public void setOpenClassEndDate(String openClassEndDate) {
        OpenClassEndDate = openClassEndDate;
    }

    public void setOpenClass_Course_Time(List<OpenClassCourseTimeBean> openClass_Course_Time) {
        OpenClass_Course_Time = openClass_Course_Time;
    }

    public void setOpenClass_GradeNames(String openClass_GradeNames) {
        OpenClass_GradeNames = openClass_GradeNames;
    }

    public void setOrderCoverImage(String orderCoverImage) {
        OrderCoverImage = orderCoverImage;
    }

    public void setProCourseTypeTexts(String proCourseTypeTexts) {
        ProCourseTypeTexts = proCourseTypeTexts;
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

    /**
     * An int argument selects this overload and is widened on assignment, so 5 is stored as 5.0f.
     * Integers above 2^24 can lose precision in that widening.
     */
    public void setReduce(int reduce) {
        Reduce = reduce;
    }

    public void setSchoolID(String schoolID) {
        SchoolID = schoolID;
    }

    /**
     * Chosen for float arguments, so setReduce(2.5f) stores 2.5. A double argument matches neither
     * overload without a cast.
     */
    public void setReduce(float reduce) {
        Reduce = reduce;
    }

    /**
     * One weekly slot, holding the open-class id, a Week number, and begin and end times each kept
     * as both a string and an int. No code here keeps a string and its int in agreement.
     */
    public static class OpenClassCourseTimeBean implements Comparable<OpenClassCourseTimeBean> {
        private String BeginTime;
        private int BeginTime_Int;
        private String EndTime;
        private int EndTime_Int;
        private String OpenClassID;
        private int Week;

        public String getBeginTime() {
            return BeginTime;
        }

        public int getBeginTime_Int() {
            return BeginTime_Int;
        }

        public String getEndTime() {
            return EndTime;
        }

        public int getEndTime_Int() {
            return EndTime_Int;
        }

        public String getOpenClassID() {
            return OpenClassID;
        }

        public int getWeek() {
            return Week;
        }

        public void setBeginTime(String beginTime) {
            BeginTime = beginTime;
        }

        public void setBeginTime_Int(int beginTime_Int) {
            BeginTime_Int = beginTime_Int;
        }

        public void setEndTime(String endTime) {
            EndTime = endTime;
        }

        public void setEndTime_Int(int endTime_Int) {
            EndTime_Int = endTime_Int;
        }

        public void setOpenClassID(String openClassID) {
            OpenClassID = openClassID;
        }

        public void setWeek(int week) {
            Week = week;
        }

        /**
         * Compares by Week only, so Week 2 against Week 5 gives a negative value, the reverse
         * gives a positive one, and two slots with equal Week give 0 even when their times differ.
         * Integer.compare avoids the overflow that subtracting two ints could cause. A null
         * argument throws NullPointerException at p.getWeek(). Collections.sort is stable, so
         * equal-Week slots keep their original relative order.
         */
        @Override
        public int compareTo(OpenClassCourseTimeBean p) {
            return Integer.compare(this.getWeek(), p.getWeek());
        }
    }

}
