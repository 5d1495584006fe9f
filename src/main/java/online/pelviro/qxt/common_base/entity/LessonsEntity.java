/*
 * Mutable record for one lesson, combining schedule text, classroom and school details, enrollment
 * and sign-in figures, and nested teacher, teaching and sign-in lists. Almost every member reads
 * or writes a field directly with no checks, so nulls, zeros and blanks pass through unchanged.
 * Only the begin and end times are converted: fastjson reads and writes them as Date values with a
 * fixed pattern, while their getters hand back a fresh Calendar. Look-alike fields, such as the
 * Techer and Teacher names or the plain and New ordinals, are stored separately and never
 * synchronised here.
 */
package online.pelviro.qxt.common_base.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Unlike LessonTeachingItems this class does not implement Serializable, so Java serialization of
 * an instance throws even though its teaching list holds serializable items.
 */
public class LessonsEntity {

    private String ActiveClassName;
    private String ActiveClassNameText;
    private String BeginsClassTime;
    private String ClassBeginsDate;
    private String ClassBeginsDate_N;
    private String ClassBeginsTimeSlot;
    private String ClassBeginsTimeSlot_N;
    private String ClassHour;
    private String ClassTime;
    private String ClassroomName;
    private String CompanyName;
    /**
     * EnrollCount is an int while SumStudent and SumStudent_Enrollment are strings, so those two
     * need parsing before any arithmetic with it; an absent count leaves this field at 0 rather
     * than null.
     */
    private int EnrollCount;
    private String FrequencyOfClasses;
    private String LessonID;
    private String LessonRequirement;
    /**
     * An int here but a boolean in LessonTeachingItems; the two are separate values, and this
     * class never derives one from the other.
     */
    private int LessonStatus;
    private String LessonStatusName;
    private String LessonTeachMainNames;
    /**
     * The three list fields (LessonTeacher, LessonTeaching, TeacherSignInItem) start null and are
     * held by reference: setters store the caller's list and getters return that same list, so
     * edits on either side show up in both.
     */
    private List<LessonTeacherItem> LessonTeacher;
    private String LessonTeacherNames;
    private List<LessonTeachingItems> LessonTeaching;
    private String LessonTeachingID;
    private String LessonTime;
    /**
     * The pattern is date followed by 24-hour time with seconds, so a time part written as
     * 14:05:00 means five past two in the afternoon, and 02:05:00 means early morning.
     */
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date LessonTimeB;
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date LessonTimeE;
    /**
     * NewLessonTimeB and NewLessonTimeE are plain strings kept apart from the Date-typed
     * LessonTimeB and LessonTimeE; setting one pair never updates the other.
     */
    private String NewLessonTimeB;
    private String NewLessonTimeE;
    /**
     * NewOrdinal and NewOrdinalName are independent of Ordinal and OrdinalName further down; an
     * unset NewOrdinal reads as 0.
     */
    private int NewOrdinal;
    private String NewOrdinalName;
    private String Note;
    private String OpenClassBeginDate;
    private String OpenClassExternalID;
    private String OpenClassID;
    private String OpeningStatus;
    private String OpeningStatusText;
    private int Ordinal;
    private String OrdinalName;
    private int OverClass;
    private String OverClassTime;
    private String ProCourseType;
    private String ProductID;
    private String ProductName;
    private String RegistrationMethod;
    private String SchoolName;
    private int SignInStatus;
    private String SigninStatusText;
    private String StudentID;
    private int StudentSignInCount;
    private int StudentSignInStatus;
    private String StudentSignInStatusName;
    private int SumLessons;
    private String SumStudent;
    private String SumStudent_Enrollment;
    private String TeacherItemNames;
    private String TeacherName;
    private String TeacherNames;
    private List<TeacherSignInItem> TeacherSignInItem;
    private int TeacherSignInStatus;
    private String TeacherSignInStatusName;
    private String TeachingPlan;
    /**
     * TecherName and TecherSignInStatusName are distinct from TeacherName and
     * TeacherSignInStatusName, each with its own accessors, and nothing copies values between
     * them, so a reader gets only what was set on that exact field.
     */
    private String TecherName;
    private String TecherSignInStatusName;
    /**
     * Kept as a String with no format pattern, unlike the two Date fields, so it is returned
     * exactly as stored.
     */
    private String TimeStamp;

    public String getActiveClassName() {
        return this.ActiveClassName;
    }

    public String getActiveClassNameText() {
        return this.ActiveClassNameText;
    }

    public String getBeginsClassTime() {
        return this.BeginsClassTime;
    }

    public String getClassBeginsDate() {
        return this.ClassBeginsDate;
    }

    public String getClassBeginsDate_N() {
        return this.ClassBeginsDate_N;
    }

