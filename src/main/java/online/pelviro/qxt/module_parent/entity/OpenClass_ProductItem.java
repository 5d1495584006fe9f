/*
 * Holds one open-class product as a list row: plain fields with getters and setters, a nested
 * weekly schedule entry type, and a hook into a multi-type list adapter through getItemType. The
 * two Date fields with JSONField formats are parsed from text in the pattern year-month-day
 * hour:minute:second. The enrollment and class begin and end dates stay unparsed strings. Getters
 * for the two parsed dates wrap them in a new Calendar on each call and return null when unset.
 * OpeningStatus doubles as the row type, so the opening status decides which layout the adapter
 * uses for the row.
 */
package online.pelviro.qxt.module_parent.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import online.pelviro.qxt.common_base.entity.CourseType;

/**
 * Implements MultiItemEntity so a multi-type list adapter can ask each item for its view type;
 * getItemType is the only method that interface adds here.
 */
public class OpenClass_ProductItem implements MultiItemEntity {
    private String ActiveClassName;
    private int ApplyGrade;
    private String ApplyGradeText;
    /**
     * Maximum and minimum class sizes are stored as received; nothing compares them, so a maximum
     * below the minimum is kept as is.
     */
    private  int ClassPeopleMaximum;
    private int ClassPeopleMinimum;
    private int CompletionClassApprovedStatus;
    private int CompletionClassStatus;
    private String CompletionClassStatusName;
    private int CourseCount;
    private boolean CurriculumEvaluation;

    /**
     * Public so fastjson can fill it directly using the format, and so other code can read or
     * replace it without the Calendar getter. Incoming text must match the pattern, seconds
     * included, or parsing this field fails.
     */
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    public Date EndCourseDate;
    /**
     * The enrollment window bounds are kept as raw strings, with no parsing and no check that the
     * begin comes before the end.
     */
    private String EnrollBeginDate;
    private String EnrollEndDate;
    private int EnrollSum;
    private boolean IsOutcome;
    private boolean IsSubsidy;
    private boolean LessonsLearned;
    private int NumberOfShiftsStarted;

    /**
     * 开班开始时间
     */
    private String OpenClassBeginDate;
    private int OpenClassCount;
    /**
     * May be null when the source has no schedule; the nested type's compareTo lets callers sort
     * these entries by Week.
     */
    private List<OpenClassCourseTimeItemBean> OpenClassCourseTimeItem;
    /**
     * 开班结束时间
     */
    private String OpenClassEndDate;
    private String OpenClassID;
    /**
     * 开班状态
     */
    private int OpenClassStatus;
    /**
     * 开班状态名称
     */
    private String OpenClassStatusName;

    /**
     * Same format rule as EndCourseDate; a null or absent value leaves the field null, which
     * getOpenCourseDate turns into a null Calendar.
     */
    @JSONField(format="yyyy-MM-dd HH:mm:ss")
    public Date OpenCourseDate;

    /**
     * 报名状态，同时用作列表项类型
     */
    private int OpeningStatus;
    private String OpeningStatusName;
    private int PaymentSum;

    /**
     * The list and ProCourseTypeTexts are set independently, so nothing keeps the text in step
     * with the list contents.
     */
    private List<CourseType> ProCourseType;
    private String ProCourseTypeTexts;
    /**
     * 评价类别
     */
    private String ProQualityEvaluationTypeTexts;

    private int ProTeacherCount;
    /**
     * 适用年级
     */
    private String ProTeachingGradeTexts;

    /**
     * 教学学期
     */
    private List<ProTeachingSemesterBean> ProTeachingSemester;
    /**
     * Like ProCourseTypeTexts, this text is stored separately from the ProTeachingSemester list
     * and is not rebuilt from it.
     */
    private String ProTeachingSemesterTexts;

    private String ProductID;
    private String ProductName;
    private int ProductType;
    private String ProductTypeText;
    private int RegistrationMethod;
    private String RegistrationMethodName;
    private int TeachingMaterialsType;
    private String TeachingMaterialsTypeText;

    public String getActiveClassName() {
        return ActiveClassName;
    }

    public int getApplyGrade() {
        return ApplyGrade;
    }

    public String getApplyGradeText() {
        return ApplyGradeText;
    }

    public int getClassPeopleMaximum() {
        return ClassPeopleMaximum;
    }

    public int getClassPeopleMinimum() {
        return ClassPeopleMinimum;
    }

    public int getCompletionClassApprovedStatus() {
        return CompletionClassApprovedStatus;
    }

    public int getCompletionClassStatus() {
        return CompletionClassStatus;
    }

    public String getCompletionClassStatusName() {
        return CompletionClassStatusName;
    }

    public int getCourseCount() {
        return CourseCount;
    }

    public boolean getCurriculumEvaluation() {
        return CurriculumEvaluation;
    }

    /**
     * Each call builds a new Calendar in the default time zone and locale and copies the stored
     * instant into it, so editing the returned Calendar leaves EndCourseDate unchanged.
     */
    public Calendar getEndCourseDate() {
        // The null check matters because Calendar.getInstance alone holds the current time, which
        // callers would otherwise take for a real end date.
        if(EndCourseDate == null)
            return null;
        else {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(EndCourseDate);
            return calendar;
        }
    }

