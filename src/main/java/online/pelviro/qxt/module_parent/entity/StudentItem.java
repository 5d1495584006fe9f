/*
 * Holds one student's profile as plain mutable state: identity, school and class placement, birth
 * dates, ID document, nation, sex, state, guardians and an attached UserEntity. Many facts are
 * kept in several forms side by side, such as a DictEntity with ID and name strings, or a
 * MaskEntity with mask and raw text. Each form has its own setter, so nothing here keeps them in
 * agreement. Every accessor reads or writes a single field with no validation or defaulting.
 * StudentLeaveEntity extends this class, so any change to these fields or accessors also reaches
 * that subclass.
 */
package online.pelviro.qxt.module_parent.entity;

import online.pelviro.qxt.common_base.entity.DictEntity;
import online.pelviro.qxt.common_base.entity.MaskEntity;
import online.pelviro.qxt.common_base.entity.UserEntity;

/**
 * Until a setter runs, reference fields are null, ints are 0 and booleans are false. Code that
 * reads a field early sees these values, not an error.
 */
public class StudentItem {
    /**
     * BirthDayZ and Birthday are two independent strings. Setting one leaves the other unchanged,
     * and neither is parsed.
     */
    private String BirthDayZ;
    private String Birthday;
    /**
     * Read through isCanLogin, while IsGuardian is read through getIsGuardian. Bean-style naming
     * derives canLogin from the first and isGuardian from the second, so switching either accessor
     * to the other form changes its property name.
     */
    private boolean CanLogin;
    private String ClassID;
    private String ClassName;
    private String CreateTime;
    /**
     * CurrentYear and StartYear are independent ints, with no check on their values or on how they
     * relate; unset, each reads as 0.
     */
    private int CurrentYear;
    /**
     * Read through isDisabled; it stays false until setDisabled is called with true.
     */
    private boolean Disabled;
    private String GradeID;
    private String GradeName;
    /**
     * The first guardian's ID is held as this MaskEntity plus mask and raw strings, and its type
     * as a DictEntity plus ID and name strings. All six fields are independent.
     */
    private MaskEntity Guardian1ID;
    private String Guardian1IDMaskText;
    private String Guardian1IDRawText;
    private DictEntity Guardian1IDType;
    private String Guardian1IDTypeID;
    private String Guardian1IDTypeName;
    private String Guardian1Name;
    /**
     * Each guardian's phone is kept as an object, a mask string and a raw string, and no setter
     * updates more than one of them.
     */
    private MaskEntity Guardian1Phone;
    private String Guardian1PhoneMaskText;
    private String Guardian1PhoneRawText;
    private String Guardian2Name;
    private MaskEntity Guardian2Phone;
    private String Guardian2PhoneMaskText;
    private String Guardian2PhoneRawText;
    /**
     * The student's own ID number in three forms, a MaskEntity, a mask string and a raw string,
     * each with its own setter.
     */
    private MaskEntity IDNumber;
    private String IDNumberMaskText;
    private String IDNumberRawText;
    /**
     * The document type is held as a DictEntity and again as the IDTypeID, IDTypeName and
     * IDTypeNameZ strings; all four are separate fields.
     */
    private DictEntity IDType;
    private String IDTypeID;
    private String IDTypeName;
    private String IDTypeNameZ;
    private boolean IsGuardian;
    /**
     * Nation, NationID and NationName follow the same pattern, and nothing syncs them.
     */
    private DictEntity Nation;
    private String NationID;
    private String NationName;
    private String SchoolCode;
    private String SchoolID;
    private String SchoolName;
    /**
     * Sex is stored as a DictEntity plus the SexID, SexName and SexName_D strings, each set on its
     * own.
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
    private StudentSpecialItem StudentSpecial;
    /**
     * A state code as an int with two name strings beside it. Unset, the code reads 0 and the
     * names read null, and nothing in the class maps the code to either name.
     */
    private int StudentState;
    private String StudentStateName;
    private String StudentStateName_E;
    private String TeacherName;
    /**
     * Held by reference: getUser returns this same UserEntity, so a caller's changes to it are
     * visible through this record.
     */
    private UserEntity User;
    private String UserID;

    /**
     * Each getter returns its field directly, with null for unset references and the stored object
     * itself for object fields.
     */
    public String getBirthDayZ() {
        return BirthDayZ;
    }

    public String getBirthday() {
        return Birthday;
    }

    public String getClassID() {
        return ClassID;
    }

    public String getClassName() {
        return ClassName;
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

    public String getGradeName() {
        return GradeName;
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

    public String getIDTypeNameZ() {
        return IDTypeNameZ;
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

    public String getSchoolCode() {
        return SchoolCode;
    }

    public String getSchoolID() {
        return SchoolID;
    }

    public String getSchoolName() {
        return SchoolName;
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

    public StudentSpecialItem getStudentSpecial() {
        return StudentSpecial;
    }

    public int getStudentState() {
        return StudentState;
    }

    public String getStudentStateName() {
        return StudentStateName;
    }

    public String getStudentStateName_E() {
        return StudentStateName_E;
    }

    public String getTeacherName() {
        return TeacherName;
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

    /**
     * Each setter assigns its argument to exactly one field, accepting null or any value. Setters
     * never read other fields, so the order of calls does not matter.
     */
    public void setBirthDayZ(String birthDayZ) {
        BirthDayZ = birthDayZ;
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

    public void setClassName(String className) {
        ClassName = className;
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

    public void setGradeName(String gradeName) {
        GradeName = gradeName;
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
     * From here through setIDTypeNameZ each parameter shares its field's name, so the this. prefix
     * is required. Dropping it would make the assignment target the parameter and leave the field
     * untouched.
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

    public void setIDTypeNameZ(String IDTypeNameZ) {
        this.IDTypeNameZ = IDTypeNameZ;
    }

    public void setIsGuardian(boolean isGuardian) {
        IsGuardian = isGuardian;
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

    public void setSchoolCode(String schoolCode) {
        SchoolCode = schoolCode;
    }

    public void setSchoolID(String schoolID) {
        SchoolID = schoolID;
    }

    public void setSchoolName(String schoolName) {
        SchoolName = schoolName;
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

    /**
     * The underscore stays in the field and accessor names but not in the parameter. The parameter
     * name is local, so only the field and accessor names matter outside the class.
     */
    public void setSexName_D(String sexNameD) {
        SexName_D = sexNameD;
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

    public void setStudentSpecial(StudentSpecialItem studentSpecial) {
        StudentSpecial = studentSpecial;
    }

    /**
     * Accepts any int and does not touch StudentStateName or StudentStateName_E; those keep
     * whatever values they already had.
     */
    public void setStudentState(int studentState) {
        StudentState = studentState;
    }

    public void setStudentStateName(String studentStateName) {
        StudentStateName = studentStateName;
    }

    public void setStudentStateName_E(String studentStateNameE) {
        StudentStateName_E = studentStateNameE;
    }

    public void setTeacherName(String teacherName) {
        TeacherName = teacherName;
    }

    /**
     * Stores the given reference, which may be null, without copying it.
     */
    public void setUser(UserEntity user) {
        User = user;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }
}
