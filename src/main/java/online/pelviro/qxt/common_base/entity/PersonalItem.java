/*
 * Holds a student's profile data: location as paired codes and display names, school and class
 * identifiers, student identity fields, a grade both as a DictEntity and as a separate id, and
 * several int counts. Each member is a private field whose getter and setter store or return it
 * unchanged, with no checks or copies. Unlike several other entities in this package, it does not
 * implement Serializable, so Java object serialization can't write an instance of it.
 */
package online.pelviro.qxt.common_base.entity;

//个人资料页面entity

public class PersonalItem {

    private String Address;
    /**
     * Area holds a code and AreaName the matching display text; both are stored as given, and
     * neither is looked up from the other. City with CityName and Province with ProvinceName
     * follow the same split.
     */
    private String Area;
    private String AreaName;
    private String City;
    private String CityName;
    private String ClassID;
    private String ClassName;
    /**
     * Despite the ID in its name, this field holds a whole DictEntity object. GradeId is a
     * separate string, and nothing here keeps the two consistent.
     */
    private DictEntity GradeDictionaryID;
    private String GradeId;
    /**
     * The four int counts read 0 until set, so a real count of zero and a value the server never
     * sent look the same to callers.
     */
    private int InClassCount;
    private int ClosedClassCount;
    private String Province;
    private String ProvinceName;
    /**
     * SchoolCode and SchoolID are separate strings set independently; neither is checked against
     * the other.
     */
    private String SchoolCode;
    private String SchoolID;
    private String SchoolName;
    /**
     * StudentCode, StudentId and StudentUserId are three separate identifiers; each setter changes
     * only its own field.
     */
    private String StudentCode;
    private String StudentId;
    private String StudentName;
    private String StudentSexName;
    private String StudentUserId;
    private int ToBePaidCount;
    private int NoClassCount;

    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public String getArea() {
        return Area;
    }

    public void setArea(String Area) {
        this.Area = Area;
    }

    public String getAreaName() {
        return AreaName;
    }

    public void setAreaName(String AreaName) {
        this.AreaName = AreaName;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String City) {
        this.City = City;
    }

    public String getCityName() {
        return CityName;
    }

    public void setCityName(String CityName) {
        this.CityName = CityName;
    }

    public String getClassID() {
        return ClassID;
    }

    public void setClassID(String ClassID) {
        this.ClassID = ClassID;
    }

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String ClassName) {
        this.ClassName = ClassName;
    }

    /**
     * Returns the stored DictEntity reference, so changes made through it affect this object; it
     * is null until set.
     */
    public DictEntity getGradeDictionaryID() {
        return GradeDictionaryID;
    }

    public void setGradeDictionaryID(DictEntity GradeDictionaryID) {
        this.GradeDictionaryID = GradeDictionaryID;
    }

    public String getGradeId() {
        return GradeId;
    }

    public void setGradeId(String GradeId) {
        this.GradeId = GradeId;
    }

    public int getInClassCount() {
        return InClassCount;
    }

    public void setInClassCount(int InClassCount) {
        this.InClassCount = InClassCount;
    }

    public int getClosedClassCount() {
        return ClosedClassCount;
    }

    public void setClosedClassCount(int ClosedClassCount) {
        this.ClosedClassCount = ClosedClassCount;
    }

    public String getProvince() {
        return Province;
    }

    public void setProvince(String Province) {
        this.Province = Province;
    }

    public String getProvinceName() {
        return ProvinceName;
    }

    public void setProvinceName(String ProvinceName) {
        this.ProvinceName = ProvinceName;
    }

    public String getSchoolCode() {
        return SchoolCode;
    }

    public void setSchoolCode(String SchoolCode) {
        this.SchoolCode = SchoolCode;
    }

    public String getSchoolID() {
        return SchoolID;
    }

    public void setSchoolID(String SchoolID) {
        this.SchoolID = SchoolID;
    }

    public String getSchoolName() {
        return SchoolName;
    }

    public void setSchoolName(String SchoolName) {
        this.SchoolName = SchoolName;
    }

    public String getStudentCode() {
        return StudentCode;
    }

    public void setStudentCode(String StudentCode) {
        this.StudentCode = StudentCode;
    }

    public String getStudentId() {
        return StudentId;
    }

    public void setStudentId(String StudentId) {
        this.StudentId = StudentId;
    }

    public String getStudentName() {
        return StudentName;
    }

    public void setStudentName(String StudentName) {
        this.StudentName = StudentName;
    }

    public String getStudentSexName() {
        return StudentSexName;
    }

    public void setStudentSexName(String StudentSexName) {
        this.StudentSexName = StudentSexName;
    }

    public String getStudentUserId() {
        return StudentUserId;
    }

    public void setStudentUserId(String StudentUserId) {
        this.StudentUserId = StudentUserId;
    }

    public int getToBePaidCount() {
        return ToBePaidCount;
    }

    public void setToBePaidCount(int ToBePaidCount) {
        this.ToBePaidCount = ToBePaidCount;
    }

    public int getNoClassCount() {
        return NoClassCount;
    }

    public void setNoClassCount(int NoClassCount) {
        this.NoClassCount = NoClassCount;
    }
}
