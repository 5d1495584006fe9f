/*
 * A mutable teacher profile holding strings and two int codes, references to AgencyEntity,
 * UserEntity and DictEntity objects, and a list of nested TeacherEducationBean rows. Each accessor
 * reads or writes exactly one field, with no validation, defaulting or copying, so a new instance
 * holds null for every object and string field and 0 for both ints. Several facts are stored more
 * than once, as a DictEntity or ID and again as display text, and the class does not keep those
 * copies in agreement.
 */
package online.pelviro.qxt.common_base.entity;

import java.util.List;

public class TeacherMainItem {
    private AgencyEntity Agency;
    /**
     * Birthday is a plain string, as is CreaterDate below. No date parsing or format check happens
     * here, so each holds whatever text its setter received.
     */
    private String Birthday;
    private String CertificateB;
    private String CertificateF;
    private String CertificateNo;
    /**
     * CreateUser and UserID both hold whole UserEntity objects rather than ID strings, shared by
     * reference with whoever set them.
     */
    private UserEntity CreateUser;
    private String CreaterDate;
    private String Email;
    /**
     * GenderID and GenderText are separate strings; setting one leaves the other unchanged.
     */
    private String GenderID;
    private String GenderText;
    /**
     * IDType, IDTypeID and IDTypeText are three independent fields, and setting one leaves the
     * other two untouched. Code filling this object from another source must set all three if it
     * needs them to agree; the same holds for the three Nationality fields below.
     */
    private DictEntity IDType;
    private String IDTypeID;
    private String IDTypeText;
    private DictEntity Nationality;
    private String NationalityID;
    private String NationalityText;
    private String TeacherCode;
    /**
     * The list reference is stored and returned as is, so adding to or removing from the list
     * returned by getTeacherEducation changes this object's contents. It is null until
     * setTeacherEducation is called.
     */
    private List<TeacherEducationBean> TeacherEducation;
    private String TeacherID;
    private String TeacherName;
    /**
     * TeacherStatus and TeacherType are raw int codes whose names sit separately in
     * TeacherStatusText and TeacherTypeText. An unset instance reports 0 for both codes and null
     * for both texts.
     */
    private int TeacherStatus;
    private String TeacherStatusText;
    private int TeacherType;
    private String TeacherTypeText;
    private String Tel;
    private UserEntity UserID;

    /**
     * Static nested type, so instances need no enclosing TeacherMainItem. Each carries its own
     * TeacherID, and nothing links that ID to the outer object's TeacherID field.
     */
    public static class TeacherEducationBean {
        private String EducationCode;
        private String EducationText;
        private String SchoolCode;
        private String SchoolName;
        private String TeacherID;

        public String getEducationCode() {
            return this.EducationCode;
        }

        public String getEducationText() {
            return this.EducationText;
        }

        public String getSchoolCode() {
            return this.SchoolCode;
        }

        public String getSchoolName() {
            return this.SchoolName;
        }

        public String getTeacherID() {
            return this.TeacherID;
        }

        public void setEducationCode(String educationCode) {
            this.EducationCode = educationCode;
        }

        public void setEducationText(String educationText) {
            this.EducationText = educationText;
        }

        public void setSchoolCode(String schoolCode) {
            this.SchoolCode = schoolCode;
        }

        public void setSchoolName(String schoolName) {
            this.SchoolName = schoolName;
        }

        public void setTeacherID(String teacherID) {
            this.TeacherID = teacherID;
        }
    }

    public AgencyEntity getAgency() {
        return this.Agency;
    }

    public String getBirthday() {
        return this.Birthday;
    }

    public String getCertificateB() {
        return this.CertificateB;
    }

    public String getCertificateF() {
        return this.CertificateF;
    }

    public String getCertificateNo() {
        return this.CertificateNo;
    }

    public UserEntity getCreateUser() {
        return this.CreateUser;
    }

    public String getCreaterDate() {
        return this.CreaterDate;
    }

    public String getEmail() {
        return this.Email;
    }