    public String getClassBeginsTimeSlot() {
        return this.ClassBeginsTimeSlot;
    }

    public String getClassBeginsTimeSlot_N() {
        return this.ClassBeginsTimeSlot_N;
    }

    public String getClassHour() {
        return this.ClassHour;
    }

    public String getClassTime() {
        return this.ClassTime;
    }

    public String getClassroomName() {
        return this.ClassroomName;
    }

    public String getCompanyName() {
        return this.CompanyName;
    }

    public int getEnrollCount() {
        return this.EnrollCount;
    }

    public String getFrequencyOfClasses() {
        return this.FrequencyOfClasses;
    }

    public String getLessonID() {
        return this.LessonID;
    }

    public String getLessonRequirement() {
        return this.LessonRequirement;
    }

    public int getLessonStatus() {
        return this.LessonStatus;
    }

    public String getLessonStatusName() {
        return this.LessonStatusName;
    }

    public String getLessonTeachMainNames() {
        return this.LessonTeachMainNames;
    }

    public List<LessonTeacherItem> getLessonTeacher() {
        return this.LessonTeacher;
    }

    public String getLessonTeacherNames() {
        return this.LessonTeacherNames;
    }

    public List<LessonTeachingItems> getLessonTeaching() {
        return this.LessonTeaching;
    }

    public String getLessonTeachingID() {
        return this.LessonTeachingID;
    }

    public String getLessonTime() {
        return this.LessonTime;
    }

    /**
     * Builds a new Calendar on every call from the stored Date, using the default time zone and
     * locale, so changing the returned Calendar leaves the stored time untouched.
     */
    public Calendar getLessonTimeB() {
        // Returns null for an unset begin time; without this check setTime would throw on the null
        // Date.
        if (this.LessonTimeB == null) {
            return null;
        }
        Calendar c = Calendar.getInstance();
        c.setTime(this.LessonTimeB);
        return c;
    }

    /**
     * Same conversion for the end time; for example, a Date parsed in the default zone as 15:30:00
     * yields a Calendar whose HOUR_OF_DAY is 15 and MINUTE is 30.
     */
    public Calendar getLessonTimeE() {
        if (this.LessonTimeE == null) {
            return null;
        }
        Calendar c = Calendar.getInstance();
        c.setTime(this.LessonTimeE);
        return c;
    }

    public String getNewLessonTimeB() {
        return this.NewLessonTimeB;
    }

    public String getNewLessonTimeE() {
        return this.NewLessonTimeE;
    }

    public int getNewOrdinal() {
        return this.NewOrdinal;
    }

    public String getNewOrdinalName() {
        return this.NewOrdinalName;
    }

    public String getNote() {
        return this.Note;
    }

    public String getOpenClassBeginDate() {
        return this.OpenClassBeginDate;
    }

    public String getOpenClassExternalID() {
        return this.OpenClassExternalID;
    }

    public String getOpenClassID() {
        return this.OpenClassID;
    }

    public String getOpeningStatus() {
        return this.OpeningStatus;
    }

    public String getOpeningStatusText() {
        return this.OpeningStatusText;
    }

    public int getOrdinal() {
        return this.Ordinal;
    }

    public String getOrdinalName() {
        return this.OrdinalName;
    }

    public int getOverClass() {
        return this.OverClass;
    }

    public String getOverClassTime() {
        return this.OverClassTime;
    }

    public String getProCourseType() {
        return this.ProCourseType;
    }

    public String getProductID() {
        return this.ProductID;
    }

    public String getProductName() {
        return this.ProductName;
    }

    public String getRegistrationMethod() {
        return this.RegistrationMethod;
    }

    public String getSchoolName() {
        return this.SchoolName;
    }

    public int getSignInStatus() {
        return this.SignInStatus;
    }

    public String getSigninStatusText() {
        return this.SigninStatusText;
    }

    public String getStudentID() {
        return this.StudentID;
    }

    public int getStudentSignInCount() {
        return this.StudentSignInCount;
    }

    public int getStudentSignInStatus() {
        return this.StudentSignInStatus;
    }

    public String getStudentSignInStatusName() {
        return this.StudentSignInStatusName;
    }

    public int getSumLessons() {
        return this.SumLessons;
    }

    public String getSumStudent() {
        return this.SumStudent;
    }

    public String getSumStudent_Enrollment() {
        return this.SumStudent_Enrollment;
    }

    public String getTeacherItemNames() {
        return this.TeacherItemNames;
    }

    public String getTeacherName() {
        return this.TeacherName;
    }

    public String getTeacherNames() {
        return this.TeacherNames;
    }

    public List<TeacherSignInItem> getTeacherSignInItem() {
        return this.TeacherSignInItem;
    }

