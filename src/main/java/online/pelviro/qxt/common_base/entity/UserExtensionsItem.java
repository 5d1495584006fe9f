/*
 * Holds the fields of one student record together with its user account: school, class and grade
 * IDs, enrolment years and state, identity data, and up to two guardians. Each field is written
 * and read only through its own setter and getter. There are no checks, defaults or derived
 * values, so whatever one caller stores is exactly what the next caller reads. Several values
 * exist in parallel forms, such as a MaskEntity or DictEntity object next to plain ID, name,
 * mask-text or raw-text strings, and nothing here keeps those forms consistent with one another.
 */
package online.pelviro.qxt.common_base.entity;

public class UserExtensionsItem {
    /**
     * Birthday is kept as free text and nothing parses or validates it, so its format is whatever
     * the producer supplied.
     */
    private String Birthday;
    /**
     * CanLogin and Disabled are two separate flags, and nothing in this class makes them agree;
     * for example, a record can be both disabled and allowed to log in.
     */
    private boolean CanLogin;
    private String ClassID;
    /**
     * CreateTime is a raw string, not a date type, so any comparison or sorting on it is textual
     * unless the caller parses it first.
     */
    private String CreateTime;
    /**
     * Like StartYear and StudentState, this int is 0 when never set, so a stored 0 cannot be told
     * apart from a missing value.
     */
    private int CurrentYear;
    private boolean Disabled;
    private String GradeID;
    /**
     * Guardian 1's ID is held in three fields: this MaskEntity plus separate mask-text and
     * raw-text strings. Each setter writes only its own field, so updating one leaves the other
     * two unchanged.
     */
    private MaskEntity Guardian1ID;
    private String Guardian1IDMaskText;
    private String Guardian1IDRawText;
    /**
     * The guardian's ID type appears both as a DictEntity and as the loose ID and name strings
     * below; these are independent copies, not views of one value.
     */
    private DictEntity Guardian1IDType;
    private String Guardian1IDTypeID;
    private String Guardian1IDTypeName;
    private String Guardian1Name;
    /**
     * The phone follows the same three-field pattern as the ID above, with nothing linking the
     * object to the two strings.
     */
    private MaskEntity Guardian1Phone;
    private String Guardian1PhoneMaskText;
    private String Guardian1PhoneRawText;
    /**
     * Guardian 2 has only a name and a phone; there are no ID or ID-type fields for the second
     * guardian.
     */
    private String Guardian2Name;
    private MaskEntity Guardian2Phone;
    private String Guardian2PhoneMaskText;
    private String Guardian2PhoneRawText;
    /**
     * The student's own ID number is again stored as an object, a mask text and a raw text, each
     * set separately.
     */
    private MaskEntity IDNumber;
    private String IDNumberMaskText;
    private String IDNumberRawText;
    private DictEntity IDType;
    private String IDTypeID;
    private String IDTypeName;
    /**
     * This flag is read through getIsGuardian rather than an is-prefixed getter. Bean-style tools
     * therefore see a property named isGuardian here, while CanLogin and Disabled appear as
     * canLogin and disabled.
     */
    private boolean IsGuardian;
    private DictEntity Nation;
    private String NationID;
    private String NationName;
    private String SchoolID;
    /**
     * Sex carries four strings besides the DictEntity (ID, name and a separate SexName_D), and
     * none of them is derived from another.
     */
    private DictEntity Sex;
    private String SexID;
    private String SexName;
    private String SexName_D;
    private String SpOthers;
    private int StartYear;
    private String StudentCode;
    private String StudentID;
    private String StudentName;
    /**
     * StudentState is a bare int and StudentStateName a separate string; the class holds no
     * mapping between the two, so setting one never changes the other.
     */
    private int StudentState;
    private String StudentStateName;
    /**
     * User and UserID are stored independently: UserID is not read from the UserEntity and can
     * differ from it if the two are set separately.
     */
    private UserEntity User;
    private String UserID;
    /**
     * Getters return the stored reference itself, so the MaskEntity, DictEntity and UserEntity
     * objects handed out are the same instances held by this item.
     */
    public String getBirthday() {
        return Birthday;
    }

