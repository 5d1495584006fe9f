/*
 * Holds one teacher's attendance summary: name, role and gender text, plus separate lists for
 * absences, late arrivals, early departures, festival-linked lessons and attendance day strings,
 * all behind plain getters and setters.
 */
package online.pelviro.qxt.module_teacher.entity;

import java.util.List;

import online.pelviro.qxt.common_base.entity.TeacherSignInItem;

/**
 * 老师的每日出勤
 */
public class AttendanceDayDetailsItem {
    /**
     * No list is initialized, so each stays null until set, and readers must check for null as
     * well as for empty.
     */
    private List<TeacherSignInItem> Absences;
    /**
     * Both festival lists use Attendance_FestivalItem, which carries lesson and sign-in times.
     * Absences, Lates and LeaveEarlys use TeacherSignInItem instead.
     */
    private List<Attendance_FestivalItem> Absenteeism_Festivals;
    /**
     * Days are kept as raw strings with no date parsing, unlike the annotated Date fields in the
     * item classes.
     */
    private List<String> AttendanceDays;
    private List<Attendance_FestivalItem> Attendance_Festivals;
    private String GenderText;
    private List<TeacherSignInItem> Lates;
    private List<TeacherSignInItem> LeaveEarlys;
    private String TeacherName;
    private String TeacherRoleName;

    public List<TeacherSignInItem> getAbsences() {
        return Absences;
    }

    public List<Attendance_FestivalItem> getAbsenteeism_Festivals() {
        return Absenteeism_Festivals;
    }

    public List<String> getAttendanceDays() {
        return AttendanceDays;
    }

    public List<Attendance_FestivalItem> getAttendance_Festivals() {
        return Attendance_Festivals;
    }

    public String getGenderText() {
        return GenderText;
    }

    public List<TeacherSignInItem> getLates() {
        return Lates;
    }

    public List<TeacherSignInItem> getLeaveEarlys() {
        return LeaveEarlys;
    }

    public String getTeacherName() {
        return TeacherName;
    }

    public String getTeacherRoleName() {
        return TeacherRoleName;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show through this
     * object; every list setter here behaves the same way.
     */
    public void setAbsences(List<TeacherSignInItem> _Absences) {
        this.Absences = _Absences;
    }

    public void setAbsenteeism_Festivals(List<Attendance_FestivalItem> _Absenteeism_Festivals) {
        this.Absenteeism_Festivals = _Absenteeism_Festivals;
    }

    public void setAttendanceDays(List<String> _AttendanceDays) {
        this.AttendanceDays = _AttendanceDays;
    }

    public void setAttendance_Festivals(List<Attendance_FestivalItem> _Attendance_Festivals) {
        this.Attendance_Festivals = _Attendance_Festivals;
    }

    public void setGenderText(String _GenderText) {
        this.GenderText = _GenderText;
    }

    public void setLates(List<TeacherSignInItem> _Lates) {
        this.Lates = _Lates;
    }

    public void setLeaveEarlys(List<TeacherSignInItem> _LeaveEarlys) {
        this.LeaveEarlys = _LeaveEarlys;
    }

    public void setTeacherName(String _TeacherName) {
        this.TeacherName = _TeacherName;
    }

    public void setTeacherRoleName(String _TeacherRoleName) {
        this.TeacherRoleName = _TeacherRoleName;
    }
}