    public int getTeacherSignInStatus() {
        return this.TeacherSignInStatus;
    }

    public String getTeacherSignInStatusName() {
        return this.TeacherSignInStatusName;
    }

    public String getTeachingPlan() {
        return this.TeachingPlan;
    }

    public String getTecherName() {
        return this.TecherName;
    }

    public String getTecherSignInStatusName() {
        return this.TecherSignInStatusName;
    }

    public String getTimeStamp() {
        return this.TimeStamp;
    }

    public void setActiveClassName(String ActiveClassName) {
        // Parameter names match the field names, so the this. prefix in these setters is what
        // makes each write reach the field; dropping it would assign the parameter to itself and
        // leave the field unchanged.
        this.ActiveClassName = ActiveClassName;
    }

    public void setActiveClassNameText(String ActiveClassNameText) {
        this.ActiveClassNameText = ActiveClassNameText;
    }

    public void setBeginsClassTime(String BeginsClassTime) {
        this.BeginsClassTime = BeginsClassTime;
    }

    public void setClassBeginsDate(String ClassBeginsDate) {
        this.ClassBeginsDate = ClassBeginsDate;
    }

    public void setClassBeginsDate_N(String ClassBeginsDate_N) {
        this.ClassBeginsDate_N = ClassBeginsDate_N;
    }

    public void setClassBeginsTimeSlot(String ClassBeginsTimeSlot) {
        this.ClassBeginsTimeSlot = ClassBeginsTimeSlot;
    }

    public void setClassBeginsTimeSlot_N(String ClassBeginsTimeSlot_N) {
        this.ClassBeginsTimeSlot_N = ClassBeginsTimeSlot_N;
    }

    public void setClassHour(String ClassHour) {
        this.ClassHour = ClassHour;
    }

    public void setClassTime(String ClassTime) {
        this.ClassTime = ClassTime;
    }

    public void setClassroomName(String ClassroomName) {
        this.ClassroomName = ClassroomName;
    }

    public void setCompanyName(String CompanyName) {
        this.CompanyName = CompanyName;
    }

    public void setEnrollCount(int EnrollCount) {
        this.EnrollCount = EnrollCount;
    }

    public void setFrequencyOfClasses(String FrequencyOfClasses) {
        this.FrequencyOfClasses = FrequencyOfClasses;
    }

    public void setLessonID(String LessonID) {
        this.LessonID = LessonID;
    }

    public void setLessonRequirement(String LessonRequirement) {
        this.LessonRequirement = LessonRequirement;
    }

    public void setLessonStatus(int LessonStatus) {
        this.LessonStatus = LessonStatus;
    }

    public void setLessonStatusName(String LessonStatusName) {
        this.LessonStatusName = LessonStatusName;
    }

    public void setLessonTeachMainNames(String LessonTeachMainNames) {
        this.LessonTeachMainNames = LessonTeachMainNames;
    }

    public void setLessonTeacher(List<LessonTeacherItem> LessonTeacher) {
        this.LessonTeacher = LessonTeacher;
    }

    public void setLessonTeacherNames(String LessonTeacherNames) {
        this.LessonTeacherNames = LessonTeacherNames;
    }

    /**
     * Passing null clears the teaching list, and the getter then returns null rather than an empty
     * list, so callers iterating it must check first.
     */
    public void setLessonTeaching(List<LessonTeachingItems> LessonTeaching) {
        this.LessonTeaching = LessonTeaching;
    }

    public void setLessonTeachingID(String LessonTeachingID) {
        this.LessonTeachingID = LessonTeachingID;
    }

    public void setLessonTime(String LessonTime) {
        this.LessonTime = LessonTime;
    }

    /**
     * Takes a Date while getLessonTimeB returns a Calendar, so copying between two entities needs
     * getTime(), e.g. b.setLessonTimeB(a.getLessonTimeB().getTime()), which throws a
     * NullPointerException when a has no begin time.
     */
    public void setLessonTimeB(Date LessonTimeB) {
        this.LessonTimeB = LessonTimeB;
    }

    public void setLessonTimeE(Date LessonTimeE) {
        this.LessonTimeE = LessonTimeE;
    }

    public void setNewLessonTimeB(String NewLessonTimeB) {
        this.NewLessonTimeB = NewLessonTimeB;
    }

    public void setNewLessonTimeE(String NewLessonTimeE) {
        this.NewLessonTimeE = NewLessonTimeE;
    }

    public void setNewOrdinal(int NewOrdinal) {
        this.NewOrdinal = NewOrdinal;
    }

    public void setNewOrdinalName(String NewOrdinalName) {
        this.NewOrdinalName = NewOrdinalName;
    }

