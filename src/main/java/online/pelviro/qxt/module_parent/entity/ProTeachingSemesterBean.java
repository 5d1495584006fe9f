/*
 * Records, for one product and school year, which of the two semesters apply, using two
 * independent booleans. Both can be true or both false, since nothing links them.
 */
package online.pelviro.qxt.module_parent.entity;

public class ProTeachingSemesterBean {
    private boolean FirstSemester;
    private String ProductID;
    /**
     * SchoolYear text and SchoolYearID are stored separately and not checked against each other.
     */
    private String SchoolYear;
    private String SchoolYearID;
    private boolean SecondSemester;

    public boolean getFirstSemester() {
        return FirstSemester;
    }

    public String getProductID() {
        return ProductID;
    }

    public String getSchoolYear() {
        return SchoolYear;
    }

    public String getSchoolYearID() {
        return SchoolYearID;
    }

    public boolean getSecondSemester() {
        return SecondSemester;
    }

    public void setFirstSemester(boolean firstSemester) {
        FirstSemester = firstSemester;
    }

    public void setProductID(String productID) {
        ProductID = productID;
    }

    public void setSchoolYear(String schoolYear) {
        SchoolYear = schoolYear;
    }

    public void setSchoolYearID(String schoolYearID) {
        SchoolYearID = schoolYearID;
    }

    public void setSecondSemester(boolean secondSemester) {
        SecondSemester = secondSemester;
    }
}
