/*
 * Holds one student record as plain mutable state: identity, class and school placement, region,
 * birthday, counts, a default flag, the student's ID number, two guardians' details and a nested
 * StudentSpecialItem. Every field is private and is reached only through a getter and setter that
 * read or assign that one field, with no validation, conversion or defaulting. Several facts are
 * kept in more than one form side by side, such as a DictEntity beside ID and name strings, or a
 * MaskEntity beside mask and raw text. Each form has its own setter, so nothing in the class keeps
 * them in agreement.
 */
package online.pelviro.qxt.module_parent.entity;

import online.pelviro.qxt.common_base.entity.DictEntity;
import online.pelviro.qxt.common_base.entity.MaskEntity;

/**
 * Until a setter runs, every reference field is null, the two int counts are 0 and IsDefault is
 * false. Nothing here fills defaults or checks that identifiers such as StudentID or ClassID have
 * been set.
 */
public class RelationStudentItem {
    private String Address;
    /**
     * A plain int count with no range check: a negative value passed to the setter is stored as
     * is. Reading it before any set gives 0, which a caller cannot tell apart from a real zero.
     */
    private int AlreadyInClassCount;
    private String Area;
    private String AreaName;
    /**
     * Kept as text and never parsed, so any string, including an empty one, is accepted and
     * returned unchanged.
     */
    private String Birthday;
    private String City;
    private String CityName;
    private String ClassID;
    private String ClassName;
    /**
     * Spelled CreaterDate in the field and in both accessors; keep all three in step if any one is
     * renamed.
     */
    private String CreaterDate;
    /**
     * Stored beside GradeID as a separate object. The two are set independently and may disagree.
     */
    private DictEntity GradeDictionaryID;
    private String GradeID;
    /**
     * The first guardian's ID is held three ways: this MaskEntity, a mask string and a raw string.
     * Its type is held as a DictEntity plus ID and name strings. Each of these six fields has its
     * own setter, so updating one leaves the other five as they were.
     */
    private MaskEntity Guardian1ID;
    private String Guardian1IDMaskText;
    private String Guardian1IDRawText;
    private DictEntity Guardian1IDType;
    private String Guardian1IDTypeID;
    private String Guardian1IDTypeName;
    private String Guardian1Name;
    /**
     * Both guardians' phones follow the same pattern, with an object, a mask string and a raw
     * string stored side by side and nothing derived between them.
     */
    private MaskEntity Guardian1Phone;
    private String Guardian1PhoneMaskText;
    private String Guardian1PhoneRawText;
    private String Guardian2Name;
    private MaskEntity Guardian2Phone;
    private String Guardian2PhoneMaskText;
    private String Guardian2PhoneRawText;
    /**
     * The student's ID number as a MaskEntity with a parallel mask string; as with the guardian
     * fields, the two are set separately.
     */
    private MaskEntity IDNumber;
    private String IDNumberMaskText;
    /**
     * Read through getIsDefault rather than an is-prefixed getter. Under JavaBeans naming this
     * yields a property called isDefault, not default, so renaming either accessor changes that
     * derived name.
     */
    private boolean IsDefault;
    private DictEntity Nation;
    private String PSRID;
    private String Province;
    private String ProvinceName;
    /**
     * Like AlreadyInClassCount, an unchecked int that reads 0 until it is set.
     */
    private int PurchasedCount;
    private String SchoolCode;
    private String SchoolID;
    private String SchoolName;
    private DictEntity Sex;
    private String StudentCode;
    private String StudentID;
    private String StudentName;
    private String StudentSexName;
    /**
     * Held by reference: getStudentSpecial returns this same object. Changes a caller makes to it
     * are visible through this record.
     */
    private StudentSpecialItem StudentSpecial;
    /**
     * Kept separate from UserID below; the two strings are set independently and nothing ties one
     * to the other.
     */
    private String StudentUserId;
    private String UserID;

    /**
     * Each getter returns its field directly. A String or object field not yet set returns null,
     * and an object field returns the stored reference, not a copy.
     */
    public String getAddress() {
        return Address;
    }

