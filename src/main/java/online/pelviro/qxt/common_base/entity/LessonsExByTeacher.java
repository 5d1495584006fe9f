/*
 * Holds one lesson record for a teacher as a plain data bean that fastjson fills and reads through
 * its fields and getter/setter pairs. Most members are text, int or boolean values that pass
 * through unchanged. The dates are stored as java.util.Date with a fixed "yyyy-MM-dd HH:mm:ss"
 * JSON pattern. Four date getters build a fresh Calendar from the stored Date on each call, while
 * DateTimeNow is returned as the Date itself. Nested lists carry teaching items, achievement
 * requirements and course categories as other entity types. Because the class implements
 * Serializable, Java serialization of an instance needs those list elements to be serializable as
 * well.
 */
package online.pelviro.qxt.common_base.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

//课程信息entity
public class LessonsExByTeacher implements Serializable {


    /**
     * Identifier strings such as LessonID and ProductID are held as opaque text; this class never
     * parses, compares or checks them.
     */
    private String LessonID;
    private String ProductID;
    /**
     * Address, ClassroomAddress and SchooAddress are three separate texts, each set on its own;
     * none is filled in from another.
     */
    private String Address;
    /**
     * Text form of the categories, kept apart from the ProductCategories list; nothing here keeps
     * the two in step.
     */
    private String ProductCategoriesTexts;
    private String ActiveClassName;//所属班级

    //板书图片列表
    private String MaterialLocation;
    //授课教案附件列表
    private String TeachingPlan;
    /**
     * The field has the same name as its element type; Java resolves the bare name to the field in
     * expressions and to the type in declarations such as the getter's return type.
     */
    private List<LessonTeachingItems> LessonTeachingItems;//授课教案集合
    //星期名称（clssbeginstime-n字段）
    private String ClassBeginsDate_N;
    //开始时间（clssbeginstime字段）
    private String ClassBeginsTimeSlot;
    //开班时间（classbeginstimeslot-n字段）
    private String ClassBeginsTimeSlot_N;

    /**
     * These accessors sit above the field they use, which Java allows because a field's scope
     * covers the whole class body.
     */
    public String getClassroomName() {
        return ClassroomName;
    }

    public void setClassroomName(String classroomName) {
        ClassroomName = classroomName;
    }

    //教室名称
    private String ClassroomName;
    //教室地址
    private String ClassroomAddress;
    //详细地址
    private String SchooAddress;
    //课时（老师上过的课程总数）
    private int SumLessons;
    //课程时间
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    public Date LessonTimeB;
    /**
     * End of the slot whose start is LessonTimeB. Both fields are public, so code can read or
     * assign the Date directly and skip the Calendar getters.
     */
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    public Date LessonTimeE;
    //授课老师
    private String LessonTeacherNames;
    //主讲老师
    private String LessonTeachMainNames;
    //开课结束时间
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date OpenClassEndDate;
    //开课开始日期
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date OpenClassBeginDate;
    //课程要求
    private String LessonRequirement;
    //备注
    private String Note;
    //学生签到状态
    private int StudentSignInStatus;
    //学生签到状态名称
    private String StudentSignInStatusName;
    //服务器当前时间
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date DateTimeNow;
    //预约课程ID
    private String OpenClassID;
    //课次ID
    private String EnrollmentID;
    //开班时间（classbeginsdate字段）
    private String ClassBeginsDate;
    //是否补录评价
    private boolean IsEvaluate;
    //是否补录学习报告
    private boolean IsLessonsLearned;
    //学生签到情况
    private int SignInStatus;
    //事物成果要求类型序号
    private int Ordinal;
    //签到人数
    private int StudentSignInCount;
    /**
     * SignInStatusName and SigninStatusText differ only in the case of one letter, but they are
     * separate fields with separate accessors; setting one leaves the other as it was.
     */
    private String SignInStatusName;
    private String SigninStatusText;
    //课前必做事项
    private List<OpenClassAchievementTypeItem> OpenClassAchievementType;
    /**
     * NewOrdinal and NewOrdinalName are stored independently of Ordinal and OrdinalName; the class
     * derives neither pair from the other.
     */
    private int NewOrdinal;
    private String NewOrdinalName;
    private boolean IsOutcome;//是否补录成果
    private boolean IsStartClass;//是否设置开课
    /**
     * OpeningStatus and OverClass are raw int codes whose meanings this class doesn't define; an
     * unset value reads as 0.
     */
    private int OpeningStatus;
    private int OverClass;
    //结课状态
    private int EndCourseStatus;
    //是否完成授课
    public boolean IsTeachingCompleted;
    /**
     * LessonStatusName is stored as given, not looked up from LessonStatus, so the two can
     * disagree if they are set separately.
     */
    private int LessonStatus;
    private String LessonStatusName;
    //课次数量
    private int EnrollCount;
    //报课学历预估总人数
    private String NumberOfStudents;
    //学校名字
    public String SchoolName;
    //新分类名字(仅新课程)
    private String OrdinalName;
    //新老课程分类
    private List<CourseType> ProductCategories;
    //产品名字
    private String ProductName;
    //产品类型    0公开课；101;新课；102老课
    private int ProductType;
    //产品类型名字
    private String ProductTypeName;
    /**
     * Opaque text, never parsed or compared here.
     */
    private String TimeStamp;

