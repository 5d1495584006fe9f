/*
 * Holds one student's details as a flat set of fields, written through setters and read through
 * getters that store and return each value unchanged. Four fields are DictEntity objects held by
 * reference; the rest are Strings and booleans, so dates such as Birthday and CreaterDate are
 * plain text. No field is validated, and the class is not Serializable and declares no equals or
 * hashCode.
 */
package online.pelviro.qxt.module_parent.entity;

import online.pelviro.qxt.common_base.entity.DictEntity;

public class MyStudentItem {
    private String StudentID;
    private String UserID;
    private String StudentCode;
    private String StudentName;
    /**
     * Sex, Nation, IDType and GradeDictionaryID hold DictEntity references. Each getter returns
     * the very object its setter received, not a copy.
     */
    private DictEntity Sex;
    private DictEntity Nation;
    private DictEntity IDType;
    private String IDNumberText;
    /**
     * Kept as text with no date parsing, so any string, including an empty or malformed one, is
     * accepted.
     */
    private String Birthday;
    /**
     * GradeID and GradeDictionaryID are set separately, and nothing keeps them consistent.
     */
    private String GradeID;
    private DictEntity GradeDictionaryID;
    private String ClassID;
    private String ClassName;
    private String Guardian1Name;
    /**
     * Stored and returned exactly as given. This class does no masking or formatting of its own,
     * and the same holds for IDNumberText.
     */
    private String Guardian1PhoneMaskText;
    private String SchoolID;
    private String SchoolName;
    private String SchoolCode;
    private String CreaterDate;
    private String PSRID;

    /**
     * IsDefault is false on a new instance, and nothing here ensures that only one student in a
     * list has it set.
     */
    private boolean IsDefault;
    /**
     * Each of these three booleans pairs with a String below: SpAllergyHistory, SpMedicineName and
     * SpIllnessName. Setting a flag to false does not clear its text, so check the flag before
     * showing the text.
     */
    private boolean SpAllergy;
    private boolean SpMedicine;
    private boolean SpIllness;

    private String SpAllergyHistory;
    private String SpMedicineName;
    private String SpIllnessName;
    /**
     * SpOthers has no matching flag and is read on its own.
     */
    private String SpOthers;

    public String getBirthday() {
        return Birthday;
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

    public String getGuardian1Name() {
        return Guardian1Name;
    }

    public String getGuardian1PhoneMaskText() {
        return Guardian1PhoneMaskText;
    }

    public String getIDNumberText() {
        return IDNumberText;
    }

    public DictEntity getIDType() {
        return IDType;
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

    public boolean getSpAllergy() {
        return SpAllergy;
    }

    public String getSpAllergyHistory() {
        return SpAllergyHistory;
    }

    public boolean getSpIllness() {
        return SpIllness;
    }

    public String getSpIllnessName() {
        return SpIllnessName;
    }

    public boolean getSpMedicine() {
        return SpMedicine;
    }

    public String getSpMedicineName() {
        return SpMedicineName;
    }

    public String getSpOthers() {
        return SpOthers;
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

    public String getUserID() {
        return UserID;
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

    public void setCreaterDate(String createrDate) {
        CreaterDate = createrDate;
    }

    public void setGradeDictionaryID(DictEntity gradeDictionaryID) {
        GradeDictionaryID = gradeDictionaryID;
    }

    public void setGradeID(String gradeID) {
        GradeID = gradeID;
    }

    public void setGuardian1Name(String guardian1Name) {
        Guardian1Name = guardian1Name;
    }

    public void setGuardian1PhoneMaskText(String guardian1PhoneMaskText) {
        Guardian1PhoneMaskText = guardian1PhoneMaskText;
    }

    /**
     * The parameter has the same name as the field, so the this prefix is needed. Without it the
     * assignment would set the parameter to itself and leave the field null.
     */
    public void setIDNumberText(String IDNumberText) {
        this.IDNumberText = IDNumberText;
    }

    /**
     * Same shadowing as in setIDNumberText, so the this prefix must stay.
     */
    public void setIDType(DictEntity IDType) {
        this.IDType = IDType;
    }

    public void setIsDefault(boolean isDefault) {
        IsDefault = isDefault;
    }

    public void setNation(DictEntity nation) {
        Nation = nation;
    }

    /**
     * Same shadowing again: the parameter hides the field, so the this prefix must stay.
     */
    public void setPSRID(String PSRID) {
        this.PSRID = PSRID;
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

    public void setSpAllergy(boolean spAllergy) {
        SpAllergy = spAllergy;
    }

    public void setSpAllergyHistory(String spAllergyHistory) {
        SpAllergyHistory = spAllergyHistory;
    }

    public void setSpIllness(boolean spIllness) {
        SpIllness = spIllness;
    }

    public void setSpIllnessName(String spIllnessName) {
        SpIllnessName = spIllnessName;
    }

    public void setSpMedicine(boolean spMedicine) {
        SpMedicine = spMedicine;
    }

    public void setSpMedicineName(String spMedicineName) {
        SpMedicineName = spMedicineName;
    }

    public void setSpOthers(String spOthers) {
        SpOthers = spOthers;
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

    public void setUserID(String userID) {
        UserID = userID;
    }
}