    public void setNote(String Note) {
        this.Note = Note;
    }

    public void setOpenClassBeginDate(String OpenClassBeginDate) {
        this.OpenClassBeginDate = OpenClassBeginDate;
    }

    public void setOpenClassExternalID(String OpenClassExternalID) {
        this.OpenClassExternalID = OpenClassExternalID;
    }

    public void setOpenClassID(String OpenClassID) {
        this.OpenClassID = OpenClassID;
    }

    public void setOpeningStatus(String OpeningStatus) {
        this.OpeningStatus = OpeningStatus;
    }

    public void setOpeningStatusText(String OpeningStatusText) {
        this.OpeningStatusText = OpeningStatusText;
    }

    /**
     * As an int, an unset Ordinal reads back as 0, indistinguishable from an explicit 0;
     * OrdinalName is set on its own and never derived from this number.
     */
    public void setOrdinal(int Ordinal) {
        this.Ordinal = Ordinal;
    }

    public void setOrdinalName(String OrdinalName) {
        this.OrdinalName = OrdinalName;
    }

    /**
     * OverClass is an int code and OverClassTime separate text; setting one does not touch the
     * other.
     */
    public void setOverClass(int OverClass) {
        this.OverClass = OverClass;
    }

    public void setOverClassTime(String OverClassTime) {
        this.OverClassTime = OverClassTime;
    }

    public void setProCourseType(String ProCourseType) {
        this.ProCourseType = ProCourseType;
    }

    public void setProductID(String ProductID) {
        this.ProductID = ProductID;
    }

    public void setProductName(String ProductName) {
        this.ProductName = ProductName;
    }

    public void setRegistrationMethod(String RegistrationMethod) {
        this.RegistrationMethod = RegistrationMethod;
    }

    public void setSchoolName(String SchoolName) {
        this.SchoolName = SchoolName;
    }

    public void setSignInStatus(int SignInStatus) {
        this.SignInStatus = SignInStatus;
    }

    public void setSigninStatusText(String SigninStatusText) {
        this.SigninStatusText = SigninStatusText;
    }

    public void setStudentID(String StudentID) {
        this.StudentID = StudentID;
    }

    /**
     * StudentSignInCount and StudentSignInStatus are ints defaulting to 0, and
     * StudentSignInStatusName is stored separately, so a status code and its name are never
     * checked against each other.
     */
    public void setStudentSignInCount(int StudentSignInCount) {
        this.StudentSignInCount = StudentSignInCount;
    }

    public void setStudentSignInStatus(int StudentSignInStatus) {
        this.StudentSignInStatus = StudentSignInStatus;
    }

    public void setStudentSignInStatusName(String StudentSignInStatusName) {
        this.StudentSignInStatusName = StudentSignInStatusName;
    }

    /**
     * SumLessons is an int while SumStudent below is a string, so comparing the two needs parsing
     * the string first.
     */
    public void setSumLessons(int SumLessons) {
        this.SumLessons = SumLessons;
    }

    public void setSumStudent(String SumStudent) {
        this.SumStudent = SumStudent;
    }

    public void setSumStudent_Enrollment(String SumStudent_Enrollment) {
        this.SumStudent_Enrollment = SumStudent_Enrollment;
    }

    public void setTeacherItemNames(String TeacherItemNames) {
        this.TeacherItemNames = TeacherItemNames;
    }

    public void setTeacherName(String TeacherName) {
        this.TeacherName = TeacherName;
    }

    public void setTeacherNames(String TeacherNames) {
        this.TeacherNames = TeacherNames;
    }

    /**
     * Stores the caller's list itself, so later additions or removals by the caller change what
     * getTeacherSignInItem returns.
     */
    public void setTeacherSignInItem(List<TeacherSignInItem> TeacherSignInItem) {
        this.TeacherSignInItem = TeacherSignInItem;
    }

    /**
     * The numeric status and TeacherSignInStatusName are set independently; nothing here maps a
     * code to its name.
     */
    public void setTeacherSignInStatus(int TeacherSignInStatus) {
        this.TeacherSignInStatus = TeacherSignInStatus;
    }

    public void setTeacherSignInStatusName(String TeacherSignInStatusName) {
        this.TeacherSignInStatusName = TeacherSignInStatusName;
    }

    public void setTeachingPlan(String TeachingPlan) {
        this.TeachingPlan = TeachingPlan;
    }

    public void setTecherName(String TecherName) {
        this.TecherName = TecherName;
    }

    public void setTecherSignInStatusName(String TecherSignInStatusName) {
        this.TecherSignInStatusName = TecherSignInStatusName;
    }

    public void setTimeStamp(String TimeStamp) {
        this.TimeStamp = TimeStamp;
    }

}