    public String getEnrollBeginDate() {
        return EnrollBeginDate;
    }

    public String getEnrollEndDate() {
        return EnrollEndDate;
    }

    public int getEnrollSum() {
        return EnrollSum;
    }

    public boolean getIsOutcome() {
        return IsOutcome;
    }

    public boolean getIsSubsidy() {
        return IsSubsidy;
    }

    /**
     * The row type is the opening status itself. For example, an item with OpeningStatus 2 reports
     * type 2, so items with different statuses can be drawn with different layouts.
     */
    @Override
    public int getItemType() {
        return OpeningStatus;
    }

    public boolean getLessonsLearned() {
        return LessonsLearned;
    }

    public int getNumberOfShiftsStarted() {
        return NumberOfShiftsStarted;
    }

    public String getOpenClassBeginDate() {
        return OpenClassBeginDate;
    }

    public int getOpenClassCount() {
        return OpenClassCount;
    }

    public List<OpenClassCourseTimeItemBean> getOpenClassCourseTimeItem() {
        return OpenClassCourseTimeItem;
    }

    public String getOpenClassEndDate() {
        return OpenClassEndDate;
    }

    public String getOpenClassID() {
        return OpenClassID;
    }

    public int getOpenClassStatus() {
        return OpenClassStatus;
    }

    public String getOpenClassStatusName() {
        return OpenClassStatusName;
    }

    /**
     * Mirrors getEndCourseDate: a new Calendar per call, or null when OpenCourseDate is unset.
     */
    public Calendar getOpenCourseDate() {
        if(OpenCourseDate == null) {
            return null;
        } else {
            Calendar calendar =Calendar.getInstance();
            calendar.setTime(OpenCourseDate);
            return calendar;
        }
    }

    /**
     * Returns the same value as getItemType, because the two share one field.
     */
    public int getOpeningStatus() {
        return OpeningStatus;
    }

    public String getOpeningStatusName() {
        return OpeningStatusName;
    }

    public int getPaymentSum() {
        return PaymentSum;
    }

    public List<CourseType> getProCourseType() {
        return ProCourseType;
    }

    public String getProCourseTypeTexts() {
        return ProCourseTypeTexts;
    }

    public String getProQualityEvaluationTypeTexts() {
        return ProQualityEvaluationTypeTexts;
    }

    public int getProTeacherCount() {
        return ProTeacherCount;
    }

    public String getProTeachingGradeTexts() {
        return ProTeachingGradeTexts;
    }

    public List<ProTeachingSemesterBean> getProTeachingSemester() {
        return ProTeachingSemester;
    }

