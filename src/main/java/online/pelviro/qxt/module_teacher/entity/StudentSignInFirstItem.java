/*
 * Holds one student's record as used for sign-in: identity, school, class and grade IDs, guardian
 * contact, enrollment and payment statuses, and per-status lesson counts. It only stores values;
 * nothing here derives one field from another.
 */
package online.pelviro.qxt.module_teacher.entity;

import online.pelviro.qxt.common_base.entity.DictEntity;

public class StudentSignInFirstItem {
    /**
     * AbsentLessonCount, LateLessonCount, NormalLessonCount and VacateLessonCount sit beside a
     * separate LessonCount. No code here checks that they add up to it, and each is 0 when absent
     * from the JSON.
     */
    private int AbsentLessonCount;
    /**
     * Birthday and CreaterDate stay as plain strings with no JSONField pattern, so they are not
     * parsed as dates, unlike the Date fields in the other item classes here.
     */
    private String Birthday;
    /**
     * ClassId, GradeId and SchoolId are held only as strings, with no link to objects of those
     * kinds.
     */
    private String ClassId;
    private String CreaterDate;
    /**
     * EnrollmentStatus, PaymentStatus and PaymentCancleStatus each come with their own Name
     * string, and the number and the text are set independently.
     */
    private int EnrollmentStatus;
    private String EnrollmentStatusName;
    private String GradeId;
    private String Guardian1Name;
    /**
     * Kept as a string, so any leading zeros or symbols in the number are preserved.
     */
    private String Guardian1Phone;
    /**
     * Both booleans default to false when unset, so a missing value cannot be told apart from an
     * explicit false.
     */
    private boolean IsSumit;
    private boolean IsUploadLearn;
    private int LateLessonCount;
    private int LessonCount;
    /**
     * Nation and Sex are DictEntity objects, and sex is also held as the SexId and SexName
     * strings. Setting one form does not update the others.
     */
    private DictEntity Nation;
    private int NormalLessonCount;
    private int PaymentCancleStatus;
    private String PaymentCancleStatusName;
    private int PaymentStatus;
    private String PaymentStatusName;
    private String SchoolId;
    private DictEntity Sex;
    private String SexId;
    private String SexName;
    private String StudentCode;
    /**
     * StudentId, UserID and StudentCode are separate identifiers, and none is filled from another.
     */
    private String StudentId;
    private String StudentName;
    private String UserID;
    private int VacateLessonCount;

    public int getAbsentLessonCount() {
        return AbsentLessonCount;
    }

    public String getBirthday() {
        return Birthday;
    }

    public String getClassId() {
        return ClassId;
    }

    public String getCreaterDate() {
        return CreaterDate;
    }

    public int getEnrollmentStatus() {
        return EnrollmentStatus;
    }

    public String getEnrollmentStatusName() {
        return EnrollmentStatusName;
    }

    public String getGradeId() {
        return GradeId;
    }

    public String getGuardian1Name() {
        return Guardian1Name;
    }

    public String getGuardian1Phone() {
        return Guardian1Phone;
    }

    public boolean getIsSumit() {
        return IsSumit;
    }

    public boolean getIsUploadLearn() {
        return IsUploadLearn;
    }

    public int getLateLessonCount() {
        return LateLessonCount;
    }

    public int getLessonCount() {
        return LessonCount;
    }

    public DictEntity getNation() {
        return Nation;
    }

    public int getNormalLessonCount() {
        return NormalLessonCount;
    }

    public int getPaymentCancleStatus() {
        return PaymentCancleStatus;
    }

    public String getPaymentCancleStatusName() {
        return PaymentCancleStatusName;
    }

    public int getPaymentStatus() {
        return PaymentStatus;
    }

    public String getPaymentStatusName() {
        return PaymentStatusName;
    }

    public String getSchoolId() {
        return SchoolId;
    }

    public DictEntity getSex() {
        return Sex;
    }

