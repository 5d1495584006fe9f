package online.pelviro.qxt.common_base.entity;

import java.util.List;

/**
 * Teacher profile. Several facts are stored twice, as a DictEntity or ID string plus a display
 * text (IDType/IDTypeID/IDTypeText, Nationality/NationalityID/NationalityText,
 * GenderID/GenderText), and no code here keeps each group in step.
 */
public class TeacherMainItem {
    private AgencyEntity Agency;
    private String Birthday;
    private String CertificateB;
    private String CertificateF;
    private String CertificateNo;
    /**
     * A UserEntity object, not an ID string, despite the name.
     */
    private UserEntity CreateUser;
    /**
     * Kept as a String; nothing here parses or checks its format.
     */
    private String CreaterDate;
    private String Email;
    private String GenderID;
    private String GenderText;
    private DictEntity IDType;
    private String IDTypeID;
    private String IDTypeText;
    private DictEntity Nationality;
    private String NationalityID;
    private String NationalityText;
    private String TeacherCode;
    /**
     * Left null until set, so callers must handle null as well as an empty list.
     */
    private List<TeacherEducationBean> TeacherEducation;
    private String TeacherID;
    private String TeacherName;
    /**
     * Stored as a raw int with TeacherStatusText alongside; 0 is both the unset default and a
     * possible value.
     */
    private int TeacherStatus;
    private String TeacherStatusText;
    private int TeacherType;
    private String TeacherTypeText;
    private String Tel;
    /**
     * A UserEntity object despite the "ID" name, unlike TeacherID, which is a String.
     */
    private UserEntity UserID;

    /**
     * Declared static so it can be created without an enclosing TeacherMainItem instance, which is
     * what a JSON parser building list elements needs.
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

        public void setEducationCode(String str) {
            this.EducationCode = str;
        }

        public void setEducationText(String str) {
            this.EducationText = str;
        }

        public void setSchoolCode(String str) {
            this.SchoolCode = str;
        }

        public void setSchoolName(String str) {
            this.SchoolName = str;
        }

        public void setTeacherID(String str) {
            this.TeacherID = str;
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

    /**
     * Returns the stored list itself, so changes made through it change this object.
     */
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

    public void setAgency(AgencyEntity agencyEntity) {
        this.Agency = agencyEntity;
    }

    public void setBirthday(String str) {
        this.Birthday = str;
    }

    public void setCertificateB(String str) {
        this.CertificateB = str;
    }

    public void setCertificateF(String str) {
        this.CertificateF = str;
    }

    public void setCertificateNo(String str) {
        this.CertificateNo = str;
    }

    public void setCreateUser(UserEntity userEntity) {
        this.CreateUser = userEntity;
    }

    public void setCreaterDate(String str) {
        this.CreaterDate = str;
    }

    public void setEmail(String str) {
        this.Email = str;
    }

    public void setGenderID(String str) {
        this.GenderID = str;
    }

    public void setGenderText(String str) {
        this.GenderText = str;
    }

    public void setIDType(DictEntity dictEntity) {
        this.IDType = dictEntity;
    }

    public void setIDTypeID(String str) {
        this.IDTypeID = str;
    }

    public void setIDTypeText(String str) {
        this.IDTypeText = str;
    }

    public void setNationality(DictEntity dictEntity) {
        this.Nationality = dictEntity;
    }

    public void setNationalityID(String str) {
        this.NationalityID = str;
    }

    public void setNationalityText(String str) {
        this.NationalityText = str;
    }

    public void setTeacherCode(String str) {
        this.TeacherCode = str;
    }

    /**
     * Stores the caller's list reference, not a copy.
     */
    public void setTeacherEducation(List<TeacherEducationBean> list) {
        this.TeacherEducation = list;
    }

    public void setTeacherID(String str) {
        this.TeacherID = str;
    }

    public void setTeacherName(String str) {
        this.TeacherName = str;
    }

    public void setTeacherStatus(int i) {
        this.TeacherStatus = i;
    }

    public void setTeacherStatusText(String str) {
        this.TeacherStatusText = str;
    }

    public void setTeacherType(int i) {
        this.TeacherType = i;
    }

    public void setTeacherTypeText(String str) {
        this.TeacherTypeText = str;
    }

    public void setTel(String str) {
        this.Tel = str;
    }

    public void setUserID(UserEntity userEntity) {
        this.UserID = userEntity;
    }
}
