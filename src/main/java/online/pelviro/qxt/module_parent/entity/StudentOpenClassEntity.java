/*
 * Holds one open class as a list row: product and class identity, status codes with their display
 * names, teaching semesters and course types, and the weekly schedule as
 * OpenClassCourseTimeItemBean entries. Every field is a plain value with its own getter and
 * setter, and no setter derives or refreshes another field. Through MultiItemEntity, getItemType
 * hands OpeningStatus to a multi-item adapter, which uses that value to pick the row layout. The
 * nested bean orders schedule entries by weekday number alone, so sorting OpenClass_Course_Time
 * groups sessions by Week.
 */
package online.pelviro.qxt.module_parent.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

import online.pelviro.qxt.common_base.entity.CourseType;

/**
 * Field names keep the capitalised keys listed in the comment below, one field per key.
 * OpenClassBeginDate and OpenClassEndDate are also fields here, although that list has no entry
 * for them.
 */
public class StudentOpenClassEntity implements MultiItemEntity {
    /**
     * OpeningStatus : 0
     * OpeningStatusName : string
     * OpeningStatusText : string
     * OpenClassID : string
     * OpenClassExternalID : string
     * ProductID : string
     * ProductName : string
     * ProductType : 0
     * ProductTypeText : string
     * ProTeachingSemester : [{"SemesterID":"string","SemesterCode":"string","SemesterName":"string","SemesterOrder":0}]
     * ProTeachingSemesterTexts : string
     * ProCourseType : [{"CourseTypeID":"string","CourseTypeName":"string","CourseTypeOrder":0}]
     * ProCourseTypeTexts : string
     * CurriculumEvaluation : true
     * LessonsLearned : true
     * IsOutcome : true
     * EndCourseStatus : 0
     * EndCourseStatusName : string
     * ActiveClassName : string
     * OpenClassStatus : 0
     * OpenClassStatusName : string
     * CompletionClassStatus : 0
     * CompletionClassStatusName : string
     * CourseCount : number
     * OpenClassBeginDateText : string
     * OpenClassEndDateText : string
     * OpenClass_Course_Time : [{"OpenClassID":"string","Week":0,"BeginTime":"string","BeginTime_Int":0,"EndTime":"string","EndTime_Int":0}]
     */

    private String ActiveClassName;
    /**
     * Each status code here sits beside a ...Name string. The two are set separately, so code that
     * changes a code must also change its name, or the row keeps showing the old text.
     */
    private int CompletionClassStatus;
    private String CompletionClassStatusName;
    private int CourseCount;
    /**
     * These three boolean flags read false until a setter runs. Their getters use the get prefix,
     * not is.
     */
    private boolean CurriculumEvaluation;
    private int EndCourseStatus;
    private String EndCourseStatusName;
    private boolean IsOutcome;
    private boolean LessonsLearned;
    /**
     * The raw begin and end dates and their ...Text forms are separate strings. Nothing in this
     * class parses or formats one from the other.
     */
    private String OpenClassBeginDate;
    private String OpenClassBeginDateText;
    private String OpenClassEndDate;
    private String OpenClassEndDateText;
    private String OpenClassExternalID;
    private String OpenClassID;
    private int OpenClassStatus;
    private String OpenClassStatusName;
    /**
     * Null until set. Entries stay in the order they were set unless a caller sorts them with the
     * bean's compareTo.
     */
    private List<OpenClassCourseTimeItemBean> OpenClass_Course_Time;
    /**
     * Also serves as the adapter view type through getItemType, so every value this field takes
     * stands for a row layout.
     */
    private int OpeningStatus;
    private String OpeningStatusName;
    private String OpeningStatusText;
    /**
     * Each list and its matching ...Texts string are stored separately. The text is never rebuilt
     * from the list, so the two can disagree if only one is set.
     */
    private List<CourseType> ProCourseType;
    private String ProCourseTypeTexts;
    private List<ProTeachingSemesterBean> ProTeachingSemester;
    private String ProTeachingSemesterTexts;
    private String ProductID;
    private String ProductName;
    private int ProductType;
    private String ProductTypeText;