    public String getGenderID() {
        return this.GenderID;
    }

    public String getGenderText() {
        return this.GenderText;
    }

    public DictEntity getIDType() {
        return this.IDType;
    }

    public String getIDTypeID() {
        return this.IDTypeID;
    }

    public String getIDTypeText() {
        return this.IDTypeText;
    }

    public DictEntity getNationality() {
        return this.Nationality;
    }

    public String getNationalityID() {
        return this.NationalityID;
    }

    public String getNationalityText() {
        return this.NationalityText;
    }

    public String getTeacherCode() {
        return this.TeacherCode;
    }

    public List<TeacherEducationBean> getTeacherEducation() {
        return this.TeacherEducation;
    }

    public String getTeacherID() {
        return this.TeacherID;
    }

    public String getTeacherName() {
        return this.TeacherName;
    }

    public int getTeacherStatus() {
        return this.TeacherStatus;
    }

    public String getTeacherStatusText() {
        return this.TeacherStatusText;
    }

    public int getTeacherType() {
        return this.TeacherType;
    }

    public String getTeacherTypeText() {
        return this.TeacherTypeText;
    }

    public String getTel() {
        return this.Tel;
    }

    public UserEntity getUserID() {
        return this.UserID;
    }

    /**
     * Keeps the caller's AgencyEntity reference, so that object stays shared between the caller
     * and this profile.
     */
    public void setAgency(AgencyEntity agencyEntity) {
        this.Agency = agencyEntity;
    }

    public void setBirthday(String birthday) {
        this.Birthday = birthday;
    }

    public void setCertificateB(String certificateB) {
        this.CertificateB = certificateB;
    }

    public void setCertificateF(String certificateF) {
        this.CertificateF = certificateF;
    }

    public void setCertificateNo(String certificateNo) {
        this.CertificateNo = certificateNo;
    }

    public void setCreateUser(UserEntity userEntity) {
        this.CreateUser = userEntity;
    }

    public void setCreaterDate(String createrDate) {
        this.CreaterDate = createrDate;
    }

    public void setEmail(String email) {
        this.Email = email;
    }

    public void setGenderID(String genderID) {
        this.GenderID = genderID;
    }

    public void setGenderText(String genderText) {
        this.GenderText = genderText;
    }

    public void setIDType(DictEntity dictEntity) {
        this.IDType = dictEntity;
    }

    public void setIDTypeID(String iDTypeID) {
        this.IDTypeID = iDTypeID;
    }

    public void setIDTypeText(String iDTypeText) {
        this.IDTypeText = iDTypeText;
    }

    public void setNationality(DictEntity dictEntity) {
        this.Nationality = dictEntity;
    }

    public void setNationalityID(String nationalityID) {
        this.NationalityID = nationalityID;
    }

    public void setNationalityText(String nationalityText) {
        this.NationalityText = nationalityText;
    }

    public void setTeacherCode(String teacherCode) {
        this.TeacherCode = teacherCode;
    }

    /**
     * Replaces the list reference wholesale: passing null makes getTeacherEducation return null,
     * and passing an empty list makes it return that same empty list.
     */
    public void setTeacherEducation(List<TeacherEducationBean> teacherEducation) {
        this.TeacherEducation = teacherEducation;
    }

    public void setTeacherID(String teacherID) {
        this.TeacherID = teacherID;
    }

    public void setTeacherName(String teacherName) {
        this.TeacherName = teacherName;
    }

    public void setTeacherStatus(int teacherStatus) {
        this.TeacherStatus = teacherStatus;
    }

    public void setTeacherStatusText(String teacherStatusText) {
        this.TeacherStatusText = teacherStatusText;
    }

    public void setTeacherType(int teacherType) {
        this.TeacherType = teacherType;
    }

    public void setTeacherTypeText(String teacherTypeText) {
        this.TeacherTypeText = teacherTypeText;
    }

    public void setTel(String tel) {
        this.Tel = tel;
    }

    public void setUserID(UserEntity userEntity) {
        this.UserID = userEntity;
    }
}
