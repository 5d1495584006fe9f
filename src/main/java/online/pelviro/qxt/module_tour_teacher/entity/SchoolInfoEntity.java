/*
 * Groups a school's ID and name with its list of open classes in a plain bean with no logic. The
 * setter stores the passed list reference as it is, and the getter returns that same reference.
 */
package online.pelviro.qxt.module_tour_teacher.entity;

import java.util.List;

public class SchoolInfoEntity {
    private List<OpenClassInfoEntity> OpenClass;
    private String SchoolID;
    private String SchoolName;

    public List<OpenClassInfoEntity> getOpenClass() {
        return this.OpenClass;
    }

    public String getSchoolID() {
        return this.SchoolID;
    }

    public String getSchoolName() {
        return this.SchoolName;
    }

    public void setOpenClass(List<OpenClassInfoEntity> OpenClass) {
        this.OpenClass = OpenClass;
    }

    public void setSchoolID(String SchoolID) {
        this.SchoolID = SchoolID;
    }

    public void setSchoolName(String SchoolName) {
        this.SchoolName = SchoolName;
    }
}