    public int getAlreadyInClassCount() {
        return AlreadyInClassCount;
    }

    public String getArea() {
        return Area;
    }

    public String getAreaName() {
        return AreaName;
    }

    public String getBirthday() {
        return Birthday;
    }

    public String getCity() {
        return City;
    }

    public String getCityName() {
        return CityName;
    }

    public String getClassID() {
        return ClassID;
    }

    public String getClassName() {
        return ClassName;
    }

    public String getCreaterDate() {
        return CreaterDate;
    }

    public DictEntity getGradeDictionaryID() {
        return GradeDictionaryID;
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

    public boolean getIsDefault() {
        return IsDefault;
    }

    public DictEntity getNation() {
        return Nation;
    }

    public String getPSRID() {
        return PSRID;
    }

    public String getProvince() {
        return Province;
    }

    public String getProvinceName() {
        return ProvinceName;
    }

    public int getPurchasedCount() {
        return PurchasedCount;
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

    public String getStudentCode() {
        return StudentCode;
    }

    public String getStudentID() {
        return StudentID;
    }

    public String getStudentName() {
        return StudentName;
    }

    public String getStudentSexName() {
        return StudentSexName;
    }

    public StudentSpecialItem getStudentSpecial() {
        return StudentSpecial;
    }

    public String getStudentUserId() {
        return StudentUserId;
    }

    public String getUserID() {
        return UserID;
    }

    /**
     * Each setter assigns its argument straight to one field, accepting null or any value, and
     * touches no other field. Because no setter reads another field, the order in which they are
     * called makes no difference.
     */
    public void setAddress(String address) {
        Address = address;
    }

    public void setAlreadyInClassCount(int alreadyInClassCount) {
        AlreadyInClassCount = alreadyInClassCount;
    }

    public void setArea(String area) {
        Area = area;
    }

    public void setAreaName(String areaName) {
        AreaName = areaName;
    }

    public void setBirthday(String birthday) {
        Birthday = birthday;
    }

    public void setCity(String city) {
        City = city;
    }

    public void setCityName(String cityName) {
        CityName = cityName;
    }

    public void setClassID(String classID) {
        ClassID = classID;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    public void setCreaterDate(String createrDate) {
        CreaterDate = createrDate;
    }

    public void setGradeDictionaryID(DictEntity gradeDictionaryID) {
        GradeDictionaryID = gradeDictionaryID;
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
     * The parameter shares the field's name, so this. is required. Without it the assignment would
     * only set the parameter to itself and leave the field unchanged.
     */
    public void setIDNumber(MaskEntity IDNumber) {
        this.IDNumber = IDNumber;
    }

    /**
     * Same shadowing as setIDNumber, so the this. prefix must stay.
     */
    public void setIDNumberMaskText(String IDNumberMaskText) {
        this.IDNumberMaskText = IDNumberMaskText;
    }

    public void setIsDefault(boolean isDefault) {
        IsDefault = isDefault;
    }

    public void setNation(DictEntity nation) {
        Nation = nation;
    }

    /**
     * The parameter again shadows the field; this. is what makes the assignment reach the object.
     */
    public void setPSRID(String PSRID) {
        this.PSRID = PSRID;
    }

    public void setProvince(String province) {
        Province = province;
    }

    public void setProvinceName(String provinceName) {
        ProvinceName = provinceName;
    }

    public void setPurchasedCount(int purchasedCount) {
        PurchasedCount = purchasedCount;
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

    public void setStudentCode(String studentCode) {
        StudentCode = studentCode;
    }

    public void setStudentID(String studentID) {
        StudentID = studentID;
    }

    public void setStudentName(String studentName) {
        StudentName = studentName;
    }

    public void setStudentSexName(String studentSexName) {
        StudentSexName = studentSexName;
    }

    public void setStudentSpecial(StudentSpecialItem studentSpecial) {
        StudentSpecial = studentSpecial;
    }

    public void setStudentUserId(String studentUserId) {
        StudentUserId = studentUserId;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }
}
