/*
 * Holds one dictionary entry (code, id and name) and orders entries by their code read as an
 * integer. Both codes are parsed again on every comparison, so a null or non-numeric code throws
 * NumberFormatException in the middle of a sort.
 */
package online.pelviro.qxt.module_parent.entity;

public class GradeEntity implements Comparable<GradeEntity> {
    private String DictCode;
    private String DictID;
    private String DictName;

    public String getDictCode() {
        return DictCode;
    }

    public String getDictID() {
        return DictID;
    }

    public String getDictName() {
        return DictName;
    }

    public void setDictCode(String dictCode) {
        DictCode = dictCode;
    }

    public void setDictID(String dictID) {
        DictID = dictID;
    }

    public void setDictName(String dictName) {
        DictName = dictName;
    }

    // Orders grades by the numeric value of their dictionary code
    @Override
    public int compareTo(GradeEntity other) {
        // Comparing the numbers rather than the strings puts "2" before "10", whereas string order
        // would put "10" first.
        return Integer.compare(Integer.parseInt(getDictCode()), Integer.parseInt(other.getDictCode()));
    }
}
