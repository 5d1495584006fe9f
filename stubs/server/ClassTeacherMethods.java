/* Stand-in for the app's backend (MobileDevice.Service, not reachable here): the class teacher's methods (HeadmasterManage
   and the ones the class-teacher screens post elsewhere): the teacher's classes, their students' lessons and lesson
   details, students and their special notes, enrolment records, and the students' leave requests with their audit. */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.BackendServer.Access;
import server.BackendServer.Call;
import server.BackendServer.Fail;

/**
 * Answers the class-teacher requests registered on the BackendServer from the in-memory Store,
 * checking the session's role, teacher record and class ownership (or parent link) before building
 * JSON rows of classes, students, lessons, enrolments and leave requests. List results go through
 * c.page, and fields such as student state, job status and course types are filled with fixed
 * values rather than read from records.
 */
final class ClassTeacherMethods {

    private static final String CLASS_TEACHER_ROLE = "Sch_Cla_SchoolJob";
    private static final String PARENT_ROLE = "Parent";

    private ClassTeacherMethods() {
    }

    static void register(BackendServer s) {
        // {schoolID, teacherID, token} -> Data = [StudentClassItem] of the class teacher
        s.on("IGet_StudentClasss_BySchoolID_TeacherID", Access.USER, c -> {
            JSONObject teacher = teacher(c, c.str("teacherID"));
            JSONArray out = new JSONArray();
            for (JSONObject k : c.store.all("classes", "TeacherID", teacher.getString("TeacherID"))) {
                JSONObject item = new JSONObject(true);
                item.put("ClassID", k.getString("ClassID"));
                item.put("ClassName", k.getString("ClassName"));
                item.put("GradeID", k.getString("GradeID"));
                item.put("GradeName", k.getString("GradeName"));
                item.put("SchoolID", k.getString("SchoolID"));
                item.put("TeacherID", teacher.getString("TeacherID"));
                item.put("TeacherName", teacher.getString("TeacherName"));
                item.put("Disabled", false);
                out.add(item);
            }
            return out;
        });

        // {schoolID, teacherID, classID, token} -> Data = [StudentItem] of one of the teacher's classes
        s.on("IGet_Student_BySchoolID_TeacherID_ClassID", Access.USER, c -> {
            JSONObject k = ownClass(c, teacher(c, c.str("teacherID")), c.need("classID", "请选择班级"));
            JSONArray out = new JSONArray();
            for (JSONObject st : c.store.all("students", "ClassID", k.getString("ClassID"))) {
                out.add(studentRow(c.store, st));
            }
            return out;
        });

        // {classId, pageSize, pageIndex, token} -> Data = one page of [StudentItem] of the class
        s.on("Query_Student_ByStudentItem", Access.USER, c -> {
            JSONObject k = ownClass(c, teacher(c, null), c.need("classId", "请选择班级"));
            List<Object> rows = new ArrayList<>();
            for (JSONObject st : c.store.all("students", "ClassID", k.getString("ClassID"))) {
                rows.add(studentRow(c.store, st));
            }
            return c.page(rows, 20);
        });

        // {studentId, schoolId, token} -> Data = StudentItem with guardians (masked) and StudentSpecial
        s.on("Get_Student_ByStudentID_SchoolID", Access.USER, c -> {
            JSONObject st = ownStudent(c, teacher(c, null), c.need("studentId", "缺少学生编号"));
            JSONObject item = studentRow(c.store, st);
            item.put("SexName_D", st.getString("SexName"));
            item.put("NationName", st.getString("NationName"));
            item.put("Birthday", st.getString("Birthday"));
            item.put("StartYear", st.getIntValue("StartYear"));
            item.put("StudentState", 1);
            item.put("StudentStateName", "在读");
            item.put("StudentStateName_E", "在读");
            item.put("IDNumberMaskText", maskId(st.getString("IDNumber")));
            item.put("Guardian1Name", st.getString("Guardian1Name"));
            item.put("Guardian1PhoneMaskText", maskPhone(st.getString("Guardian1Phone")));
            item.put("Guardian1IDMaskText", maskId(st.getString("Guardian1IDNumber")));
            item.put("Guardian2Name", st.getString("Guardian2Name"));
            item.put("Guardian2PhoneMaskText", maskPhone(st.getString("Guardian2Phone")));
            JSONObject sp = new JSONObject(true);
            sp.put("StudentID", st.getString("StudentID"));
            sp.put("SpAllergy", st.getBooleanValue("SpAllergy"));
            sp.put("SpAllergyHistory", st.getString("SpAllergyHistory"));
            sp.put("SpMedicine", st.getBooleanValue("SpMedicine"));
            sp.put("SpMedicineName", st.getString("SpMedicineName"));
            sp.put("SpIllness", st.getBooleanValue("SpIllness"));
            sp.put("SpIllnessName", st.getString("SpIllnessName"));
            sp.put("SpOthers", st.getString("SpOthers"));
            item.put("StudentSpecial", sp);
            return item;
        });

        // {studentId, spAllergy, spAllergyHistory, token} and the like for medicine, illness and others -> the student's notes are
        // saved; the class teacher of the student's class or a parent of the student may do it
        special(s, "Update_StudentSpAllergy_ByStudentId", "SpAllergy", "SpAllergyHistory", "请填写过敏经历");
        special(s, "Update_StudentSpMedicine_ByStudentId", "SpMedicine", "SpMedicineName", "请填写药物名称");
        special(s, "Update_StudentSpIllness_ByStudentId", "SpIllness", "SpIllnessName", "请填写疾病名称");
        special(s, "Update_StudentSpOthers_ByStudentId", null, "SpOthers", null);

        // {studentId, pageSize, pageIndex, token} -> Data = one page of [StudentReportItem]: the student's enrolments
        s.on("Query_StudentReport_ByStudentID", Access.USER, c -> {
            JSONObject st = ownStudent(c, teacher(c, null), c.need("studentId", "缺少学生编号"));
            List<Object> rows = new ArrayList<>();
            for (JSONObject e : c.store.all("enrollments", "StudentID", st.getString("StudentID"))) {
                JSONObject oc = c.store.find("openClasses", "OpenClassID", e.getString("OpenClassID"));
                JSONObject p = c.store.find("products", "ProductID", oc.getString("ProductID"));
                JSONObject r = new JSONObject(true);
                r.put("studentID", st.getString("StudentID"));
                r.put("openClassID", oc.getString("OpenClassID"));
                r.put("productID", p.getString("ProductID"));
                r.put("productName", p.getString("ProductName"));
                r.put("activeClassName", oc.getString("ActiveClassName"));
                r.put("productType", p.getIntValue("ProductType"));
                r.put("productTypeText", p.getString("ProductTypeName"));
                r.put("openClassBeginDateD", oc.getString("OpenClassBeginDate"));
                r.put("openClassEndDateD", oc.getString("OpenClassEndDate"));
                r.put("proCourseTypes", new JSONArray());
                rows.add(r);
            }
            return c.page(rows, 20);
        });

        // {studentID, schoolID, teacherID, classID, openClassID:[..], date:"from - to", pageIndex, pageSize, token}
        // -> Data = one page of [OpenClassInfoItem]: the lessons in the period that the class's students (or the one student) attend
        s.on("Get_OpenClassInfoItem_BySchoolID_TeacherID_ClassID", Access.USER, c -> {
            JSONObject teacher = teacher(c, c.str("teacherID"));
            List<JSONObject> students = classStudents(c, teacher);
            Date[] range = range(c.need("date", "请选择日期"));
            JSONArray wanted = c.body.getJSONArray("openClassID");
            List<Object> rows = new ArrayList<>();
            for (JSONObject l : lessons(c.store, students, range)) {
                if (wanted != null && !wanted.isEmpty() && !wanted.contains(l.getString("OpenClassID"))) {
                    continue;
                }
                rows.add(lessonRow(c.store, l, students));
            }
            return c.page(rows, 20);
        });

        // {studentID, schoolID, teacherID, classID, date:"from - to", token} -> Data = [OpenClassInfoItem]: the open classes
        // with lessons in the period that the class's students (or the one student) attend
        s.on("Get_OpenClassInfoItem_BySchoolID_TeacherID_ClassID_LessonTimeB", Access.USER, c -> {
            JSONObject teacher = teacher(c, c.str("teacherID"));
            List<JSONObject> students = classStudents(c, teacher);
            Map<String, JSONObject> out = new LinkedHashMap<>();
            for (JSONObject l : lessons(c.store, students, range(c.need("date", "请选择日期")))) {
                JSONObject oc = c.store.find("openClasses", "OpenClassID", l.getString("OpenClassID"));
                JSONObject p = c.store.find("products", "ProductID", oc.getString("ProductID"));
                JSONObject item = new JSONObject(true);
                item.put("OpenClassID", oc.getString("OpenClassID"));
                item.put("ActiveClassName", oc.getString("ActiveClassName"));
                item.put("ProductName", p.getString("ProductName"));
                item.put("OpenClassBeginDate", oc.getString("OpenClassBeginDate"));
                item.put("OpenClassEndDate", oc.getString("OpenClassEndDate"));
                out.putIfAbsent(oc.getString("OpenClassID"), item);
            }
            return new JSONArray(new ArrayList<>(out.values()));
        });

        // {lessonID, schoolID, teacherID, token} -> Data = LessonsItem with the sign-in of the teacher's students in it
        s.on("Get_LessonDetails_ByLessonID", Access.USER, c -> {
            JSONObject teacher = teacher(c, c.str("teacherID"));
            JSONObject l = c.store.find("lessons", "LessonID", c.need("lessonID", "缺少课节编号"));
            if (l == null) {
                throw new Fail(1, "课节不存在");
            }
            JSONObject oc = c.store.find("openClasses", "OpenClassID", l.getString("OpenClassID"));
            JSONObject p = c.store.find("products", "ProductID", oc.getString("ProductID"));
            List<JSONObject> students = attending(c.store, ownStudents(c.store, teacher), oc.getString("OpenClassID"));
            if (students.isEmpty()) {
                throw new Fail(1, "该课节没有本班学生");
            }
            JSONObject school = c.store.find("schools", "SchoolID", oc.getString("SchoolID"));
            JSONObject lessonTeacher = c.store.find("teachers", "TeacherID", oc.getString("TeacherID"));
            JSONObject item = new JSONObject(true);
            item.put("LessonID", l.getString("LessonID"));
            item.put("OpenClassID", oc.getString("OpenClassID"));
            item.put("ProductID", p.getString("ProductID"));
            item.put("ProductName", p.getString("ProductName"));
            item.put("ProductType", p.getIntValue("ProductType"));
            item.put("ProductTypeName", p.getString("ProductTypeName"));
            item.put("ActiveClassName", oc.getString("ActiveClassName"));
            item.put("SchoolName", school == null ? "" : school.getString("SchoolName"));
            item.put("ClassroomName", oc.getString("ClassroomName"));
            item.put("Address", oc.getString("Address"));
            item.put("LessonTeachMainNames", lessonTeacher == null ? "" : lessonTeacher.getString("TeacherName"));
            item.put("OpenClass_TeacherName", teacher.getString("TeacherName"));
            item.put("LessonTimeB", l.getString("LessonTimeB"));
            item.put("LessonTimeE", l.getString("LessonTimeE"));
            item.put("Ordinal", l.getIntValue("Ordinal"));
            item.put("SumLessons", c.store.all("lessons", "OpenClassID", oc.getString("OpenClassID")).size());
            item.put("LessonStatus", lessonStatus(l));
            JSONArray signIns = new JSONArray();
            for (JSONObject st : students) {
                JSONObject sign = signIn(c.store, l.getString("LessonID"), st.getString("StudentID"));
                JSONObject row = new JSONObject(true);
                row.put("LessonID", l.getString("LessonID"));
                row.put("OpenClassID", oc.getString("OpenClassID"));
                row.put("StudentID", st.getString("StudentID"));
                row.put("StudentName", st.getString("StudentName"));
                row.put("SexText", st.getString("SexName"));
                row.put("SignInStatus", sign == null ? 80 : sign.getIntValue("SignInStatus"));
                row.put("SignInStatusName", sign == null ? "未点名" : TeacherMethods.signName(sign.getIntValue("SignInStatus")));
                signIns.add(row);
            }
            item.put("StudentSignIn", signIns);
            return item;
        });

        // {schoolID, teacherID, token} -> Data = the number of pending leave requests of the teacher's students
        s.on("Get_StudentLeaveCount_BySchoolID_TeacherID_AuditStatus", Access.USER, c -> {
            List<JSONObject> students = ownStudents(c.store, teacher(c, c.str("teacherID")));
            int n = 0;
            for (JSONObject leave : leaves(c.store, students)) {
                if (leave.getIntValue("AuditStatus") == 2) {
                    n++;
                }
            }
            return String.valueOf(n);
        });

        // {pageIndex, pageSize, teacherID (the user id), approvalStatuses:[..], token} -> Data = one page of [StudentLeaveEntity]
        // of the teacher's students with those audit states (2 pending, 0 approved, 1 rejected), newest first
        s.on("Get_StudentLeaveItems_ByTeacherID_AuditStatus", Access.USER, c -> {
            String userId = c.str("teacherID");
            if (userId != null && !userId.isEmpty() && !userId.equals(c.session.userId)) {
                throw new Fail(1, "只能查看本人的审核");
            }
            JSONArray states = c.body.getJSONArray("approvalStatuses");
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject leave : leaves(c.store, ownStudents(c.store, teacher(c, null)))) {
                if (states == null || states.isEmpty() || states.contains(leave.getIntValue("AuditStatus"))) {
                    found.add(leave);
                }
            }
            found.sort(Comparator.comparing((JSONObject o) -> o.getString("CreateDate")).reversed());
            List<Object> rows = new ArrayList<>();
            for (JSONObject leave : found) {
                rows.add(leaveRow(c.store, leave));
            }
            return c.page(rows, 20);
        });