    public String getClassID() {
        return ClassID;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public int getCurrentYear() {
        return CurrentYear;
    }

    public String getGradeID() {
        return GradeID;
    }

    public MaskEntity getGuardian1ID() {
        return Guardian1ID;
    }

    public String getGuardian1IDMaskText() {
        return Guardian1IDMaskText;
    }

    public String getGuardian1IDRawText() {
        return Guardian1IDRawText;
    }

    public DictEntity getGuardian1IDType() {
        return Guardian1IDType;
    }

    public String getGuardian1IDTypeID() {
        return Guardian1IDTypeID;
    }

    public String getGuardian1IDTypeName() {
        return Guardian1IDTypeName;
    }

    public String getGuardian1Name() {
        return Guardian1Name;
    }

    public MaskEntity getGuardian1Phone() {
        return Guardian1Phone;
    }

    public String getGuardian1PhoneMaskText() {
        return Guardian1PhoneMaskText;
    }

    public String getGuardian1PhoneRawText() {
        return Guardian1PhoneRawText;
    }

    public String getGuardian2Name() {
        return Guardian2Name;
    }

    public MaskEntity getGuardian2Phone() {
        return Guardian2Phone;
    }

    public String getGuardian2PhoneMaskText() {
        return Guardian2PhoneMaskText;
    }

    public String getGuardian2PhoneRawText() {
        return Guardian2PhoneRawText;
    }

    public MaskEntity getIDNumber() {
        return IDNumber;
    }

    public String getIDNumberMaskText() {
        return IDNumberMaskText;
    }

    public String getIDNumberRawText() {
        return IDNumberRawText;
    }

    public DictEntity getIDType() {
        return IDType;
    }

    public String getIDTypeID() {
        return IDTypeID;
    }

    public String getIDTypeName() {
        return IDTypeName;
    }

    public boolean getIsGuardian() {
        return IsGuardian;
    }

    public DictEntity getNation() {
        return Nation;
    }

    public String getNationID() {
        return NationID;
    }

    public String getNationName() {
        return NationName;
    }

    public String getSchoolID() {
        return SchoolID;
    }

    public DictEntity getSex() {
        return Sex;
    }

    public String getSexID() {
        return SexID;
    }

    public String getSexName() {
        return SexName;
    }

    public String getSexName_D() {
        return SexName_D;
    }

    public String getSpOthers() {
        return SpOthers;
    }

    public int getStartYear() {
        return StartYear;
    }

    public String getStudentCode() {
        return StudentCode;
    }

    public String getStudentID() {
        return StudentID;
    }

    public String getStudentName() {
        return StudentName;
    }

    public int getStudentState() {
        return StudentState;
    }

    public String getStudentStateName() {
        return StudentStateName;
    }

    public UserEntity getUser() {
        return User;
    }

    public String getUserID() {
        return UserID;
    }

    public boolean isCanLogin() {
        return CanLogin;
    }

    public boolean isDisabled() {
        return Disabled;
    }

    public void setBirthday(String birthday) {
        Birthday = birthday;
    }

    public void setCanLogin(boolean canLogin) {
        CanLogin = canLogin;
    }

    public void setClassID(String classID) {
        ClassID = classID;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public void setCurrentYear(int currentYear) {
        CurrentYear = currentYear;
    }

    public void setDisabled(boolean disabled) {
        Disabled = disabled;
    }

    public void setGradeID(String gradeID) {
        GradeID = gradeID;
    }

    public void setGuardian1ID(MaskEntity guardian1ID) {
        Guardian1ID = guardian1ID;
    }

    public void setGuardian1IDMaskText(String guardian1IDMaskText) {
        Guardian1IDMaskText = guardian1IDMaskText;
    }

    public void setGuardian1IDRawText(String guardian1IDRawText) {
        Guardian1IDRawText = guardian1IDRawText;
    }

    public void setGuardian1IDType(DictEntity guardian1IDType) {
        Guardian1IDType = guardian1IDType;
    }

    public void setGuardian1IDTypeID(String guardian1IDTypeID) {
        Guardian1IDTypeID = guardian1IDTypeID;
    }

    public void setGuardian1IDTypeName(String guardian1IDTypeName) {
        Guardian1IDTypeName = guardian1IDTypeName;
    }

    public void setGuardian1Name(String guardian1Name) {
        Guardian1Name = guardian1Name;
    }

    public void setGuardian1Phone(MaskEntity guardian1Phone) {
        Guardian1Phone = guardian1Phone;
    }

    public void setGuardian1PhoneMaskText(String guardian1PhoneMaskText) {
        Guardian1PhoneMaskText = guardian1PhoneMaskText;
    }

    public void setGuardian1PhoneRawText(String guardian1PhoneRawText) {
        Guardian1PhoneRawText = guardian1PhoneRawText;
    }

    public void setGuardian2Name(String guardian2Name) {
        Guardian2Name = guardian2Name;
    }

    public void setGuardian2Phone(MaskEntity guardian2Phone) {
        Guardian2Phone = guardian2Phone;
    }

    public void setGuardian2PhoneMaskText(String guardian2PhoneMaskText) {
        Guardian2PhoneMaskText = guardian2PhoneMaskText;
    }

    public void setGuardian2PhoneRawText(String guardian2PhoneRawText) {
        Guardian2PhoneRawText = guardian2PhoneRawText;
    }

    /**
     * The parameter has the same name as the field, so this. is what makes the assignment reach
     * the field. Without it, the parameter would be assigned to itself and the field would stay
     * unchanged.
     */
    public void setIDNumber(MaskEntity IDNumber) {
        this.IDNumber = IDNumber;
    }

    public void setIDNumberMaskText(String IDNumberMaskText) {
        this.IDNumberMaskText = IDNumberMaskText;
    }

    public void setIDNumberRawText(String IDNumberRawText) {
        this.IDNumberRawText = IDNumberRawText;
    }

    public void setIDType(DictEntity IDType) {
        this.IDType = IDType;
    }

    public void setIDTypeID(String IDTypeID) {
        this.IDTypeID = IDTypeID;
    }

    public void setIDTypeName(String IDTypeName) {
        this.IDTypeName = IDTypeName;
    }

    /**
     * As with the ID setters, the parameter shadows the field, and this. is required for the value
     * to be stored.
     */
    public void setIsGuardian(boolean IsGuardian) {
        this.IsGuardian = IsGuardian;
    }

    public void setNation(DictEntity nation) {
        Nation = nation;
    }

    public void setNationID(String nationID) {
        NationID = nationID;
    }

    public void setNationName(String nationName) {
        NationName = nationName;
    }

    public void setSchoolID(String schoolID) {
        SchoolID = schoolID;
    }

    public void setSex(DictEntity sex) {
        Sex = sex;
    }

    public void setSexID(String sexID) {
        SexID = sexID;
    }

    public void setSexName(String sexName) {
        SexName = sexName;
    }

    public void setSexName_D(String sexName_D) {
        SexName_D = sexName_D;
    }

    public void setSpOthers(String spOthers) {
        SpOthers = spOthers;
    }

    public void setStartYear(int startYear) {
        StartYear = startYear;
    }

    public void setStudentCode(String studentCode) {
        StudentCode = studentCode;
    }

    public void setStudentID(String studentID) {
        StudentID = studentID;
    }

    public void setStudentName(String studentName) {
        StudentName = studentName;
    }

    public void setStudentState(int studentState) {
        StudentState = studentState;
    }

    public void setStudentStateName(String studentStateName) {
        StudentStateName = studentStateName;
    }

    /**
     * Stores the reference as given, null included; UserID is not updated to match.
     */
    public void setUser(UserEntity user) {
        User = user;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }
}
