/*
 * Holds one teacher's profile: identity, contact, birth data, job and job status, school and
 * region. Identity type, nation and sex are each stored three ways, as a DictEntity plus separate
 * ID and name strings, and none of the three is derived from the others.
 * ClassTeacherPersonalCenterFragment parses the teacher-info response into this class with
 * fastjson and reads TeacherName, SchoolName, SexName and Area from it. The remaining fields are
 * carried as plain mutable values.
 */
package online.pelviro.qxt.module_class_teacher.entity;

import online.pelviro.qxt.common_base.entity.DictEntity;

public class TeacherItem{
    /**
     * After a successful teacher-info response, the fragment passes this value to
     * AccountUtils.setUserAreaId, so its content becomes the stored user area id.
     */
    private String Area;
    private String TeacherPhone;
    /**
     * BirthDay and BirthDayZ are separate strings; nothing here converts between them.
     */
    private String BirthDay;
    private String BirthDayZ;
    private String City;
    private String CreateTime;
    private String IDNumber;
    /**
     * IDType, IDTypeID and IDTypeName are filled independently, and a setter on one leaves the
     * other two unchanged. The same holds for the Nation and Sex groups below.
     */
    private DictEntity IDType;
    private String IDTypeID;
    private String IDTypeName;
    /**
     * Job and JobStatus are primitive ints that read 0 when absent. Their text names are kept in
     * JobName and JobStatusName rather than looked up.
     */
    private int Job;
    private String JobName;
    private int JobStatus;
    private String JobStatusName;
    private DictEntity Nation;
    private String NationID;
    private String NationName;
    private String Province;
    private String Remarks;
    private String SchoolCode;
    private String SchoolID;
    private String SchoolName;
    private DictEntity Sex;
    private String SexID;
    /**
     * The fragment compares this text exactly against "男" and "女" to choose head portrait index 0
     * or 1. Any other value, including null, falls back to the default portrait.
     */
    private String SexName;
    private String TeacherID;
    private String TeacherName;

    public String getArea() {
        return Area;
    }

    public String getBirthDay() {
        return BirthDay;
    }

    public String getBirthDayZ() {
        return BirthDayZ;
    }

    public String getCity() {
        return City;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public String getIDNumber() {
        return IDNumber;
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

    public int getJob() {
        return Job;
    }

    public String getJobName() {
        return JobName;
    }

    public int getJobStatus() {
        return JobStatus;
    }

    public String getJobStatusName() {
        return JobStatusName;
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

    public String getProvince() {
        return Province;
    }

    public String getRemarks() {
        return Remarks;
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

    public String getTeacherID() {
        return TeacherID;
    }

    public String getTeacherName() {
        return TeacherName;
    }

    public String getTeacherPhone() {
        return TeacherPhone;
    }

    public void setArea(String area) {
        Area = area;
    }

    public void setBirthDay(String birthDay) {
        BirthDay = birthDay;
    }

    public void setBirthDayZ(String birthDayZ) {
        BirthDayZ = birthDayZ;
    }

    public void setCity(String city) {
        City = city;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    /**
     * Unlike most setters here, this one and the IDType setters assign through this, because the
     * parameter shares the field's name.
     */
    public void setIDNumber(String IDNumber) {
        this.IDNumber = IDNumber;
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

    public void setJob(int job) {
        Job = job;
    }

    public void setJobName(String jobName) {
        JobName = jobName;
    }

    public void setJobStatus(int jobStatus) {
        JobStatus = jobStatus;
    }

    public void setJobStatusName(String jobStatusName) {
        JobStatusName = jobStatusName;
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

    public void setProvince(String province) {
        Province = province;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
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

    /**
     * Replaces only the DictEntity; SexID and SexName, which the fragment actually reads, are not
     * touched.
     */
    public void setSex(DictEntity sex) {
        Sex = sex;
    }

    public void setSexID(String sexID) {
        SexID = sexID;
    }

    public void setSexName(String sexName) {
        SexName = sexName;
    }

    public void setTeacherID(String teacherID) {
        TeacherID = teacherID;
    }

    public void setTeacherName(String teacherName) {
        TeacherName = teacherName;
    }

    public void setTeacherPhone(String teacherPhone) {
        TeacherPhone = teacherPhone;
    }
}
