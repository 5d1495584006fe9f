/* Stand-in for the app's backend (MobileDevice.Service, not reachable here): the teacher's teaching-plan files of a
   lesson (Get_TeachingPlans_ByLessonId; the files themselves come from CommonManage/Get_File) and the month's
   attendance details (Get_AttendanceDayDetails), computed from the lessons and the check-ins in "teacherSignIns". */
package server;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import server.BackendServer.Access;
import server.BackendServer.Call;

final class TeacherPlanMethods {

    private TeacherPlanMethods() {
    }

    static void register(BackendServer s) {
        // {lessonId, token} -> Data = [TeachingPlanEntity: the plan's FileItem {FileId, FileName, Extension, FileSize,
        // Length, ModifyTime, ...} with TeacherUserName] of a lesson of the session's teacher
        s.on("Get_TeachingPlans_ByLessonId", Access.USER, c -> {
            JSONObject lesson = TeacherMethods.ownLesson(c);
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject plan : c.store.all("teachingPlans", "LessonID", lesson.getString("LessonID"))) {
                JSONObject file = c.store.file(plan.getString("FileId"));
                JSONObject teacher = c.store.find("teachers", "TeacherID", plan.getString("TeacherID"));
                JSONObject row = new JSONObject(true);
                row.putAll(file);
                row.put("TeacherUserName", teacher == null ? "" : teacher.getString("TeacherName"));
                out.add(row);
            }
            return out;
        });

        // {startTime, endTime, teacherId, openClassId, roleId, token} -> Data = AttendanceDayDetailsItem of the
        // teacher's lessons in [startTime, endTime]: the days punched in, the lessons punched in, lessons over with a
        // punch missing (Absences), late starts (Lates, LateTime in minutes), early ends (LeaveEarlys,
        // EarlyLeaveTime in minutes) and lessons over without any punch (Absenteeism_Festivals)
        s.on("Get_AttendanceDayDetails", Access.USER, c -> {
            JSONObject teacher = c.store.find("teachers", "TeacherID", TeacherMethods.teacherId(c));
            List<String> days = new ArrayList<>();
            List<JSONObject> attended = new ArrayList<>();
            List<JSONObject> absences = new ArrayList<>();
            List<JSONObject> lates = new ArrayList<>();
            List<JSONObject> leaveEarlys = new ArrayList<>();
            List<JSONObject> absent = new ArrayList<>();
            Date now = new Date();
            for (JSONObject lesson : TeacherMethods.lessonsInRange(c)) {
                Date begin = TeacherMethods.parse(lesson.getString("LessonTimeB"));
                Date end = TeacherMethods.parse(lesson.getString("LessonTimeE"));
                boolean over = end.before(now);
                JSONObject sign = TeacherMethods.teacherSign(c.store, lesson.getString("LessonID"));
                if (sign == null) {
                    if (over) {
                        absent.add(lessonItem(c, lesson, null));
                    }
                    continue;
                }
                days.add(sign.getString("SignInDateB"));
                attended.add(lessonItem(c, lesson, sign));
                Date in = TeacherMethods.parse(sign.getString("SignInDateB"));
                if (in.after(begin)) {
                    JSONObject late = lessonItem(c, lesson, sign);
                    late.put("LateTime", minutes(begin, in));
                    lates.add(late);
                }
                String outTime = sign.getString("SignInDateE");
                if (over && outTime == null) {
                    absences.add(lessonItem(c, lesson, sign));
                } else if (TeacherMethods.leftEarly(sign, lesson)) {
                    JSONObject early = lessonItem(c, lesson, sign);
                    early.put("EarlyLeaveTime", minutes(TeacherMethods.parse(outTime), end));
                    leaveEarlys.add(early);
                }
            }
            JSONObject out = new JSONObject(true);
            out.put("TeacherName", teacher.getString("TeacherName"));
            out.put("TeacherRoleName", teacher.getString("JobName"));
            out.put("GenderText", teacher.getString("SexName"));
            out.put("AttendanceDays", days);
            out.put("Attendance_Festivals", attended);
            out.put("Absences", absences);
            out.put("Lates", lates);
            out.put("LeaveEarlys", leaveEarlys);
            out.put("Absenteeism_Festivals", absent);
            return out;
        });
    }

    /** A lesson with its punch times (none for a lesson without a punch). */
    private static JSONObject lessonItem(Call c, JSONObject lesson, JSONObject sign) {
        JSONObject ex = TeacherMethods.lessonEx(c.store, lesson);
        JSONObject item = new JSONObject(true);
        for (String key : new String[]{"LessonID", "OpenClassID", "ProductID", "ProductName", "ActiveClassName",
                "LessonTimeB", "LessonTimeE"}) {
            item.put(key, ex.get(key));
        }
        item.put("TeacherID", TeacherMethods.teacherId(c));
        if (sign != null) {
            item.put("TeacherSignInID", sign.getString("TeacherSignInID"));
            item.put("SignInDateB", sign.getString("SignInDateB"));
            item.put("SignInDateE", sign.getString("SignInDateE"));
            item.put("Position", sign.getString("Position"));
        }
        return item;
    }

    /** Whole minutes from a to b, a part minute counted as one. */
    private static int minutes(Date a, Date b) {
        return (int) ((b.getTime() - a.getTime() + 59_999) / 60_000);
    }
}