        // {leaveID, token} -> Data = StudentLeaveEntity with LessonItems (the lessons in the period); for the student's class
        // teacher or parent
        s.on("Get_StudentLeaveItem_ByLeaveID", Access.USER, c -> {
            JSONObject leave = c.store.find("studentLeaves", "LeaveID", c.need("leaveID", "缺少请假编号"));
            if (leave == null) {
                throw new Fail(1, "请假记录不存在");
            }
            JSONObject st = teacherOrParent(c, leave.getString("StudentID"));
            JSONObject row = leaveRow(c.store, leave);
            row.put("LessonItems", leaveLessons(c.store, st, range(leave.getString("LeaveBeginTime") + " - " + leave.getString("LeaveEndTime"))));
            return row;
        });

        // {pageIndex, pageSize, studentID, date:"from - to" (the parent's app: dateB, dateE), token} -> Data = one page of
        // [LessonsEntity]: the student's lessons in the period; for the student's class teacher or parent
        s.on("Get_StudentLeaveLessons_ByStudentID_LeaveTime", Access.USER, c -> {
            JSONObject st = teacherOrParent(c, c.need("studentID", "缺少学生编号"));
            String date = c.str("date") != null ? c.str("date") : c.need("dateB", "请选择开始时间") + " - " + c.need("dateE", "请选择结束时间");
            return c.page(leaveLessons(c.store, st, range(date)), 20);
        });

