/*
 * Holds one student's profile: identity and code, class and grade, start and current year values,
 * state, birthday, ID document, sex, nation, guardians' names, phones and ID, a StudentSpecialItem
 * and the linked user. Several facts are stored in more than one form. A MaskEntity object sits
 * beside separate mask-text and raw-text strings, and a DictEntity sits beside separate ID and
 * name strings. Every setter writes only its own field, and nothing derives one form from another.
 * Whoever fills an instance decides which forms are set, and readers must use the same ones.
 */
package online.pelviro.qxt.module_class_teacher.entity;

import online.pelviro.qxt.common_base.entity.DictEntity;
import online.pelviro.qxt.common_base.entity.MaskEntity;
import online.pelviro.qxt.common_base.entity.UserEntity;

/**
 * 学生信息
 */
public class StudentItem {
    /**
     * BirthDayZ and Birthday are two separate text fields with no code linking them. Which one is
     * filled depends on the writer, and neither is parsed here.
     */
    private String BirthDayZ;
    private String Birthday;
    private String ClassID;
    private String ClassName;
    /**
     * CurrentYear and StartYear are ints that read 0 when not set. Nothing here checks their order
     * or computes one from the other.
     */
    private int CurrentYear;
    private String GradeID;
    /**
     * Guardian 1's ID exists as this MaskEntity and as the separate mask and raw strings below;
     * setting one form does not fill the others.
     */
    private MaskEntity Guardian1ID;
    private String Guardian1IDMaskText;
    /**
     * Both a raw and a mask form are kept. The getters return whichever was stored without
     * choosing between them, so the caller decides which one is shown.
     */
    private String Guardian1IDRawText;
    /**
     * The guardian ID type appears as this DictEntity and as the ID and name strings that follow,
     * and each is set on its own.
     */
    private DictEntity Guardian1IDType;
    private String Guardian1IDTypeID;
    private String Guardian1IDTypeName;
    private String Guardian1Name;
    /**
     * Guardian 1's phone has the same three forms as the ID: an object, mask text and raw text.
     */
    private MaskEntity Guardian1Phone;
    private String Guardian1PhoneMaskText;
    private String Guardian1PhoneRawText;
    /**
     * Guardian 2 has only a name and the three phone forms; there are no ID or ID-type fields for
     * this guardian.
     */
    private String Guardian2Name;
    private MaskEntity Guardian2Phone;
    private String Guardian2PhoneMaskText;
    private String Guardian2PhoneRawText;
    /**
     * The student's own ID number follows the same pattern of object, mask text and raw text as
     * the guardian fields.
     */
    private MaskEntity IDNumber;
    private String IDNumberMaskText;
    private String IDNumberRawText;
    private DictEntity IDType;
    private String IDTypeID;
    private String IDTypeName;
    /**
     * A further name field next to IDTypeName; no code links the two.
     */
    private String IDTypeNameZ;
    /**
     * Nation and Sex each pair a DictEntity with separate ID and name strings, and SexName_D is
     * one more independent sex label.
     */
    private DictEntity Nation;
    private String NationID;
    private String NationName;
    private DictEntity Sex;
    private String SexID;
    private String SexName;
    private String SexName_D;
    private String Special;
    private int StartYear;
    private String StudentCode;
    private String StudentGradeName;
    private String StudentID;
    private String StudentName;
    /**
     * StudentSpecial is an object while Special is a plain string, and the two are set
     * independently.
     */
    private StudentSpecialItem StudentSpecial;
    /**
     * An int code whose labels StudentStateName and StudentStateName_E are separate fields.
     * Updating the code does not update either label, and an unset code reads 0.
     */
    private int StudentState;
    private String StudentStateName;
    private String StudentStateName_E;
    private String TeacherName;
    /**
     * User holds a UserEntity and UserID holds a separate string. setUser does not change UserID,
     * so the two can point to different users if only one is updated.
     */
    private UserEntity User;
    private String UserID;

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

    public int getCurrentYear() {
        return CurrentYear;
    }

    public String getGradeID() {
        return GradeID;
    }

    /**
     * Returns the stored MaskEntity itself, so changes through it show in this student; it is null
     * when none was set.
     */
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

    public DictEntity getNation() {
        return Nation;
    }

    public String getNationID() {
        return NationID;
    }

    public String getNationName() {
        return NationName;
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

    public String getSpecial() {
        return Special;
    }

    public int getStartYear() {
        return StartYear;
    }

    public String getStudentCode() {
        return StudentCode;
    }

    public String getStudentGradeName() {
        return StudentGradeName;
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

    public void setBirthDayZ(String birthDayZ) {
        BirthDayZ = birthDayZ;
    }

    public void setBirthday(String birthday) {
        Birthday = birthday;
    }

    public void setClassID(String classID) {
        ClassID = classID;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    public void setCurrentYear(int currentYear) {
        CurrentYear = currentYear;
    }

    public void setGradeID(String gradeID) {
        GradeID = gradeID;
    }

    /**
     * Replaces only the object form; Guardian1IDMaskText and Guardian1IDRawText keep their old
     * values.
     */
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
     * Stores the object as given; IDNumberMaskText and IDNumberRawText are left as they were.
     */
    public void setIDNumber(MaskEntity iDNumber) {
        IDNumber = iDNumber;
    }

    public void setIDNumberMaskText(String iDNumberMaskText) {
        IDNumberMaskText = iDNumberMaskText;
    }

    public void setIDNumberRawText(String iDNumberRawText) {
        IDNumberRawText = iDNumberRawText;
    }

    public void setIDType(DictEntity iDType) {
        IDType = iDType;
    }

    public void setIDTypeID(String iDTypeID) {
        IDTypeID = iDTypeID;
    }

    public void setIDTypeName(String iDTypeName) {
        IDTypeName = iDTypeName;
    }

    public void setIDTypeNameZ(String iDTypeNameZ) {
        IDTypeNameZ = iDTypeNameZ;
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

    public void setSpecial(String special) {
        Special = special;
    }

    public void setStartYear(int startYear) {
        StartYear = startYear;
    }

    public void setStudentCode(String studentCode) {
        StudentCode = studentCode;
    }

    public void setStudentGradeName(String studentGradeName) {
        StudentGradeName = studentGradeName;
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
     * Changing the state code here leaves StudentStateName and StudentStateName_E holding the
     * labels of the old state until they are set too.
     */
    public void setStudentState(int studentState) {
        StudentState = studentState;
    }

    public void setStudentStateName(String studentStateName) {
        StudentStateName = studentStateName;
    }

    public void setStudentStateName_E(String studentStateName_E) {
        StudentStateName_E = studentStateName_E;
    }

    public void setTeacherName(String teacherName) {
        TeacherName = teacherName;
    }

    /**
     * Only the User object changes; UserID keeps whatever it held.
     */
    public void setUser(UserEntity user) {
        User = user;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }
}
