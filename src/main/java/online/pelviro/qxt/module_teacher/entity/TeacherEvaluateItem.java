/*
 * Holds one teacher's evaluation of a student's lesson: content text, score, type, a summary flag,
 * and the lesson, open-class, student, teacher and user IDs it belongs to. It is a plain bean with
 * one getter and one setter per field.
 */
package online.pelviro.qxt.module_teacher.entity;

/**
 * 老师对学生课节的评价
 */
public class TeacherEvaluateItem {
    /// <summary>
    /// 课节评价内容
    /// </summary>
    private String EvaluateContent;

    /// <summary>
    /// 课节评分
    /// </summary>
    private int EvaluateScore;

    /// <summary>
    /// 评价类型
    /// </summary>
    private int EvaluateType;

    /// <summary>
    /// 是否是总评，true为总评，默认否
    /// </summary>
    private boolean IsSummaryEvaluate;

    /// <summary>
    /// 课节id
    /// </summary>
    private String LessonID;

    /// <summary>
    /// 开班ID
    /// </summary>
    private String OpenClassID;

    /// <summary>
    /// 学生ID
    /// </summary>
    private String StudentID;

    /// <summary>
    /// 老师ID
    /// </summary>
    private String teacherID;

    /// <summary>
    /// 用户id
    /// </summary>
    private String UserId;

    public String getEvaluateContent() {
        return EvaluateContent;
    }

    /**
     * Returns 0 when no score was set, so an unset score reads as a score of zero.
     */
    public int getEvaluateScore() {
        return EvaluateScore;
    }

    public int getEvaluateType() {
        return EvaluateType;
    }

    public boolean getIsSummaryEvaluate() {
        return IsSummaryEvaluate;
    }

    public String getLessonID() {
        return LessonID;
    }

    public String getOpenClassID() {
        return OpenClassID;
    }

    public String getStudentID() {
        return StudentID;
    }

    /**
     * Reads the field spelled teacherID, the only field here that starts in lowercase, even though
     * the accessor names match the pattern of the others.
     */
    public String getTeacherID() {
        return teacherID;
    }

    public String getUserId() {
        return UserId;
    }

    public void setEvaluateContent(String _EvaluateContent) {
        this.EvaluateContent = _EvaluateContent;
    }

    /**
     * Stores any int; there is no range check on the score.
     */
    public void setEvaluateScore(int _EvaluateScore) {
        this.EvaluateScore = _EvaluateScore;
    }

    public void setEvaluateType(int _EvaluateType) {
        this.EvaluateType = _EvaluateType;
    }

    /**
     * Only this setter changes the flag, and nothing here ties it to whether LessonID is set.
     */
    public void setIsSummaryEvaluate(boolean _IsSummaryEvaluate) {
        this.IsSummaryEvaluate = _IsSummaryEvaluate;
    }

    public void setLessonID(String _LessonID) {
        this.LessonID = _LessonID;
    }

    public void setOpenClassID(String _OpenClassID) {
        this.OpenClassID = _OpenClassID;
    }

    public void setStudentID(String _StudentID) {
        this.StudentID = _StudentID;
    }

    public void setTeacherID(String _teacherID) {
        this.teacherID = _teacherID;
    }

    public void setUserId(String _UserId) {
        this.UserId = _UserId;
    }
}