        // {leaveID, auditStatus (0 approve, 1 reject), auditReasons, token} -> the pending request is audited by the class teacher
        // of the student; a rejection needs a reason
        s.on("Update_StudentLeaveItem_ByLeaveID_AuditStatus_AuditReasons", Access.USER, c -> {
            JSONObject leave = c.store.find("studentLeaves", "LeaveID", c.need("leaveID", "缺少请假编号"));
            if (leave == null) {
                throw new Fail(1, "请假记录不存在");
            }
            ownStudent(c, teacher(c, null), leave.getString("StudentID"));
            int status;
            try {
                status = Integer.parseInt(c.need("auditStatus", "缺少审核结果"));
            } catch (NumberFormatException e) {
                throw new Fail(1, "审核结果不正确");
            }
            if (status != 0 && status != 1) {
                throw new Fail(1, "审核结果不正确");
            }
            if (leave.getIntValue("AuditStatus") != 2) {
                throw new Fail(1, "该请假已审核");
            }
            String reasons = c.str("auditReasons") == null ? "" : c.str("auditReasons").trim();
            if (status == 1 && reasons.isEmpty()) {
                throw new Fail(1, "请输入审核说明");
            }
            leave.put("AuditStatus", status);
            leave.put("AuditReasons", reasons);
            leave.put("AuditDate", Store.now());
            leave.put("AuditUserID", c.session.userId);
            return leave.getString("LeaveID");
        });

