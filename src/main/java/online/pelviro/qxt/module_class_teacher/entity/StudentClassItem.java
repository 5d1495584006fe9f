/*
 * Holds a class record with its grade, school, and the teacher's name and phone, plus a disabled
 * flag and a creation time kept as text. Each accessor reads or writes one field directly; nothing
 * is validated or converted.
 */
package online.pelviro.qxt.module_class_teacher.entity;

public class StudentClassItem {
    private String ClassID;
    private String ClassName;
    /**
     * Stored as text as received and never parsed here, so sorting or comparing by it only works
     * as string comparison.
     */
    private String CreateTime;
    /**
     * Defaults to false, so a record whose flag was never set reads as not disabled.
     */
    private boolean Disabled;
    private String GradeID;
    private String GradeName;
    private String SchoolCode;
    private String SchoolID;
    private String TeacherID;
    private String TeacherName;
    private String TeacherPhone;

    public String getClassID() {
        return ClassID;
    }

    public String getClassName() {
        return ClassName;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    /**
     * JavaBeans accepts either the get or the is prefix for a boolean property, so this getter
     * still names the property Disabled.
     */
    public boolean getDisabled() {
        return Disabled;
    }

    public String getGradeID() {
        return GradeID;
    }

    public String getGradeName() {
        return GradeName;
    }

    public String getSchoolCode() {
        return SchoolCode;
    }

    public String getSchoolID() {
        return SchoolID;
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

    public void setClassID(String classID) {
        ClassID = classID;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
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

    public void setSchoolCode(String schoolCode) {
        SchoolCode = schoolCode;
    }

    public void setSchoolID(String schoolID) {
        SchoolID = schoolID;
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