    public String getActiveClassName() {
        return ActiveClassName;
    }

    public void setActiveClassName(String activeClassName) {
        ActiveClassName = activeClassName;
    }

    public String getLessonID() {
        return LessonID;
    }

    public void setLessonID(String lessonID) {
        LessonID = lessonID;
    }

    public String getProductID() {
        return ProductID;
    }

    public void setProductID(String productID) {
        ProductID = productID;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getProductCategoriesTexts() {
        return ProductCategoriesTexts;
    }

    public void setProductCategoriesTexts(String productCategoriesTexts) {
        ProductCategoriesTexts = productCategoriesTexts;
    }

    public String getMaterialLocation() {
        return MaterialLocation;
    }

    public void setMaterialLocation(String materialLocation) {
        MaterialLocation = materialLocation;
    }

    public String getTeachingPlan() {
        return TeachingPlan;
    }

    public void setTeachingPlan(String teachingPlan) {
        TeachingPlan = teachingPlan;
    }

    public String getClassBeginsDate_N() {
        return ClassBeginsDate_N;
    }

    public void setClassBeginsDate_N(String classBeginsDate_N) {
        ClassBeginsDate_N = classBeginsDate_N;
    }

    public String getClassBeginsTimeSlot() {
        return ClassBeginsTimeSlot;
    }

    public void setClassBeginsTimeSlot(String classBeginsTimeSlot) {
        ClassBeginsTimeSlot = classBeginsTimeSlot;
    }

    public String getClassBeginsTimeSlot_N() {
        return ClassBeginsTimeSlot_N;
    }

    public void setClassBeginsTimeSlot_N(String classBeginsTimeSlot_N) {
        ClassBeginsTimeSlot_N = classBeginsTimeSlot_N;
    }

    public String getClassroomAddress() {
        return ClassroomAddress;
    }

    public void setClassroomAddress(String classroomAddress) {
        ClassroomAddress = classroomAddress;
    }

    public String getSchooAddress() {
        return SchooAddress;
    }

    public void setSchooAddress(String schooAddress) {
        SchooAddress = schooAddress;
    }

    public int getSumLessons() {
        return SumLessons;
    }

    public void setSumLessons(int sumLessons) {
        SumLessons = sumLessons;
    }

    /**
     * Builds a new Calendar in the default time zone and locale from LessonTimeB on every call, so
     * changes to the returned Calendar don't reach the stored Date. LessonTimeB must be non-null
     * first, because Calendar.setTime reads the Date's milliseconds and throws
     * NullPointerException on null; there is no early null return here as in the open-class date
     * getters.
     */
    public Calendar getLessonTimeB() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(LessonTimeB);
        return calendar;
    }

    /**
     * The setter takes a Date while the getter returns a Calendar, so copying the value to another
     * object goes through getLessonTimeB().getTime().
     */
    public void setLessonTimeB(Date lessonTimeB) {
        LessonTimeB = lessonTimeB;
    }