    public String getSexId() {
        return SexId;
    }

    public String getSexName() {
        return SexName;
    }

    public String getStudentCode() {
        return StudentCode;
    }

    public String getStudentId() {
        return StudentId;
    }

    public String getStudentName() {
        return StudentName;
    }

    public String getUserID() {
        return UserID;
    }

    public int getVacateLessonCount() {
        return VacateLessonCount;
    }

    /**
     * Accepts any int, including negatives; no range check is made on any count.
     */
    public void setAbsentLessonCount(int _AbsentLessonCount) {
        this.AbsentLessonCount = _AbsentLessonCount;
    }

    public void setBirthday(String _Birthday) {
        this.Birthday = _Birthday;
    }

    public void setClassId(String _ClassId) {
        this.ClassId = _ClassId;
    }

    public void setCreaterDate(String _CreaterDate) {
        this.CreaterDate = _CreaterDate;
    }

    /**
     * Storing a new EnrollmentStatus leaves EnrollmentStatusName unchanged, so both must be set
     * when the status changes in code.
     */
    public void setEnrollmentStatus(int _EnrollmentStatus) {
        this.EnrollmentStatus = _EnrollmentStatus;
    }

    public void setEnrollmentStatusName(String _EnrollmentStatusName) {
        this.EnrollmentStatusName = _EnrollmentStatusName;
    }

    public void setGradeId(String _GradeId) {
        this.GradeId = _GradeId;
    }

    public void setGuardian1Name(String _Guardian1Name) {
        this.Guardian1Name = _Guardian1Name;
    }

    public void setGuardian1Phone(String _Guardian1Phone) {
        this.Guardian1Phone = _Guardian1Phone;
    }

    public void setIsSumit(boolean _IsSumit) {
        this.IsSumit = _IsSumit;
    }

    public void setIsUploadLearn(boolean _IsUploadLearn) {
        this.IsUploadLearn = _IsUploadLearn;
    }

    public void setLateLessonCount(int _LateLessonCount) {
        this.LateLessonCount = _LateLessonCount;
    }

    public void setLessonCount(int _LessonCount) {
        this.LessonCount = _LessonCount;
    }

    public void setNation(DictEntity _Nation) {
        this.Nation = _Nation;
    }

    public void setNormalLessonCount(int _NormalLessonCount) {
        this.NormalLessonCount = _NormalLessonCount;
    }

    public void setPaymentCancleStatus(int _PaymentCancleStatus) {
        this.PaymentCancleStatus = _PaymentCancleStatus;
    }

    public void setPaymentCancleStatusName(String _PaymentCancleStatusName) {
        this.PaymentCancleStatusName = _PaymentCancleStatusName;
    }

    public void setPaymentStatus(int _PaymentStatus) {
        this.PaymentStatus = _PaymentStatus;
    }

    public void setPaymentStatusName(String _PaymentStatusName) {
        this.PaymentStatusName = _PaymentStatusName;
    }

    public void setSchoolId(String _SchoolId) {
        this.SchoolId = _SchoolId;
    }

    /**
     * Keeps the DictEntity reference without copying, so later changes to that object show through
     * getSex.
     */
    public void setSex(DictEntity _Sex) {
        this.Sex = _Sex;
    }

    public void setSexId(String _SexId) {
        this.SexId = _SexId;
    }

    public void setSexName(String _SexName) {
        this.SexName = _SexName;
    }

    public void setStudentCode(String _StudentCode) {
        this.StudentCode = _StudentCode;
    }

    public void setStudentId(String _StudentId) {
        this.StudentId = _StudentId;
    }

    public void setStudentName(String _StudentName) {
        this.StudentName = _StudentName;
    }

    public void setUserID(String _UserID) {
        this.UserID = _UserID;
    }

    public void setVacateLessonCount(int _VacateLessonCount) {
        this.VacateLessonCount = _VacateLessonCount;
    }
}