    public String getActiveClassName() {
        return ActiveClassName;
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

    public int getEndCourseStatus() {
        return EndCourseStatus;
    }

    public String getEndCourseStatusName() {
        return EndCourseStatusName;
    }

    public boolean getIsOutcome() {
        return IsOutcome;
    }

    /**
     * Returns the raw opening status with no mapping. For example, rows with OpeningStatus 0 and 1
     * report item types 0 and 1 and are treated as two view types. A row whose status changes
     * after binding only gets the new type when the adapter binds it again.
     */
    @Override
    public int getItemType() {
        return OpeningStatus;
    }

    public boolean getLessonsLearned() {
        return LessonsLearned;
    }

    public String getOpenClassBeginDate() {
        return OpenClassBeginDate;
    }

    public String getOpenClassBeginDateText() {
        return OpenClassBeginDateText;
    }

    public String getOpenClassEndDate() {
        return OpenClassEndDate;
    }

    public String getOpenClassEndDateText() {
        return OpenClassEndDateText;
    }

    public String getOpenClassExternalID() {
        return OpenClassExternalID;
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
     * Returns the stored list itself, not a copy, so sorting or editing the result changes this
     * entity's schedule.
     */
    public List<OpenClassCourseTimeItemBean> getOpenClass_Course_Time() {
        return OpenClass_Course_Time;
    }

    public int getOpeningStatus() {
        return OpeningStatus;
    }

    public String getOpeningStatusName() {
        return OpeningStatusName;
    }

    public String getOpeningStatusText() {
        return OpeningStatusText;
    }

    public List<CourseType> getProCourseType() {
        return ProCourseType;
    }

    public String getProCourseTypeTexts() {
        return ProCourseTypeTexts;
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

    public void setActiveClassName(String activeClassName) {
        ActiveClassName = activeClassName;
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

    public void setEndCourseStatus(int endCourseStatus) {
        EndCourseStatus = endCourseStatus;
    }

    public void setEndCourseStatusName(String endCourseStatusName) {
        EndCourseStatusName = endCourseStatusName;
    }

    public void setIsOutcome(boolean isOutcome) {
        IsOutcome = isOutcome;
    }

    public void setLessonsLearned(boolean lessonsLearned) {
        LessonsLearned = lessonsLearned;
    }

    public void setOpenClassBeginDate(String openClassBeginDate) {
        OpenClassBeginDate = openClassBeginDate;
    }

    public void setOpenClassBeginDateText(String openClassBeginDateText) {
        OpenClassBeginDateText = openClassBeginDateText;
    }

    public void setOpenClassEndDate(String openClassEndDate) {
        OpenClassEndDate = openClassEndDate;
    }

    public void setOpenClassEndDateText(String openClassEndDateText) {
        OpenClassEndDateText = openClassEndDateText;
    }

    public void setOpenClassExternalID(String openClassExternalID) {
        OpenClassExternalID = openClassExternalID;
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

    public void setOpenClass_Course_Time(List<OpenClassCourseTimeItemBean> openClassCourseTime) {
        OpenClass_Course_Time = openClassCourseTime;
    }

    public void setOpeningStatus(int openingStatus) {
        OpeningStatus = openingStatus;
    }

    public void setOpeningStatusName(String openingStatusName) {
        OpeningStatusName = openingStatusName;
    }

    public void setOpeningStatusText(String openingStatusText) {
        OpeningStatusText = openingStatusText;
    }

    public void setProCourseType(List<CourseType> proCourseType) {
        ProCourseType = proCourseType;
    }

    public void setProCourseTypeTexts(String proCourseTypeTexts) {
        ProCourseTypeTexts = proCourseTypeTexts;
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


    /**
     * One weekly session of an open class. Its string times and their _Int forms are set through
     * separate setters, and instances compare by Week alone.
     */
    public static class OpenClassCourseTimeItemBean implements Comparable<OpenClassCourseTimeItemBean>{
        /**
         * OpenClassID : string
         * Week : 0
         * BeginTime : string
         * BeginTime_Int : 0
         * EndTime : string
         * EndTime_Int : 0
         */

        private String BeginTime;
        /**
         * Set separately from BeginTime; neither setter updates the other. compareTo ignores both
         * times, so a caller that needs sessions in time order within one day must compare these
         * ints itself.
         */
        private int BeginTime_Int;
        private String EndTime;
        private int EndTime_Int;
        private String OpenClassID;
        /**
         * This key does not appear in the list above. It holds whatever text a caller assigns and
         * is null otherwise.
         */
        private String OpenClass_Course_TimeMessage;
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

        public void setBeginTime_Int(int beginTimeInt) {
            BeginTime_Int = beginTimeInt;
        }

        public void setEndTime(String endTime) {
            EndTime = endTime;
        }

        public void setEndTime_Int(int endTimeInt) {
            EndTime_Int = endTimeInt;
        }

        public void setOpenClassID(String openClassID) {
            OpenClassID = openClassID;
        }

        public void setOpenClass_Course_TimeMessage(String openClassCourseTimeMessage) {
            OpenClass_Course_TimeMessage = openClassCourseTimeMessage;
        }

        public void setWeek(int week) {
            Week = week;
        }

        /**
         * Integer.compare returns -1, 0 or 1, with no risk of the overflow that subtracting two
         * ints can cause. For example, Week 2 against Week 5 gives -1, so Week 2 sorts first.
         * Equal weeks give 0, and because List.sort is stable, sessions on the same day keep their
         * earlier order. A null argument throws NullPointerException.
         */
        @Override
        public int compareTo(OpenClassCourseTimeItemBean o) {
            return Integer.compare(this.getWeek(), o.getWeek());
        }
    }
}
