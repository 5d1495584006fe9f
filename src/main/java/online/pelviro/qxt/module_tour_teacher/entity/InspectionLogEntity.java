/*
 * Holds one lesson's inspection log as a plain bean: class and classroom details, lesson timing
 * and status, log text and images, product data, sign-in and sign-out state and teacher data. Most
 * fields are private with a getter and setter each; the two lesson times are public Date fields
 * carrying a fastjson date pattern, and their getters wrap them in new Calendar objects. Several
 * values come in pairs of a raw value and a display text, such as LessonStatus and
 * LessonStatusText, which the class never links, so setting one leaves the other unchanged.
 */
package online.pelviro.qxt.module_tour_teacher.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import online.pelviro.qxt.common_base.entity.CourseType;

public class InspectionLogEntity {

    private String ActiveClassName;
    private String Address;
    private String AgencyID;
    /**
     * BeginsClassTime, CreateTime, SignInTime, SignOutTime and Timestamp stay strings, untouched
     * by the date pattern used for LessonTimeB and LessonTimeE.
     */
    private String BeginsClassTime;
    private String ClassroomAddress;
    private String ClassroomName;
    /**
     * Counts are ints that default to 0 when never set, so a 0 cannot be told apart from a missing
     * value.
     */
    private int CompleteCount;
    private int CourseCount;
    private String CourseCountText;
    private String CreateTime;
    private String FrequencyOfClasses;
    /**
     * Boolean fields default to false, and their getters use the get prefix, as in getIsDisabled,
     * not is.
     */
    private boolean IsDisabled;
    private String LessonID;
    /**
     * LessonStatus holds the code and LessonStatusText a display text; nothing here converts
     * between them.
     */
    private int LessonStatus;
    private String LessonStatusText;

    /**
     * Parsed and written with the pattern yyyy-MM-dd HH:mm:ss: a four-digit year, two-digit month
     * and day, and a 24-hour time to the second.
     */
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    public Date LessonTimeB;
    /**
     * A separate string with no link to the two Date fields around it.
     */
    private String LessonTimeBE;

    /**
     * Uses the same pattern as LessonTimeB.
     */
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    public Date LessonTimeE;

