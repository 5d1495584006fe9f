/*
 * Holds one learning-outcome record: its own ID, lesson and open-class IDs, student and user IDs,
 * a creation time as text, and the outcome text. Each accessor reads or writes a single field with
 * no checks.
 */
package online.pelviro.qxt.module_parent.entity;

public class StudentLearningOutcome {

    private String CreateTime;
    private String LearningOutcomeId;
    private String LessonID;
    private String OpenClassID;
    /**
     * Free text, with no length or content check made here.
     */
    private String Outcome;

    private String StudentId;

    private String UserId;

    /**
     * Getters return fields as stored; any field not yet set comes back null.
     */
    public String getCreateTime() {
        return CreateTime;
    }

    public String getLearningOutcomeId() {
        return LearningOutcomeId;
    }

    public String getLessonID() {
        return LessonID;
    }

    public String getOpenClassID() {
        return OpenClassID;
    }

    public String getOutcome() {
        return Outcome;
    }

    public String getStudentId() {
        return StudentId;
    }

    public String getUserId() {
        return UserId;
    }

    /**
     * Each setter replaces one field and accepts null.
     */
    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public void setLearningOutcomeId(String learningOutcomeId) {
        LearningOutcomeId = learningOutcomeId;
    }

    public void setLessonID(String lessonID) {
        LessonID = lessonID;
    }

    public void setOpenClassID(String openClassID) {
        OpenClassID = openClassID;
    }

    public void setOutcome(String outcome) {
        Outcome = outcome;
    }

    public void setStudentId(String studentId) {
        StudentId = studentId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }
}
