/*
 * Holds one evaluation record with three text-and-score pairs, for the content, the lesson and the
 * teacher, plus identifiers, a creation time kept as a string and a visibility flag. All fields
 * are private, and each getter or setter reads or assigns a single field with no checks.
 */
package online.pelviro.qxt.module_parent.entity;

public class StudentEvaluateItem {
    /**
     * Stored as text and never parsed or validated here.
     */
    private String CreateTime;
    /**
     * False until setIsVisible is called with true.
     */
    private boolean IsVisible;
    private String LessonID;
    private String OpenClassID;
    private String StudentEvaluateId;
    private String StudentId;
    private String ThisContentEvaluate;
    /**
     * The three scores are plain ints with no range enforced; any int is stored, and an unset
     * score reads as 0.
     */
    private int ThisContentScore;
    private String ThisLessonContent;
    private int ThisLessonScore;
    private String ThisTeacherContent;
    private int ThisTeacherScore;
    private String UserId;

    /**
     * Getters return stored values as they are; a String field not yet set returns null.
     */
    public String getCreateTime() {
        return CreateTime;
    }

    public boolean getIsVisible() {
        return IsVisible;
    }

    public String getLessonID() {
        return LessonID;
    }

    public String getOpenClassID() {
        return OpenClassID;
    }

    public String getStudentEvaluateId() {
        return StudentEvaluateId;
    }

    public String getStudentId() {
        return StudentId;
    }

    public String getThisContentEvaluate() {
        return ThisContentEvaluate;
    }

    public int getThisContentScore() {
        return ThisContentScore;
    }

    public String getThisLessonContent() {
        return ThisLessonContent;
    }

    public int getThisLessonScore() {
        return ThisLessonScore;
    }

    public String getThisTeacherContent() {
        return ThisTeacherContent;
    }

    public int getThisTeacherScore() {
        return ThisTeacherScore;
    }

    public String getUserId() {
        return UserId;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    /**
     * The parameter is named like the field, so this. is needed. A bare IsVisible = IsVisible
     * would reassign only the parameter and leave the flag unchanged.
     */
    public void setIsVisible(boolean IsVisible) {
        this.IsVisible = IsVisible;
    }

    public void setLessonID(String lessonID) {
        LessonID = lessonID;
    }

    public void setOpenClassID(String openClassID) {
        OpenClassID = openClassID;
    }

    public void setStudentEvaluateId(String studentEvaluateId) {
        StudentEvaluateId = studentEvaluateId;
    }

    public void setStudentId(String studentId) {
        StudentId = studentId;
    }

    public void setThisContentEvaluate(String thisContentEvaluate) {
        ThisContentEvaluate = thisContentEvaluate;
    }

    public void setThisContentScore(int thisContentScore) {
        ThisContentScore = thisContentScore;
    }

    public void setThisLessonContent(String thisLessonContent) {
        ThisLessonContent = thisLessonContent;
    }

    public void setThisLessonScore(int thisLessonScore) {
        ThisLessonScore = thisLessonScore;
    }

    public void setThisTeacherContent(String thisTeacherContent) {
        ThisTeacherContent = thisTeacherContent;
    }

    public void setThisTeacherScore(int thisTeacherScore) {
        ThisTeacherScore = thisTeacherScore;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }
}