    /**
     * Same conversion as getLessonTimeB but for the end time, with the same need for a non-null
     * LessonTimeE.
     */
    public Calendar getLessonTimeE() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(LessonTimeE);
        return calendar;
    }

    public void setLessonTimeE(Date lessonTimeE) {
        LessonTimeE = lessonTimeE;
    }

    public String getLessonTeacherNames() {
        return LessonTeacherNames;
    }

    public void setLessonTeacherNames(String lessonTeacherNames) {
        LessonTeacherNames = lessonTeacherNames;
    }

    public Calendar getOpenClassEndDate() {
        // A missing end date gives null rather than a Calendar, so callers must check the result
        // before using it.
        if (OpenClassEndDate==null){
            return null;
        }
        // Example: a stored Date at 08:30 local time becomes a Calendar whose HOUR_OF_DAY reads 8
        // and MINUTE reads 30, read in the default time zone of the running device.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(OpenClassEndDate);
        return calendar;
    }

    public void setOpenClassEndDate(Date openClassEndDate) {
        OpenClassEndDate = openClassEndDate;
    }

    /**
     * Mirrors getOpenClassEndDate: null stays null, and otherwise a new Calendar wraps the begin
     * date.
     */
    public Calendar getOpenClassBeginDate() {
        if (OpenClassBeginDate==null){
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(OpenClassBeginDate);
        return calendar;
    }

    public void setOpenClassBeginDate(Date openClassBeginDate) {
        OpenClassBeginDate = openClassBeginDate;
    }

    /**
     * Returns the stored list itself, so adding to or removing from it changes this object's
     * contents; it is null until set.
     */
    public List<LessonTeachingItems> getLessonTeachingItems() {
        return LessonTeachingItems;
    }

    public void setLessonTeachingItems(List<LessonTeachingItems> lessonTeachingItems) {
        LessonTeachingItems = lessonTeachingItems;
    }

    public String getLessonTeachMainNames() {
        return LessonTeachMainNames;
    }

    public void setLessonTeachMainNames(String lessonTeachMainNames) {
        LessonTeachMainNames = lessonTeachMainNames;
    }


    public String getLessonRequirement() {
        return LessonRequirement;
    }

    public void setLessonRequirement(String lessonRequirement) {
        LessonRequirement = lessonRequirement;
    }

    public String getNote() {
        return Note;
    }

    public void setNote(String note) {
        Note = note;
    }

    public int getStudentSignInStatus() {
        return StudentSignInStatus;
    }

    public void setStudentSignInStatus(int studentSignInStatus) {
        StudentSignInStatus = studentSignInStatus;
    }

    public String getStudentSignInStatusName() {
        return StudentSignInStatusName;
    }

    public void setStudentSignInStatusName(String studentSignInStatusName) {
        StudentSignInStatusName = studentSignInStatusName;
    }

    /**
     * Unlike the lesson and open-class dates, the server time comes back as the stored Date with
     * no Calendar conversion and no null check.
     */
    public Date getDateTimeNow() {
        return DateTimeNow;
    }

    public void setDateTimeNow(Date dateTimeNow) {
        DateTimeNow = dateTimeNow;
    }

    public String getOpenClassID() {
        return OpenClassID;
    }

    public void setOpenClassID(String openClassID) {
        OpenClassID = openClassID;
    }

    public String getEnrollmentID() {
        return EnrollmentID;
    }

    public void setEnrollmentID(String enrollmentID) {
        EnrollmentID = enrollmentID;
    }

    public String getClassBeginsDate() {
        return ClassBeginsDate;
    }

    public void setClassBeginsDate(String classBeginsDate) {
        ClassBeginsDate = classBeginsDate;
    }

    /**
     * Boolean flags here read false until set, since Java initialises boolean fields that way;
     * their getters use the get prefix rather than is.
     */
    public boolean getIsEvaluate() {
        return IsEvaluate;
    }

    public void setIsEvaluate(boolean evaluate) {
        IsEvaluate = evaluate;
    }

    public boolean getIsLessonsLearned() {
        return IsLessonsLearned;
    }

    public void setIsLessonsLearned(boolean lessonsLearned) {
        IsLessonsLearned = lessonsLearned;
    }

    public int getSignInStatus() {
        return SignInStatus;
    }

    public void setSignInStatus(int signInStatus) {
        SignInStatus = signInStatus;
    }

    public int getOrdinal() {
        return Ordinal;
    }

    public void setOrdinal(int ordinal) {
        Ordinal = ordinal;
    }

    public int getStudentSignInCount() {
        return StudentSignInCount;
    }

    public void setStudentSignInCount(int studentSignInCount) {
        StudentSignInCount = studentSignInCount;
    }

    public String getSignInStatusName() {
        return SignInStatusName;
    }

    public void setSignInStatusName(String signInStatusName) {
        SignInStatusName = signInStatusName;
    }

    public String getSigninStatusText() {
        return SigninStatusText;
    }

    public void setSigninStatusText(String signinStatusText) {
        SigninStatusText = signinStatusText;
    }

    public List<OpenClassAchievementTypeItem> getOpenClassAchievementType() {
        return OpenClassAchievementType;
    }

    public void setOpenClassAchievementType(List<OpenClassAchievementTypeItem> openClassAchievementType) {
        OpenClassAchievementType = openClassAchievementType;
    }

    public int getNewOrdinal() {
        return NewOrdinal;
    }

    public void setNewOrdinal(int newOrdinal) {
        NewOrdinal = newOrdinal;
    }

    public String getNewOrdinalName() {
        return NewOrdinalName;
    }

    public void setNewOrdinalName(String newOrdinalName) {
        NewOrdinalName = newOrdinalName;
    }

    public boolean getIsOutcome() {
        return IsOutcome;
    }

    public void setIsOutcome(boolean outcome) {
        IsOutcome = outcome;
    }

    public boolean getIsStartClass() {
        return IsStartClass;
    }

    public void setIsStartClass(boolean startClass) {
        IsStartClass = startClass;
    }

    public int getOpeningStatus() {
        return OpeningStatus;
    }

    public void setOpeningStatus(int openingStatus) {
        OpeningStatus = openingStatus;
    }

    public int getOverClass() {
        return OverClass;
    }

    public void setOverClass(int overClass) {
        OverClass = overClass;
    }

    public int getEndCourseStatus() {
        return EndCourseStatus;
    }

    public void setEndCourseStatus(int endCourseStatus) {
        EndCourseStatus = endCourseStatus;
    }

    public boolean getIsTeachingCompleted() {
        return IsTeachingCompleted;
    }

    /**
     * Sets the public IsTeachingCompleted field, which other code can also assign directly.
     */
    public void setIsTeachingCompleted(boolean isTeachingCompleted) {
        IsTeachingCompleted = isTeachingCompleted;
    }

    public int getLessonStatus() {
        return LessonStatus;
    }

    public void setLessonStatus(int lessonStatus) {
        LessonStatus = lessonStatus;
    }

    public String getLessonStatusName() {
        return LessonStatusName;
    }

    public void setLessonStatusName(String lessonStatusName) {
        LessonStatusName = lessonStatusName;
    }

    public int getEnrollCount() {
        return EnrollCount;
    }

    public void setEnrollCount(int enrollCount) {
        EnrollCount = enrollCount;
    }

    public String getNumberOfStudents() {
        return NumberOfStudents;
    }

    public void setNumberOfStudents(String numberOfStudents) {
        NumberOfStudents = numberOfStudents;
    }

    public String getSchoolName() {
        return SchoolName;
    }

    public void setSchoolName(String schoolName) {
        SchoolName = schoolName;
    }

    public String getOrdinalName() {
        return OrdinalName;
    }

    public void setOrdinalName(String ordinalName) {
        OrdinalName = ordinalName;
    }

    /**
     * Returns the stored category list itself, which may be null; ProductCategoriesTexts is a
     * separate text field and is not derived from it.
     */
    public List<CourseType> getProductCategories() {
        return ProductCategories;
    }

    public void setProductCategories(List<CourseType> productCategories) {
        ProductCategories = productCategories;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    /**
     * Returns the raw int code. 0 is both Java's default for an unset int and one of the codes
     * listed on the field, so to callers an unset value looks the same as that code.
     */
    public int getProductType() {
        return ProductType;
    }

    public void setProductType(int productType) {
        ProductType = productType;
    }

    /**
     * Stored text, not derived from ProductType.
     */
    public String getProductTypeName() {
        return ProductTypeName;
    }

    public void setProductTypeName(String productTypeName) {
        ProductTypeName = productTypeName;
    }

    public String getTimeStamp() {
        return TimeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        TimeStamp = timeStamp;
    }
}