    public String getProTeachingSemesterTexts() {
        return ProTeachingSemesterTexts;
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

    public String getProductTypeText() {
        return ProductTypeText;
    }

    public int getRegistrationMethod() {
        return RegistrationMethod;
    }

    public String getRegistrationMethodName() {
        return RegistrationMethodName;
    }

    public int getTeachingMaterialsType() {
        return TeachingMaterialsType;
    }

    public String getTeachingMaterialsTypeText() {
        return TeachingMaterialsTypeText;
    }

    public void setActiveClassName(String activeClassName) {
        ActiveClassName = activeClassName;
    }

    public void setApplyGrade(int applyGrade) {
        ApplyGrade = applyGrade;
    }

    public void setApplyGradeText(String applyGradeText) {
        ApplyGradeText = applyGradeText;
    }

    public void setClassPeopleMaximum(int classPeopleMaximum) {
        ClassPeopleMaximum = classPeopleMaximum;
    }

    public void setClassPeopleMinimum(int classPeopleMinimum) {
        ClassPeopleMinimum = classPeopleMinimum;
    }

    public void setCompletionClassApprovedStatus(int completionClassApprovedStatus) {
        CompletionClassApprovedStatus = completionClassApprovedStatus;
    }

    public void setCompletionClassStatus(int completionClassStatus) {
        CompletionClassStatus = completionClassStatus;
    }

    public void setCompletionClassStatusName(String completionClassStatusName) {
        CompletionClassStatusName = completionClassStatusName;
    }

    public void setCourseCount(int courseCount) {
        CourseCount = courseCount;
    }

    public void setCurriculumEvaluation(boolean curriculumEvaluation) {
        CurriculumEvaluation = curriculumEvaluation;
    }

    /**
     * Takes a Date although the getter returns a Calendar; a caller holding a Calendar passes
     * calendar.getTime() here.
     */
    public void setEndCourseDate(Date endCourseDate) {
        EndCourseDate = endCourseDate;
    }

    public void setEnrollBeginDate(String enrollBeginDate) {
        EnrollBeginDate = enrollBeginDate;
    }

    public void setEnrollEndDate(String enrollEndDate) {
        EnrollEndDate = enrollEndDate;
    }

    public void setEnrollSum(int enrollSum) {
        EnrollSum = enrollSum;
    }

    public void setIsOutcome(boolean isOutcome) {
        IsOutcome = isOutcome;
    }

    public void setIsSubsidy(boolean isSubsidy) {
        IsSubsidy = isSubsidy;
    }

    public void setLessonsLearned(boolean lessonsLearned) {
        LessonsLearned = lessonsLearned;
    }

    public void setNumberOfShiftsStarted(int numberOfShiftsStarted) {
        NumberOfShiftsStarted = numberOfShiftsStarted;
    }

    public void setOpenClassBeginDate(String openClassBeginDate) {
        OpenClassBeginDate = openClassBeginDate;
    }

    public void setOpenClassCount(int openClassCount) {
        OpenClassCount = openClassCount;
    }

    public void setOpenClassCourseTimeItem(List<OpenClassCourseTimeItemBean> openClassCourseTimeItem) {
        OpenClassCourseTimeItem = openClassCourseTimeItem;
    }

    public void setOpenClassEndDate(String openClassEndDate) {
        OpenClassEndDate = openClassEndDate;
    }

    public void setOpenClassID(String openClassID) {
        OpenClassID = openClassID;
    }

    public void setOpenClassStatus(int openClassStatus) {
        OpenClassStatus = openClassStatus;
    }

    public void setOpenClassStatusName(String openClassStatusName) {
        OpenClassStatusName = openClassStatusName;
    }

    /**
     * Takes a Date; getOpenCourseDate hands it back wrapped in a new Calendar.
     */
    public void setOpenCourseDate(Date openCourseDate) {
        OpenCourseDate = openCourseDate;
    }

    /**
     * Setting this also changes the view type reported by getItemType, so an item already on
     * screen now reports a different type.
     */
    public void setOpeningStatus(int openingStatus) {
        OpeningStatus = openingStatus;
    }

    public void setOpeningStatusName(String openingStatusName) {
        OpeningStatusName = openingStatusName;
    }

    public void setPaymentSum(int paymentSum) {
        PaymentSum = paymentSum;
    }

    public void setProCourseType(List<CourseType> proCourseType) {
        ProCourseType = proCourseType;
    }

    public void setProCourseTypeTexts(String proCourseTypeTexts) {
        ProCourseTypeTexts = proCourseTypeTexts;
    }

    public void setProQualityEvaluationTypeTexts(String proQualityEvaluationTypeTexts) {
        ProQualityEvaluationTypeTexts = proQualityEvaluationTypeTexts;
    }

    public void setProTeacherCount(int proTeacherCount) {
        ProTeacherCount = proTeacherCount;
    }

    public void setProTeachingGradeTexts(String proTeachingGradeTexts) {
        ProTeachingGradeTexts = proTeachingGradeTexts;
    }

    public void setProTeachingSemester(List<ProTeachingSemesterBean> proTeachingSemester) {
        ProTeachingSemester = proTeachingSemester;
    }

    public void setProTeachingSemesterTexts(String proTeachingSemesterTexts) {
        ProTeachingSemesterTexts = proTeachingSemesterTexts;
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

    public void setProductTypeText(String productTypeText) {
        ProductTypeText = productTypeText;
    }

    public void setRegistrationMethod(int registrationMethod) {
        RegistrationMethod = registrationMethod;
    }

    public void setRegistrationMethodName(String registrationMethodName) {
        RegistrationMethodName = registrationMethodName;
    }

    public void setTeachingMaterialsType(int teachingMaterialsType) {
        TeachingMaterialsType = teachingMaterialsType;
    }

    public void setTeachingMaterialsTypeText(String teachingMaterialsTypeText) {
        TeachingMaterialsTypeText = teachingMaterialsTypeText;
    }

    /**
     * One weekly session of an open class. Ordering compares only Week, so sorting a list groups
     * sessions by Week value. Sessions with the same Week compare equal and, under a stable sort
     * such as Collections.sort, keep their original relative order.
     */
    public static class OpenClassCourseTimeItemBean implements Comparable<OpenClassCourseTimeItemBean>{

        /**
         * 开课开始时间
         */
        private String BeginTime;

        /**
         * The int and string forms of each time are set independently and not checked against each
         * other; compareTo uses neither, so sessions in one Week are not ordered by time.
         */
        private int BeginTime_Int;
        private String EndTime;

        private int EndTime_Int;
        private String OpenClassID;

        private String OpenClass_Course_TimeMessage;

        /**
         * 星期几
         */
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

        public String getOpenClass_Course_TimeMessage() {
            return OpenClass_Course_TimeMessage;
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

        public void setOpenClass_Course_TimeMessage(String openClass_Course_TimeMessage) {
            OpenClass_Course_TimeMessage = openClass_Course_TimeMessage;
        }

        public void setWeek(int week) {
            Week = week;
        }

        /**
         * Integer.compare avoids subtraction overflow. For example, this Week 1 against o Week 3
         * gives a negative result, so Week 1 sorts first. A null argument throws
         * NullPointerException at o.getWeek().
         */
        @Override
        public int compareTo(OpenClassCourseTimeItemBean o) {
            return Integer.compare(this.getWeek(), o.getWeek());
        }
    }
}
