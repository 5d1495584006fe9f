/* Stand-in for the app's backend (MobileDevice.Service, not reachable here): the teacher's methods: lessons by day and
   by id, class begin/finish, roll call, requirements and notes, evaluations, the teacher's profile, head image,
   check-in and statistics, teaching plans and lesson outcomes. A lesson's teaching state lives in "lessonStates",
   roll calls in "studentSignIns", evaluations in "teacherEvaluates", check-ins in "teacherSignIns". */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;

import server.BackendServer.Access;
import server.BackendServer.Call;
import server.BackendServer.Fail;

final class TeacherMethods {

    /** Sign-in status codes and their names: normal, late, absent, leave, not yet called. */
    static final int SIGN_NORMAL = 10;
    static final int SIGN_NOT_CALLED = 80;

    private TeacherMethods() {
    }

    static void register(BackendServer s) {
        // {startTime, endTime, teacherId, state ("" all, 0 not finished, 1 begun or finished), agencyId, token} -> Data = [LessonTimeB]
        s.on("Get_LessonsTime_ByTeacherId", Access.USER, c -> {
            List<String> times = new ArrayList<>();
            for (JSONObject lesson : lessonsInRange(c)) {
                times.add(lesson.getString("LessonTimeB"));
            }
            return times;
        });

        // same body -> Data = [LessonsExByTeacher] ordered by time
        s.on("Get_Lessons_ByTeacherId", Access.USER, c -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject lesson : lessonsInRange(c)) {
                out.add(lessonEx(c.store, lesson));
            }
            return out;
        });

        // Get_Lessons_ByLessonsId {lessonId, studentID empty, userId, token} -> Data = LessonsExByTeacher: answered by
        // ParentMethods, which hands a call without a student over to lessonEx

        // {lessonId, teacherId, token}: the class begins; every enrolled student waits for the roll call (80)
        s.on("ClassBegins", Access.USER, c -> {
            JSONObject lesson = ownLesson(c);
            JSONObject state = state(c.store, lesson);
            if (state.getIntValue("LessonStatus") == 2) {
                throw new Fail(1, "本节课已停课");
            }
            if (state.getIntValue("LessonStatus") == 1 || state.getIntValue("OverClass") == 1) {
                throw new Fail(1, "本节课已开始上课");
            }
            state.put("LessonStatus", 1);
            state.put("IsStartClass", true);
            state.put("ClassBeginsDate", Store.now());
            for (JSONObject student : students(c.store, lesson.getString("OpenClassID"))) {
                if (signIn(c.store, lesson.getString("LessonID"), student.getString("StudentID")) == null) {
                    JSONObject sign = new JSONObject(true);
                    sign.put("StudentSignInID", c.store.newId("studentSignIns", "StudentSignInID", "SS"));
                    sign.put("LessonID", lesson.getString("LessonID"));
                    sign.put("OpenClassID", lesson.getString("OpenClassID"));
                    sign.put("StudentID", student.getString("StudentID"));
                    sign.put("SignInStatus", SIGN_NOT_CALLED);
                    c.store.list("studentSignIns").add(sign);
                }
            }
            return "";
        });

        // {lessonId, token}: the class ends
        s.on("FinishClass", Access.USER, c -> {
            JSONObject state = state(c.store, ownLesson(c));
            if (state.getIntValue("LessonStatus") != 1) {
                throw new Fail(1, "本节课还未开始上课");
            }
            state.put("OverClass", 1);
            state.put("ClassOverDate", Store.now());
            return "";
        });

        // {lessonId, teacherID, token} -> Data = [StudentSignInItem]
        s.on("Get_StudentSignInsBy_LessonId", Access.USER, c -> {
            JSONObject lesson = ownLesson(c);
            List<JSONObject> out = new ArrayList<>();
            for (Object o : c.store.list("studentSignIns")) {
                JSONObject sign = (JSONObject) o;
                if (lesson.getString("LessonID").equals(sign.getString("LessonID"))) {
                    out.add(signInItem(c.store, sign));
                }
            }
            return out;
        });

        // {items: [StudentSignInItem], token}: the roll call of one lesson; every student must be called
        s.on("Save_StudentSignIn", Access.USER, c -> {
            JSONArray items = c.body.getJSONArray("items");
            if (items == null || items.isEmpty()) {
                throw new Fail(1, "该课程无学生");
            }
            String teacherId = teacherId(c);
            List<JSONObject[]> changes = new ArrayList<>();
            for (Object o : items) {
                JSONObject item = (JSONObject) o;
                JSONObject sign = c.store.find("studentSignIns", "StudentSignInID", BackendServer.field(item, "StudentSignInID"));
                if (sign == null) {
                    throw new Fail(1, "点名记录不存在");
                }
                ownLesson(c, sign.getString("LessonID"));
                int status = parseInt(BackendServer.field(item, "SignInStatus"));
                if (signName(status) == null || status == SIGN_NOT_CALLED) {
                    throw new Fail(1, "请对所有学生进行点名");
                }
                item.put("SignInStatus", status);
                changes.add(new JSONObject[]{sign, item});
            }
            for (JSONObject[] change : changes) {
                change[0].put("SignInStatus", change[1].getIntValue("SignInStatus"));
                change[0].put("TeacherID", teacherId);
                change[0].put("SignInDate", Store.now());
            }
            return "";
        });

        // {lessonId, token} -> Data = the requirement text
        s.on("Get_LessonRequirement_BylessonId", Access.USER, c -> text(state(c.store, ownLesson(c)), "LessonRequirement"));

        // {lessonId, userId, token} -> Data = the note text
        s.on("Get_Note_BylessonId", Access.USER, c -> text(state(c.store, ownLesson(c)), "Note"));

        // {lessonRequirement, lessonId, token}: at most 54 characters, until the lesson begins
        s.on("InsertLessonRequirement", Access.USER, c -> saveText(c, "lessonRequirement", "LessonRequirement", 54, "课程要求"));

        // {note, lessonId, userId, token}: at most 200 characters, until the lesson begins
        s.on("Save_Note", Access.USER, c -> saveText(c, "note", "Note", 200, "注意事项"));

        // {openClassId, lessonId ("" for the summary), evaluateType (1 lesson), isSummaryEvaluate, teacherID (user id), token}
        s.on("Get_TeacherEvaluate_ByEvaluationType", Access.USER, c -> {
            String openClassId = c.need("openClassId", "缺少开班编号");
            ownOpenClass(c, openClassId);
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject e : evaluates(c, openClassId)) {
                if (String.valueOf(e.get("EvaluateType")).equals(c.str("evaluateType"))) {
                    out.add(e);
                }
            }
            return out;
        });

        // {openClassId, lessonId, studentId, isSummaryEvaluate, teacherID, token} -> Data = TeacherEvaluateItem or ""
        s.on("Get_TeacherEvaluate_ByStudentId", Access.USER, c -> {
            String openClassId = c.need("openClassId", "缺少开班编号");
            ownOpenClass(c, openClassId);
            String studentId = c.need("studentId", "缺少学生编号");
            for (JSONObject e : evaluates(c, openClassId)) {
                if (studentId.equals(e.getString("StudentID"))) {
                    return e;
                }
            }
            return "";
        });

        // {items: [TeacherEvaluateItem], token}: score 1-5 and a text; one evaluation per lesson (or summary) and student
        s.on("Insert_TeacherEvaluates", Access.USER, c -> {
            JSONArray items = c.body.getJSONArray("items");
            if (items == null || items.isEmpty()) {
                throw new Fail(1, "请选择评价对象");
            }
            List<JSONObject> added = new ArrayList<>();
            for (Object o : items) {
                JSONObject item = (JSONObject) o;
                JSONObject e = new JSONObject(true);
                String openClassId = BackendServer.field(item, "OpenClassID");
                ownOpenClass(c, openClassId);
                boolean summary = Boolean.parseBoolean(BackendServer.field(item, "IsSummaryEvaluate"));
                String lessonId = summary ? "" : BackendServer.field(item, "LessonID");
                if (!summary) {
                    JSONObject lesson = ownLesson(c, lessonId);
                    if (state(c.store, lesson).getIntValue("LessonStatus") == 0) {
                        throw new Fail(1, "请在开始上课后再进行课程评价");
                    }
                }
                int type = parseInt(BackendServer.field(item, "EvaluateType"));
                int score = parseInt(BackendServer.field(item, "EvaluateScore"));
                String content = BackendServer.field(item, "EvaluateContent");
                String studentId = type == 2 ? BackendServer.field(item, "StudentID") : null;
                if (type != 1 && type != 2 || type == 2 && studentId == null) {
                    throw new Fail(1, "评价类型不正确");
                }
                if (score < 1 || score > 5) {
                    throw new Fail(1, "请对课程进行评价");
                }
                if (content == null || content.trim().isEmpty()) {
                    throw new Fail(1, "请输入评价内容");
                }
                for (JSONObject old : evaluatesOf(c.store, openClassId, lessonId, summary)) {
                    if (old.getIntValue("EvaluateType") == type && (type == 1 || studentId.equals(old.getString("StudentID")))) {
                        throw new Fail(1, "已评价，不可重复评价");
                    }
                }
                e.put("EvaluateID", c.store.newId("teacherEvaluates", "EvaluateID", "EV"));
                e.put("OpenClassID", openClassId);
                e.put("LessonID", lessonId);
                e.put("IsSummaryEvaluate", summary);
                e.put("EvaluateType", type);
                e.put("EvaluateScore", score);
                e.put("EvaluateContent", content.trim());
                if (studentId != null) {
                    e.put("StudentID", studentId);
                }
                e.put("TeacherID", teacherId(c));
                e.put("UserId", c.session.userId);
                e.put("CreateTime", Store.now());
                added.add(e);
            }
            c.store.list("teacherEvaluates").addAll(added);
            return "";
        });

        // {openClassId, teacherID, token} -> Data = [StudentSignInItem] of the class's students (summary evaluation)
        s.on("Get_Students_ByOpenClassId", Access.USER, c -> {
            String openClassId = c.need("openClassId", "缺少开班编号");
            ownOpenClass(c, openClassId);
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject student : students(c.store, openClassId)) {
                JSONObject sign = new JSONObject(true);
                sign.put("OpenClassID", openClassId);
                sign.put("StudentID", student.getString("StudentID"));
                out.add(signInItem(c.store, sign));
            }
            return out;
        });

        // {teacherId, agencyID, token} -> Data = TeacherMainItem (also the tour teacher's: registered after TourMethods)
        s.on("Get_TeacherMain_ByTeacherID", Access.USER, c -> {
            JSONObject teacher = c.store.find("teachers", "TeacherID", teacherId(c));
            JSONObject user = c.user();
            JSONObject main = new JSONObject(true);
            main.put("TeacherID", teacher.getString("TeacherID"));
            main.put("TeacherName", teacher.getString("TeacherName"));
            main.put("TeacherCode", teacher.getString("TeacherID"));
            main.put("Email", "");
            main.put("GenderID", teacher.getString("Sex"));
            main.put("GenderText", teacher.getString("SexName"));
            main.put("Tel", teacher.getString("TeacherPhone"));
            main.put("CertificateNo", user.getString("IDNumber"));
            main.put("IDTypeText", "身份证");
            main.put("NationalityText", "中国");
            main.put("TeacherEducation", new JSONArray());
            JSONObject profile = c.store.find("teacherProfiles", "TeacherID", teacher.getString("TeacherID"));
            if (profile != null) {
                main.putAll(profile);
            }
            JSONObject agency = c.store.find("agencies", "DeptID", teacher.getString("DeptID"));
            if (agency != null) {
                JSONObject a = new JSONObject(true);
                a.put("AgencyID", agency.getString("AgencyID"));
                a.put("CompanyName", agency.getString("AgencyName"));
                a.put("Address", agency.getString("Address"));
                main.put("Agency", a);
            }
            return main;
        });

        // {userId, token} -> Data = the user's head image in Base64, "" when none
        s.on("Get_HeaderPhotoUrl", Access.USER, c -> {
            String userId = c.need("userId", "缺少用户编号");
            if (!userId.equals(c.session.userId)) {
                throw new Fail(1, "只能查看本人的头像");
            }
            String fileId = c.user().getString("HeadPhotoFileId");
            byte[] bytes = fileId == null ? null : c.store.fileBytes(fileId);
            return bytes == null ? "" : Base64.getEncoder().encodeToString(bytes);
        });

        // {userId, headerPhoto (Base64 jpeg/png), token}: the user's new head image
        s.on("Update_HeaderPhoto", Access.USER, c -> {
            String userId = c.need("userId", "缺少用户编号");
            if (!userId.equals(c.session.userId)) {
                throw new Fail(1, "只能修改本人的头像");
            }
            byte[] bytes;
            try {
                bytes = Base64.getMimeDecoder().decode(c.need("headerPhoto", "请选择头像"));
            } catch (IllegalArgumentException e) {
                throw new Fail(1, "头像不是有效的图片");
            }
            boolean png = bytes.length > 4 && (bytes[0] & 255) == 0x89 && bytes[1] == 'P' && bytes[2] == 'N' && bytes[3] == 'G';
            boolean jpeg = bytes.length > 3 && (bytes[0] & 255) == 0xFF && (bytes[1] & 255) == 0xD8;
            if (!png && !jpeg) {
                throw new Fail(1, "头像只支持jpg或png图片");
            }
            JSONObject file = c.store.putFile(png ? "head.png" : "head.jpg", bytes, userId);
            c.user().put("HeadPhotoFileId", file.getString("FileId"));
            return "";
        });

        // {openClassId, lessonId, teacherId, userId, roleId, token} -> TeacherClockedInDetailsItem: the school's point
        // (BD-09) and the lesson's punches
        s.on("Get_ClockedIn_Details", Access.USER, c -> {
            JSONObject lesson = ownLesson(c);
            JSONObject openClass = c.store.find("openClasses", "OpenClassID", lesson.getString("OpenClassID"));
            JSONObject point = c.store.find("tourSchoolPositions", "SchoolID", openClass.getString("SchoolID"));
            JSONObject teacher = c.store.find("teachers", "TeacherID", teacherId(c));
            JSONObject sign = teacherSign(c.store, lesson.getString("LessonID"));
            JSONObject out = new JSONObject(true);
            out.put("LessonID", lesson.getString("LessonID"));
            out.put("OpenClassID", lesson.getString("OpenClassID"));
            out.put("Latitude", point == null ? 0 : point.getDoubleValue("Latitude"));
            out.put("Longitude", point == null ? 0 : point.getDoubleValue("Longitude"));
            out.put("LessonTimeB", lesson.getString("LessonTimeB"));
            out.put("LessonTimeE", lesson.getString("LessonTimeE"));
            out.put("SignInDateB", sign == null ? null : sign.getString("SignInDateB"));
            out.put("SignInDateE", sign == null ? null : sign.getString("SignInDateE"));
            out.put("TeacherName", teacher.getString("TeacherName"));
            out.put("TeacherRoleName", teacher.getString("JobName"));
            return out;
        });

        // {item: TeacherSignInItem {LessonID, OpenClassID, Latitude, Longitude (BD-09), Position}, teacherId, token}:
        // on the lesson's day within 200 m of the school; the first punch starts the lesson, later ones end it
        s.on("Teacher_ClockedIn", Access.USER, c -> {
            JSONObject item = c.body.getJSONObject("item");
            if (item == null) {
                throw new Fail(1, "缺少打卡信息");
            }
            JSONObject lesson = ownLesson(c, either(item, "LessonID"));
            if (!lesson.getString("LessonTimeB").startsWith(Store.day(0))) {
                throw new Fail(1, "不在上课当天，不可打卡");
            }
            JSONObject openClass = c.store.find("openClasses", "OpenClassID", lesson.getString("OpenClassID"));
            JSONObject point = c.store.find("tourSchoolPositions", "SchoolID", openClass.getString("SchoolID"));
            double lat = Double.parseDouble(either(item, "Latitude"));
            double lon = Double.parseDouble(either(item, "Longitude"));
            if (point == null || metres(lat, lon, point.getDoubleValue("Latitude"), point.getDoubleValue("Longitude")) >= 200) {
                throw new Fail(1, "未进入打卡范围");
            }
            JSONObject sign = teacherSign(c.store, lesson.getString("LessonID"));
            if (sign == null) {
                sign = new JSONObject(true);
                sign.put("TeacherSignInID", c.store.newId("teacherSignIns", "TeacherSignInID", "TS"));
                sign.put("TeacherID", teacherId(c));
                sign.put("LessonID", lesson.getString("LessonID"));
                sign.put("OpenClassID", lesson.getString("OpenClassID"));
                sign.put("SignInDateB", Store.now());
                c.store.list("teacherSignIns").add(sign);
            } else {
                sign.put("SignInDateE", Store.now());
            }
            sign.put("Position", either(item, "Position"));
            sign.put("Count", sign.getIntValue("Count") + 1);
            return "";
        });

        // {teacherId, agencyID, pageSize, pageIndex (from 1), state 1 (classes with begun lessons), token}
        // -> Data = [MyOpenClassAndLessons {OpenClassID, ProductName, ActiveClassName, LessonsItems}] of that page
        s.on("Get_OpenClass_ByAgencyIDTeacherID", Access.USER, c -> {
            String teacherId = teacherId(c);
            int size = Math.max(1, parseInt(c.str("pageSize")));
            int index = Math.max(1, parseInt(c.str("pageIndex")));
            boolean begunOnly = "1".equals(c.str("state"));
            List<JSONObject> classes = new ArrayList<>();
            for (Object o : c.store.list("openClasses")) {
                JSONObject openClass = (JSONObject) o;
                if (!teacherId.equals(openClass.getString("TeacherID"))) {
                    continue;
                }
                JSONArray lessons = new JSONArray();
                for (Object l : c.store.list("lessons")) {
                    JSONObject lesson = (JSONObject) l;
                    if (!lesson.getString("OpenClassID").equals(openClass.getString("OpenClassID"))
                            || begunOnly && state(c.store, lesson).getIntValue("LessonStatus") != 1) {
                        continue;
                    }
                    JSONObject item = new JSONObject(true);
                    item.put("LessonID", lesson.getString("LessonID"));
                    item.put("OpenClassID", lesson.getString("OpenClassID"));
                    item.put("Ordinal", lesson.getIntValue("Ordinal"));
                    item.put("LessonStatus", state(c.store, lesson).getIntValue("LessonStatus"));
                    lessons.add(item);
                }
                if (lessons.isEmpty()) {
                    continue;
                }
                lessons.sort((a, b) -> ((JSONObject) a).getIntValue("Ordinal") - ((JSONObject) b).getIntValue("Ordinal"));
                JSONObject product = c.store.find("products", "ProductID", openClass.getString("ProductID"));
                JSONObject row = new JSONObject(true);
                row.put("OpenClassID", openClass.getString("OpenClassID"));
                row.put("ProductName", product.getString("ProductName"));
                row.put("ActiveClassName", openClass.getString("ActiveClassName"));
                row.put("LessonsItems", lessons);
                classes.add(row);
            }
            int from = Math.min(classes.size(), (index - 1) * size);
            return classes.subList(from, Math.min(classes.size(), from + size));
        });

        // {startTime, endTime, teacherId, state, agencyId, token} -> Data = [the punch times of the teacher's lessons]
        s.on("Get_LessonsSignInTime_ByTeacherId", Access.USER, c -> {
            List<String> out = new ArrayList<>();
            for (JSONObject lesson : lessonsInRange(c)) {
                JSONObject sign = teacherSign(c.store, lesson.getString("LessonID"));
                if (sign != null) {
                    out.add(sign.getString("SignInDateB"));
                }
            }
            return out;
        });

        // {startTime, endTime, teacherId, token} -> Data = the number of lessons the teacher punched in for
        s.on("Get_Already_Class_Count", Access.USER, c -> {
            int n = 0;
            for (JSONObject lesson : lessonsInRange(c)) {
                n += teacherSign(c.store, lesson.getString("LessonID")) == null ? 0 : 1;
            }
            return String.valueOf(n);
        });

        // {startTime, endTime, teacherId, teacherSignInStatus 20 late | 30 left early | 40 absent, token} -> Data = count
        s.on("Get_AttendanceCount", Access.USER, c -> {
            int status = parseInt(c.need("teacherSignInStatus", "缺少考勤状态"));
            Date now = new Date();
            int n = 0;
            for (JSONObject lesson : lessonsInRange(c)) {
                JSONObject sign = teacherSign(c.store, lesson.getString("LessonID"));
                boolean over = parse(lesson.getString("LessonTimeE")).before(now);
                if (status == 40 && sign == null && over
                        || status == 20 && sign != null && parse(sign.getString("SignInDateB")).after(parse(lesson.getString("LessonTimeB")))
                        || status == 30 && sign != null && leftEarly(sign, lesson)) {
                    n++;
                }
            }
            return String.valueOf(n);
        });

        // {startTime, endTime, teacherId, token} -> Data = [AttendanceDetailsItem] of the lessons the teacher punched in for
        s.on("Get_AttendanceDetails", Access.USER, c -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject lesson : lessonsInRange(c)) {
                JSONObject sign = teacherSign(c.store, lesson.getString("LessonID"));
                if (sign == null) {
                    continue;
                }
                JSONObject ex = lessonEx(c.store, lesson);
                JSONObject row = new JSONObject(true);
                for (String key : new String[]{"LessonID", "ProductID", "ProductName", "ActiveClassName", "LessonTimeB", "LessonTimeE"}) {
                    row.put(key, ex.get(key));
                }
                JSONArray signs = new JSONArray();
                signs.add(sign);
                row.put("TeacherSignIns", signs);
                out.add(row);
            }
            return out;
        });
    }

    // ---------------------------------------------------------------- who may ask

    /** The teacher id of the session's role (the login's TeacherId); fails for a role without one. */
    static String teacherId(Call c) {
        for (Object o : c.user().getJSONArray("Roles")) {
            JSONObject role = (JSONObject) o;
            if (role.getString("RoleID").equals(c.session.roleId) && role.getString("DeptID").equals(c.session.deptId)
                    && role.containsKey("TeacherId")) {
                return role.getString("TeacherId");
            }
        }
        throw new Fail(1, "当前角色不是教师");
    }

    /** The open class, which must be one the session's teacher teaches. */
    static JSONObject ownOpenClass(Call c, String openClassId) {
        JSONObject openClass = c.store.find("openClasses", "OpenClassID", openClassId);
        if (openClass == null) {
            throw new Fail(1, "开班不存在");
        }
        if (!teacherId(c).equals(openClass.getString("TeacherID"))) {
            throw new Fail(1, "不是您的课程");
        }
        return openClass;
    }

    /** The lesson of the body's lessonId, which must be one of the session's teacher. */
    static JSONObject ownLesson(Call c) {
        return ownLesson(c, c.need("lessonId", "缺少课节编号"));
    }

    static JSONObject ownLesson(Call c, String lessonId) {
        JSONObject lesson = c.store.find("lessons", "LessonID", lessonId);
        if (lesson == null) {
            throw new Fail(1, "课节不存在");
        }
        ownOpenClass(c, lesson.getString("OpenClassID"));
        return lesson;
    }

    // ---------------------------------------------------------------- lessons

    /** The teacher's lessons whose start lies in [startTime, endTime], filtered by state, ordered by start. */
    static List<JSONObject> lessonsInRange(Call c) {
        String teacherId = teacherId(c);
        String asked = c.str("teacherId");
        if (asked != null && !asked.isEmpty() && !asked.equals(teacherId)) {
            throw new Fail(1, "只能查看本人的课程");
        }
        Date start = parse(c.need("startTime", "缺少开始时间"));
        Date end = parse(c.need("endTime", "缺少结束时间"));
        String stateFilter = c.str("state");
        List<JSONObject> out = new ArrayList<>();
        for (Object o : c.store.list("lessons")) {
            JSONObject lesson = (JSONObject) o;
            JSONObject openClass = c.store.find("openClasses", "OpenClassID", lesson.getString("OpenClassID"));
            if (openClass == null || !teacherId.equals(openClass.getString("TeacherID"))) {
                continue;
            }
            Date time = parse(lesson.getString("LessonTimeB"));
            if (time.before(start) || time.after(end)) {
                continue;
            }
            JSONObject state = state(c.store, lesson);
            if ("0".equals(stateFilter) && state.getIntValue("OverClass") == 1) {
                continue;
            }
            if ("1".equals(stateFilter) && state.getIntValue("LessonStatus") != 1) {
                continue;
            }
            out.add(lesson);
        }
        out.sort((a, b) -> a.getString("LessonTimeB").compareTo(b.getString("LessonTimeB")));
        return out;
    }

    /** The teaching state of a lesson (created not begun): LessonStatus 0 not begun / 1 begun / 2 stopped, OverClass, notes. */
    static JSONObject state(Store store, JSONObject lesson) {
        JSONObject state = store.find("lessonStates", "LessonID", lesson.getString("LessonID"));
        if (state == null) {
            state = new JSONObject(true);
            state.put("LessonID", lesson.getString("LessonID"));
            state.put("LessonStatus", 0);
            state.put("OverClass", 0);
            store.list("lessonStates").add(state);
        }
        return state;
    }

    /** The lesson as LessonsExByTeacher. */
    static JSONObject lessonEx(Store store, JSONObject lesson) {
        JSONObject openClass = store.find("openClasses", "OpenClassID", lesson.getString("OpenClassID"));
        JSONObject product = store.find("products", "ProductID", openClass.getString("ProductID"));
        JSONObject school = store.find("schools", "SchoolID", openClass.getString("SchoolID"));
        JSONObject state = state(store, lesson);
        JSONObject e = new JSONObject(true);
        e.put("LessonID", lesson.getString("LessonID"));
        e.put("OpenClassID", openClass.getString("OpenClassID"));
        e.put("ProductID", product.getString("ProductID"));
        e.put("ProductName", product.getString("ProductName"));
        e.put("ProductType", product.getIntValue("ProductType"));
        e.put("ProductTypeName", product.getString("ProductTypeName"));
        e.put("ActiveClassName", openClass.getString("ActiveClassName"));
        e.put("SchoolName", school.getString("SchoolName"));
        e.put("SchooAddress", school.getString("Location"));
        e.put("ClassroomName", openClass.getString("ClassroomName"));
        e.put("ClassroomAddress", openClass.getString("Address"));
        e.put("LessonTimeB", lesson.getString("LessonTimeB"));
        e.put("LessonTimeE", lesson.getString("LessonTimeE"));
        e.put("OpenClassBeginDate", openClass.getString("OpenClassBeginDate") + " 00:00:00");
        e.put("OpenClassEndDate", openClass.getString("OpenClassEndDate") + " 00:00:00");
        e.put("Ordinal", lesson.getIntValue("Ordinal"));
        e.put("SumLessons", product.getIntValue("SumLessons"));
        e.put("NumberOfStudents", String.valueOf(students(store, openClass.getString("OpenClassID")).size()));
        JSONObject teaching = store.find("openClassTeaching", "OpenClassID", openClass.getString("OpenClassID"));
        e.put("MaterialLocation", teaching == null ? "" : teaching.getString("MaterialLocation"));
        JSONArray categories = new JSONArray();
        JSONObject category = new JSONObject(true);
        category.put("ProductID", product.getString("ProductID"));
        category.put("ProductCategoriesID", product.getString("ProductType"));
        category.put("ProductCategoriesText", product.getString("ProductTypeName"));
        categories.add(category);
        e.put("ProductCategories", categories);
        e.put("LessonStatus", state.getIntValue("LessonStatus"));
        e.put("LessonStatusName", new String[]{"未上课", "上课中", "停课"}[state.getIntValue("LessonStatus")]);
        e.put("OverClass", state.getIntValue("OverClass"));
        e.put("IsStartClass", state.getIntValue("LessonStatus") == 1);
        e.put("Note", text(state, "Note"));
        e.put("LessonRequirement", text(state, "LessonRequirement"));
        e.put("TeachingPlan", store.all("teachingPlans", "LessonID", lesson.getString("LessonID")).isEmpty() ? "" : "已上传");
        e.put("OpenClassAchievementType", teaching == null || !teaching.containsKey("AchievementTypes") ? new JSONArray()
                : teaching.getJSONArray("AchievementTypes"));
        return e;
    }

    private static Object saveText(Call c, String bodyKey, String stateKey, int max, String what) {
        JSONObject lesson = ownLesson(c);
        String text = c.str(bodyKey);
        text = text == null ? "" : text.trim();
        if (text.length() > max) {
            throw new Fail(1, what + "不能超过" + max + "个字");
        }
        if (!new Date().before(parse(lesson.getString("LessonTimeB")))) {
            throw new Fail(1, what + "可编辑时间截止到该节课的上课前");
        }
        state(c.store, lesson).put(stateKey, text);
        return "";
    }

    private static String text(JSONObject state, String key) {
        String v = state.getString(key);
        return v == null ? "" : v;
    }

    // ---------------------------------------------------------------- students

    /** The students enrolled in the open class. */
    static List<JSONObject> students(Store store, String openClassId) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject enrollment : store.all("enrollments", "OpenClassID", openClassId)) {
            JSONObject student = store.find("students", "StudentID", enrollment.getString("StudentID"));
            if (student != null) {
                out.add(student);
            }
        }
        return out;
    }

    private static JSONObject signIn(Store store, String lessonId, String studentId) {
        for (JSONObject sign : store.all("studentSignIns", "LessonID", lessonId)) {
            if (studentId.equals(sign.getString("StudentID"))) {
                return sign;
            }
        }
        return null;
    }

    static String signName(int status) {
        switch (status) {
            case 10:
                return "出勤";
            case 20:
                return "迟到";
            case 40:
                return "旷课";
            case 60:
                return "请假";
            case 80:
                return "未点名";
            default:
                return null;
        }
    }

    /** A roll-call record (or a bare student of the class) as StudentSignInItem, with whether the student was evaluated. */
    private static JSONObject signInItem(Store store, JSONObject sign) {
        JSONObject student = store.find("students", "StudentID", sign.getString("StudentID"));
        JSONObject item = new JSONObject(true);
        item.putAll(sign);
        item.put("StudentName", student.getString("StudentName"));
        item.put("StudentSexName", student.getString("SexName"));
        item.put("SexText", student.getString("SexName"));
        if (sign.containsKey("SignInStatus")) {
            item.put("SignInStatusName", signName(sign.getIntValue("SignInStatus")));
        }
        boolean summary = !sign.containsKey("LessonID");
        boolean evaluated = false;
        for (JSONObject e : evaluatesOf(store, sign.getString("OpenClassID"), summary ? "" : sign.getString("LessonID"), summary)) {
            evaluated |= student.getString("StudentID").equals(e.getString("StudentID"));
        }
        item.put("IsEvaluate", evaluated);
        item.put("IsSummaryEvaluate", summary);
        return item;
    }

    // ---------------------------------------------------------------- evaluations

    /** The evaluations of the body's lesson (or the summary when isSummaryEvaluate) in the open class. */
    private static List<JSONObject> evaluates(Call c, String openClassId) {
        boolean summary = Boolean.parseBoolean(c.str("isSummaryEvaluate"));
        String lessonId = summary ? "" : c.need("lessonId", "缺少课节编号");
        return evaluatesOf(c.store, openClassId, lessonId, summary);
    }

    private static List<JSONObject> evaluatesOf(Store store, String openClassId, String lessonId, boolean summary) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject e : store.all("teacherEvaluates", "OpenClassID", openClassId)) {
            if (e.getBooleanValue("IsSummaryEvaluate") == summary && (summary || lessonId.equals(e.getString("LessonID")))) {
                out.add(e);
            }
        }
        return out;
    }

    // ---------------------------------------------------------------- check-in

    /** The teacher's punch record of a lesson, null before the first punch. */
    static JSONObject teacherSign(Store store, String lessonId) {
        return store.find("teacherSignIns", "LessonID", lessonId);
    }

    /** 早退: the check-in has a 下课 punch, and it lies before the lesson's end. */
    static boolean leftEarly(JSONObject sign, JSONObject lesson) {
        String out = sign.getString("SignInDateE");
        return out != null && parse(out).before(parse(lesson.getString("LessonTimeE")));
    }

    /** A value of an object the app serialised, under its field name or its getter's name ("LessonID" / "lessonID"). */
    private static String either(JSONObject o, String key) {
        String v = o.getString(key);
        return v != null ? v : o.getString(Character.toLowerCase(key.charAt(0)) + key.substring(1));
    }

    /** Metres between two points (haversine). */
    private static double metres(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    // ---------------------------------------------------------------- values

    /** "2024-3-5 08:00:00", "2024-03-05 08:00" or "2024-03-05". */
    static Date parse(String time) {
        String t = time.trim();
        String[] patterns = {"yyyy-M-d H:m:s", "yyyy-M-d H:m", "yyyy-M-d"};
        for (String pattern : patterns) {
            try {
                SimpleDateFormat format = new SimpleDateFormat(pattern);
                format.setLenient(false);
                return format.parse(t);
            } catch (ParseException ignore) {
            }
        }
        throw new Fail(1, "时间格式不正确");
    }

    static int parseInt(String v) {
        try {
            return v == null ? 0 : Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            throw new Fail(1, "数值格式不正确");
        }
    }
}
