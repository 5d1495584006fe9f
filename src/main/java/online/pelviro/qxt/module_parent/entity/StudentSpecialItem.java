/*
 * Holds one student's special-care record, keyed by SpecialID and StudentID. It has three flags,
 * SpAllergy, SpIllness and SpMedicine, each with its own text detail, plus free text in SpOthers.
 * Fields are plain values with getters and setters. Nothing links a flag to its text, so setting a
 * flag false leaves its text as it was, and a text can be set while its flag stays false.
 */
package online.pelviro.qxt.module_parent.entity;

public class StudentSpecialItem {
    /**
     * Booleans read false and Strings read null until set. An unset record therefore shows all
     * three flags off and every detail null.
     */
    private boolean SpAllergy;
    private String SpAllergyHistory;
    private boolean SpIllness;
    private String SpIllnessName;
    private boolean SpMedicine;
    private String SpMedicineName;
    private String SpOthers;
    private String SpecialID;
    private String StudentID;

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

    public String getSpecialID() {
        return SpecialID;
    }

    public String getStudentID() {
        return StudentID;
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

    public void setSpecialID(String specialID) {
        SpecialID = specialID;
    }

    public void setStudentID(String studentID) {
        StudentID = studentID;
    }

}