    /**
     * Builds a new Calendar in the default time zone and locale from LessonTimeB on every call, so
     * changing the returned object does not touch the stored Date. LessonTimeB must be set first:
     * with null, Calendar.setTime throws a NullPointerException.
     */
    public Calendar getLessonTimeB() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(LessonTimeB);
        return calendar;
    }

    public String getLessonTimeBE() {
        return LessonTimeBE;
    }

    /**
     * Same as getLessonTimeB but for LessonTimeE, with the same need for a non-null value.
     */
    public Calendar getLessonTimeE() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(LessonTimeE);
        return calendar;
    }


    /**
     * LogDevice is a code, with LogDeviceText as its display form.
     */
    private int LogDevice;
    private String LogDeviceText;
    private String LogID;
    /**
     * LogImages and LogImagesUrl are two independent strings; no code here derives one from the
     * other.
     */
    private String LogImages;
    private String LogImagesUrl;
    private String LogText;
    private String MaterialLocation;
    /**
     * NumberOfStudents is a string while StudentCount is an int, and the two are not kept in step.
     */
    private String NumberOfStudents;
    private String OpenClassExternalID;
    private String OpenClassID;
    /**
     * Ordinal pairs a number with OrdinalText as its text.
     */
    private int Ordinal;
    private String OrdinalText;
    private String ProductCategoriesTexts;
    private String ProductID;
    private String ProductName;
    private int ProductType;
    private String ProductTypeText;

    public String getLogImagesUrl() {
        return LogImagesUrl;
    }

    /**
     * Assigns the field directly; the parameter differs in case from the field, so no this
     * qualifier is needed.
     */
    public void setLogImagesUrl(String logImagesUrl) {
        LogImagesUrl = logImagesUrl;
    }

    /**
     * ProductCategories holds CourseType objects while ProductCategoriesTexts is a single string,
     * and the class never builds one from the other.
     */
    private List<CourseType> ProductCategories;
    private String SchoolID;
    private String SchoolName;
    private String SignID;

    /**
     * SignIn and SignOut are flags with display texts and times kept alongside as strings; a true
     * flag does not require a time here.
     */
    private boolean SignIn;
    private String SignInText;
    private String SignInTime;
    private boolean SignOut;
    private String SignOutText;
    private String SignOutTime;
    private int StudentCount;
    private int SumLessons;
    private String TeacherID;
    private String TeacherName;
    private String Tel;
    private String Timestamp;
    private String WorkID;

    public String getActiveClassName() {
        return ActiveClassName;
    }

    public String getAddress() {
        return Address;
    }

    public String getAgencyID() {
        return AgencyID;
    }

    public String getBeginsClassTime() {
        return BeginsClassTime;
    }

    public String getClassroomAddress() {
        return ClassroomAddress;
    }

    public String getClassroomName() {
        return ClassroomName;
    }

    public int getCompleteCount() {
        return CompleteCount;
    }

    public int getCourseCount() {
        return CourseCount;
    }

    public String getCourseCountText() {
        return CourseCountText;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public String getFrequencyOfClasses() {
        return FrequencyOfClasses;
    }

    /**
     * Returns the flag as set, false by default.
     */
    public boolean getIsDisabled() {
        return IsDisabled;
    }

    public String getLessonID() {
        return LessonID;
    }

    public int getLessonStatus() {
        return LessonStatus;
    }

    public String getLessonStatusText() {
        return LessonStatusText;
    }

    public int getLogDevice() {
        return LogDevice;
    }

    public String getLogDeviceText() {
        return LogDeviceText;
    }

    public String getLogID() {
        return LogID;
    }

    public String getLogImages() {
        return LogImages;
    }

    public String getLogText() {
        return LogText;
    }

    public String getMaterialLocation() {
        return MaterialLocation;
    }

    public String getNumberOfStudents() {
        return NumberOfStudents;
    }

    public String getOpenClassExternalID() {
        return OpenClassExternalID;
    }

    public String getOpenClassID() {
        return OpenClassID;
    }

    public int getOrdinal() {
        return Ordinal;
    }

    public String getOrdinalText() {
        return OrdinalText;
    }

    /**
     * Returns the stored list itself, or null if none was set.
     */
    public List<CourseType> getProductCategories() {
        return ProductCategories;
    }

    public String getProductCategoriesTexts() {
        return ProductCategoriesTexts;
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

    public String getSchoolID() {
        return SchoolID;
    }

    public String getSchoolName() {
        return SchoolName;
    }

    public String getSignID() {
        return SignID;
    }

    /**
     * Reports only the flag; SignInTime is stored separately and may be empty or null whatever
     * this returns.
     */
    public boolean getSignIn() {
        return SignIn;
    }

    public String getSignInText() {
        return SignInText;
    }

    public String getSignInTime() {
        return SignInTime;
    }

    public boolean getSignOut() {
        return SignOut;
    }

    public String getSignOutText() {
        return SignOutText;
    }

    public String getSignOutTime() {
        return SignOutTime;
    }

    public int getStudentCount() {
        return StudentCount;
    }

    public int getSumLessons() {
        return SumLessons;
    }

    public String getTeacherID() {
        return TeacherID;
    }

    public String getTeacherName() {
        return TeacherName;
    }

    public String getTel() {
        return Tel;
    }

    public String getTimestamp() {
        return Timestamp;
    }

    public String getWorkID() {
        return WorkID;
    }

    public void setActiveClassName(String ActiveClassName) {
        this.ActiveClassName = ActiveClassName;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public void setAgencyID(String AgencyID) {
        this.AgencyID = AgencyID;
    }

    public void setBeginsClassTime(String BeginsClassTime) {
        this.BeginsClassTime = BeginsClassTime;
    }

    public void setClassroomAddress(String ClassroomAddress) {
        this.ClassroomAddress = ClassroomAddress;
    }

    public void setClassroomName(String ClassroomName) {
        this.ClassroomName = ClassroomName;
    }

    public void setCompleteCount(int CompleteCount) {
        this.CompleteCount = CompleteCount;
    }

    public void setCourseCount(int CourseCount) {
        this.CourseCount = CourseCount;
    }

    public void setCourseCountText(String CourseCountText) {
        this.CourseCountText = CourseCountText;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public void setFrequencyOfClasses(String FrequencyOfClasses) {
        this.FrequencyOfClasses = FrequencyOfClasses;
    }

    public void setIsDisabled(boolean IsDisabled) {
        this.IsDisabled = IsDisabled;
    }

    public void setLessonID(String LessonID) {
        this.LessonID = LessonID;
    }

    public void setLessonStatus(int LessonStatus) {
        this.LessonStatus = LessonStatus;
    }

    public void setLessonStatusText(String LessonStatusText) {
        this.LessonStatusText = LessonStatusText;
    }

    /**
     * Takes a Date while getLessonTimeB returns a Calendar, so a round trip needs
     * calendar.getTime().
     */
    public void setLessonTimeB(Date LessonTimeB) {
        this.LessonTimeB = LessonTimeB;
    }

    public void setLessonTimeBE(String LessonTimeBE) {
        this.LessonTimeBE = LessonTimeBE;
    }

    /**
     * Same Date-in, Calendar-out asymmetry as setLessonTimeB.
     */
    public void setLessonTimeE(Date LessonTimeE) {
        this.LessonTimeE = LessonTimeE;
    }

    public void setLogDevice(int LogDevice) {
        this.LogDevice = LogDevice;
    }

    public void setLogDeviceText(String LogDeviceText) {
        this.LogDeviceText = LogDeviceText;
    }

    public void setLogID(String LogID) {
        this.LogID = LogID;
    }

    public void setLogImages(String LogImages) {
        this.LogImages = LogImages;
    }

    public void setLogText(String LogText) {
        this.LogText = LogText;
    }

    public void setMaterialLocation(String MaterialLocation) {
        this.MaterialLocation = MaterialLocation;
    }

    public void setNumberOfStudents(String NumberOfStudents) {
        this.NumberOfStudents = NumberOfStudents;
    }

    public void setOpenClassExternalID(String OpenClassExternalID) {
        this.OpenClassExternalID = OpenClassExternalID;
    }

    public void setOpenClassID(String OpenClassID) {
        this.OpenClassID = OpenClassID;
    }

    public void setOrdinal(int Ordinal) {
        this.Ordinal = Ordinal;
    }

    public void setOrdinalText(String OrdinalText) {
        this.OrdinalText = OrdinalText;
    }

    /**
     * Stores the list reference as given, without a copy.
     */
    public void setProductCategories(List<CourseType> ProductCategories) {
        this.ProductCategories = ProductCategories;
    }

    public void setProductCategoriesTexts(String ProductCategoriesTexts) {
        this.ProductCategoriesTexts = ProductCategoriesTexts;
    }

    public void setProductID(String ProductID) {
        this.ProductID = ProductID;
    }

    public void setProductName(String ProductName) {
        this.ProductName = ProductName;
    }

    public void setProductType(int ProductType) {
        this.ProductType = ProductType;
    }

    public void setProductTypeText(String ProductTypeText) {
        this.ProductTypeText = ProductTypeText;
    }

    public void setSchoolID(String SchoolID) {
        this.SchoolID = SchoolID;
    }

    public void setSchoolName(String SchoolName) {
        this.SchoolName = SchoolName;
    }

    public void setSignID(String SignID) {
        this.SignID = SignID;
    }

    public void setSignIn(boolean SignIn) {
        this.SignIn = SignIn;
    }

    public void setSignInText(String SignInText) {
        this.SignInText = SignInText;
    }

    public void setSignInTime(String SignInTime) {
        this.SignInTime = SignInTime;
    }

    public void setSignOut(boolean SignOut) {
        this.SignOut = SignOut;
    }

    public void setSignOutText(String SignOutText) {
        this.SignOutText = SignOutText;
    }

    public void setSignOutTime(String SignOutTime) {
        this.SignOutTime = SignOutTime;
    }

    public void setStudentCount(int StudentCount) {
        this.StudentCount = StudentCount;
    }

    public void setSumLessons(int SumLessons) {
        this.SumLessons = SumLessons;
    }

    public void setTeacherID(String TeacherID) {
        this.TeacherID = TeacherID;
    }

    public void setTeacherName(String TeacherName) {
        this.TeacherName = TeacherName;
    }

    public void setTel(String Tel) {
        this.Tel = Tel;
    }

    public void setTimestamp(String Timestamp) {
        this.Timestamp = Timestamp;
    }

    /**
     * Like every setter here it stores the value without checks, so null or empty strings are
     * kept.
     */
    public void setWorkID(String WorkID) {
        this.WorkID = WorkID;
    }

}