        // {teacherId, schoolId, token} -> Data = TeacherItem of the signed-in class teacher
        s.on("Get_Teacher_ByTeacherID_SchoolID", Access.USER, c -> {
            JSONObject teacher = teacher(c, c.str("teacherId"));
            JSONObject user = c.user();
            JSONObject school = c.store.find("schools", "SchoolID", teacher.getString("SchoolID"));
            JSONObject item = new JSONObject(true);
            item.put("TeacherID", teacher.getString("TeacherID"));
            item.put("TeacherName", teacher.getString("TeacherName"));
            item.put("TeacherPhone", teacher.getString("TeacherPhone"));
            item.put("SexID", teacher.getString("Sex"));
            item.put("SexName", teacher.getString("SexName"));
            item.put("BirthDay", birthDay(user.getString("IDNumber")));
            item.put("IDTypeName", "居民身份证");
            item.put("IDNumber", maskId(user.getString("IDNumber")));
            item.put("Job", teacher.getIntValue("Job"));
            item.put("JobName", teacher.getString("JobName"));
            item.put("JobStatus", 1);
            item.put("JobStatusName", "在职");
            item.put("SchoolID", teacher.getString("SchoolID"));
            item.put("SchoolName", school == null ? "" : school.getString("SchoolName"));
            item.put("SchoolCode", school == null ? "" : school.getString("SchoolCode"));
            item.put("Area", user.getString("Area"));
            return item;
        });
    }

    // ---------------------------------------------------------------- who may ask

    /** The class-teacher record of the session (its department and role); teacherId, when sent, must be its own. */
    private static JSONObject teacher(Call c, String teacherId) {
        JSONObject t = classTeacher(c);
        if (t == null) {
            throw new Fail(1, "当前账号不是班主任");
        }
        if (teacherId != null && !teacherId.isEmpty() && !teacherId.equals(t.getString("TeacherID"))) {
            throw new Fail(1, "只能查看本人的班级");
        }
        return t;
    }

    private static JSONObject classTeacher(Call c) {
        JSONObject role = c.store.find("roles", "RoleID", c.session.roleId);
        if (role == null || !CLASS_TEACHER_ROLE.equals(role.getString("RoleConfigName"))) {
            return null;
        }
        for (JSONObject t : c.store.all("teachers", "UserID", c.session.userId)) {
            if (c.session.deptId.equals(t.getString("DeptID"))) {
                return t;
            }
        }
        return null;
    }

    private static JSONObject ownClass(Call c, JSONObject teacher, String classId) {
        JSONObject k = c.store.find("classes", "ClassID", classId);
        if (k == null || !teacher.getString("TeacherID").equals(k.getString("TeacherID"))) {
            throw new Fail(1, "只能查看本人所带班级");
        }
        return k;
    }

    private static JSONObject ownStudent(Call c, JSONObject teacher, String studentId) {
        JSONObject st = c.store.find("students", "StudentID", studentId);
        if (st == null) {
            throw new Fail(1, "学生不存在");
        }
        ownClass(c, teacher, st.getString("ClassID"));
        return st;
    }

    /** The student, when the session is the class teacher of the student's class or a parent linked to the student. */
    private static JSONObject teacherOrParent(Call c, String studentId) {
        JSONObject st = c.store.find("students", "StudentID", studentId);
        if (st == null) {
            throw new Fail(1, "学生不存在");
        }
        JSONObject role = c.store.find("roles", "RoleID", c.session.roleId);
        if (role != null && PARENT_ROLE.equals(role.getString("RoleConfigName"))) {
            for (JSONObject r : c.store.all("relations", "UserID", c.session.userId)) {
                if (studentId.equals(r.getString("StudentID"))) {
                    return st;
                }
            }
            throw new Fail(1, "只能查看本人孩子的信息");
        }
        return ownStudent(c, teacher(c, null), studentId);
    }

    private static void special(BackendServer s, String method, String flagKey, String textKey, String needText) {
        s.on(method, Access.USER, c -> {
            JSONObject st = teacherOrParent(c, c.need("studentId", "缺少学生编号"));
            String text = c.str(textKey) == null ? "" : c.str(textKey).trim();
            if (flagKey != null) {
                boolean flag = Boolean.parseBoolean(c.need(flagKey, "请选择有或无"));
                if (flag && text.isEmpty()) {
                    throw new Fail(1, needText);
                }
                st.put(flagKey, flag);
                text = flag ? text : "";
            }
            st.put(textKey, text);
            return "";
        });
    }

    // ---------------------------------------------------------------- records

    private static List<JSONObject> ownStudents(Store store, JSONObject teacher) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject k : store.all("classes", "TeacherID", teacher.getString("TeacherID"))) {
            out.addAll(store.all("students", "ClassID", k.getString("ClassID")));
        }
        return out;
    }

    /** The students of the request's classID (one of the teacher's classes), or only its studentID when one is sent. */
    private static List<JSONObject> classStudents(Call c, JSONObject teacher) {
        JSONObject k = ownClass(c, teacher, c.need("classID", "请选择班级"));
        String studentId = c.str("studentID");
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject st : c.store.all("students", "ClassID", k.getString("ClassID"))) {
            if (studentId == null || studentId.isEmpty() || studentId.equals(st.getString("StudentID"))) {
                out.add(st);
            }
        }
        return out;
    }

    /** The students among the given ones enrolled in the open class. */
    private static List<JSONObject> attending(Store store, List<JSONObject> students, String openClassId) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject st : students) {
            for (JSONObject e : store.all("enrollments", "StudentID", st.getString("StudentID"))) {
                if (openClassId.equals(e.getString("OpenClassID"))) {
                    out.add(st);
                    break;
                }
            }
        }
        return out;
    }

    /** The lessons starting in the range of the open classes any of the students is enrolled in, by start time. */
    private static List<JSONObject> lessons(Store store, List<JSONObject> students, Date[] range) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : store.list("lessons")) {
            JSONObject l = (JSONObject) o;
            Date b = parse(l.getString("LessonTimeB"));
            if (b.before(range[0]) || b.after(range[1]) || attending(store, students, l.getString("OpenClassID")).isEmpty()) {
                continue;
            }
            out.add(l);
        }
        out.sort(Comparator.comparing((JSONObject l) -> l.getString("LessonTimeB")));
        return out;
    }

    private static JSONObject lessonRow(Store store, JSONObject l, List<JSONObject> students) {
        JSONObject oc = store.find("openClasses", "OpenClassID", l.getString("OpenClassID"));
        JSONObject p = store.find("products", "ProductID", oc.getString("ProductID"));
        JSONObject lessonTeacher = store.find("teachers", "TeacherID", oc.getString("TeacherID"));
        JSONObject item = new JSONObject(true);
        item.put("LessonID", l.getString("LessonID"));
        item.put("OpenClassID", oc.getString("OpenClassID"));
        item.put("ActiveClassName", oc.getString("ActiveClassName"));
        item.put("ProductName", p.getString("ProductName"));
        item.put("ProductType", p.getIntValue("ProductType"));
        item.put("ProductTypeText", p.getString("ProductTypeName"));
        item.put("ProCourseTypeItems", new JSONArray());
        item.put("LessonTimeB", l.getString("LessonTimeB"));
        item.put("LessonTimeE", l.getString("LessonTimeE"));
        item.put("OpenClassBeginDate", oc.getString("OpenClassBeginDate"));
        item.put("OpenClassEndDate", oc.getString("OpenClassEndDate"));
        JSONArray names = new JSONArray();
        for (JSONObject st : attending(store, students, oc.getString("OpenClassID"))) {
            JSONObject n = new JSONObject(true);
            n.put("StudentID", st.getString("StudentID"));
            n.put("StudentName", st.getString("StudentName"));
            names.add(n);
        }
        item.put("LessonStudents", names);
        item.put("LessonTeachingName", lessonTeacher == null ? "" : lessonTeacher.getString("TeacherName"));
        item.put("LessonStatus", lessonStatus(l));
        boolean ended = oc.getString("OpenClassEndDate").compareTo(Store.day(0)) < 0;
        item.put("EndCourseStatus", ended ? 30 : 10);
        item.put("EndCourseStatusName", ended ? "已结课" : "开课中");
        return item;
    }

    /** 0 not started, 1 in class, 2 over. */
    private static int lessonStatus(JSONObject l) {
        Date now = new Date();
        if (now.before(parse(l.getString("LessonTimeB")))) {
            return 0;
        }
        return now.before(parse(l.getString("LessonTimeE"))) ? 1 : 2;
    }

    private static JSONObject signIn(Store store, String lessonId, String studentId) {
        for (JSONObject r : store.all("studentSignIns", "LessonID", lessonId)) {
            if (studentId.equals(r.getString("StudentID"))) {
                return r;
            }
        }
        return null;
    }

    private static JSONObject studentRow(Store store, JSONObject st) {
        JSONObject k = store.find("classes", "ClassID", st.getString("ClassID"));
        JSONObject item = new JSONObject(true);
        item.put("StudentID", st.getString("StudentID"));
        item.put("StudentName", st.getString("StudentName"));
        item.put("StudentCode", st.getString("StudentCode"));
        item.put("SexID", st.getString("Sex"));
        item.put("SexName", st.getString("SexName"));
        item.put("ClassID", st.getString("ClassID"));
        item.put("ClassName", k == null ? "" : k.getString("ClassName"));
        item.put("GradeID", k == null ? "" : k.getString("GradeID"));
        item.put("StudentGradeName", k == null ? "" : k.getString("GradeName"));
        return item;
    }

    private static List<JSONObject> leaves(Store store, List<JSONObject> students) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject st : students) {
            out.addAll(store.all("studentLeaves", "StudentID", st.getString("StudentID")));
        }
        return out;
    }

    /** The student's lessons in the period as [LessonsEntity]. */
    static List<Object> leaveLessons(Store store, JSONObject st, Date[] period) {
        List<JSONObject> one = new ArrayList<>();
        one.add(st);
        List<Object> rows = new ArrayList<>();
        for (JSONObject l : lessons(store, one, period)) {
            JSONObject oc = store.find("openClasses", "OpenClassID", l.getString("OpenClassID"));
            JSONObject p = store.find("products", "ProductID", oc.getString("ProductID"));
            JSONObject r = new JSONObject(true);
            r.put("LessonID", l.getString("LessonID"));
            r.put("OpenClassID", oc.getString("OpenClassID"));
            r.put("ProductID", p.getString("ProductID"));
            r.put("ProductName", p.getString("ProductName"));
            r.put("ActiveClassName", oc.getString("ActiveClassName"));
            r.put("ClassroomName", oc.getString("ClassroomName"));
            r.put("LessonTimeB", l.getString("LessonTimeB"));
            r.put("LessonTimeE", l.getString("LessonTimeE"));
            r.put("Ordinal", l.getIntValue("Ordinal"));
            r.put("SumLessons", store.all("lessons", "OpenClassID", oc.getString("OpenClassID")).size());
            r.put("StudentID", st.getString("StudentID"));
            rows.add(r);
        }
        return rows;
    }

    static JSONObject leaveRow(Store store, JSONObject leave) {
        JSONObject st = store.find("students", "StudentID", leave.getString("StudentID"));
        JSONObject item = studentRow(store, st);
        for (String key : new String[]{"LeaveID", "CreateDate", "CreateUserID", "LeaveBeginTime", "LeaveEndTime", "Reasons", "Files",
                "AuditStatus", "AuditDate", "AuditReasons", "AuditUserID"}) {
            item.put(key, leave.get(key));
        }
        int status = leave.getIntValue("AuditStatus");
        item.put("AuditStatusText", status == 2 ? "待审核" : status == 0 ? "已通过" : "已驳回");
        return item;
    }

    // ---------------------------------------------------------------- values

    /** "from - to", each "yyyy-M-d HH:mm:ss" (padded or not). */
    static Date[] range(String text) {
        String[] parts = text.split(" - ");
        if (parts.length != 2) {
            throw new Fail(1, "时间段格式不正确");
        }
        Date from = parse(parts[0].trim());
        Date to = parse(parts[1].trim());
        if (to.before(from)) {
            throw new Fail(1, "结束时间不能早于开始时间");
        }
        return new Date[]{from, to};
    }

    private static Date parse(String text) {
        try {
            SimpleDateFormat f = new SimpleDateFormat(text.length() > 10 ? "yyyy-M-d HH:mm:ss" : "yyyy-M-d");
            f.setLenient(false);
            return f.parse(text.length() > 10 && text.length() < 17 ? text + ":00" : text);
        } catch (ParseException e) {
            throw new Fail(1, "时间格式不正确：" + text);
        }
    }

    private static String birthDay(String idNumber) {
        if (idNumber == null || idNumber.length() != 18) {
            return "";
        }
        return idNumber.substring(6, 10) + "-" + idNumber.substring(10, 12) + "-" + idNumber.substring(12, 14) + " 00:00:00";
    }

    private static String maskPhone(String phone) {
        return phone == null || phone.length() < 11 ? (phone == null ? "" : phone) : phone.substring(0, 3) + "****" + phone.substring(7);
    }

    private static String maskId(String id) {
        return id == null || id.length() < 10 ? (id == null ? "" : id) : id.substring(0, 6) + "********" + id.substring(id.length() - 4);
    }
}
