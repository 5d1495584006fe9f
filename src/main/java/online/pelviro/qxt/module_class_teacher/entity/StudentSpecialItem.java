/*
 * Records a student's special health notes as three yes/no flags, each paired with a free-text
 * detail, plus an extra notes field and two identifiers. Flags and texts are set independently, so
 * a false flag may still sit beside non-empty text.
 */
package online.pelviro.qxt.module_class_teacher.entity;

public class StudentSpecialItem {

    /**
     * Primitive booleans default to false when never set, so an absent value cannot be told apart
     * from an explicit no.
     */
    private boolean SpAllergy;
    private String SpAllergyHistory;
    private boolean SpIllness;
    private String SpIllnessName;
    private boolean SpMedicine;
    private String SpMedicineName;
    /**
     * Unlike the three fields above it, this free text has no matching flag.
     */
    private String SpOthers;
    private String SpecialID;
    private String StudentID;

    /**
     * Boolean accessors use the get prefix rather than is, so code looking them up by name must
     * use getSpAllergy, getSpIllness and getSpMedicine.
     */
    public boolean getSpAllergy() {
        return SpAllergy;
    }

    public void setSpAllergy(boolean SpAllergy) {
        this.SpAllergy = SpAllergy;
    }

    public String getSpAllergyHistory() {
        return SpAllergyHistory;
    }

    public void setSpAllergyHistory(String SpAllergyHistory) {
        this.SpAllergyHistory = SpAllergyHistory;
    }

    public boolean getSpIllness() {
        return SpIllness;
    }

    public void setSpIllness(boolean SpIllness) {
        this.SpIllness = SpIllness;
    }

    public String getSpIllnessName() {
        return SpIllnessName;
    }

    public void setSpIllnessName(String SpIllnessName) {
        this.SpIllnessName = SpIllnessName;
    }

    public boolean getSpMedicine() {
        return SpMedicine;
    }

    public void setSpMedicine(boolean SpMedicine) {
        this.SpMedicine = SpMedicine;
    }

    public String getSpMedicineName() {
        return SpMedicineName;
    }

    public void setSpMedicineName(String SpMedicineName) {
        this.SpMedicineName = SpMedicineName;
    }

    public String getSpOthers() {
        return SpOthers;
    }

    public void setSpOthers(String SpOthers) {
        this.SpOthers = SpOthers;
    }

    public String getSpecialID() {
        return SpecialID;
    }

    public void setSpecialID(String SpecialID) {
        this.SpecialID = SpecialID;
    }

    public String getStudentID() {
        return StudentID;
    }

    public void setStudentID(String StudentID) {
        this.StudentID = StudentID;
    }
}
