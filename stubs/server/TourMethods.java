/* Stand-in for the app's backend (MobileDevice.Service, not reachable here): the tour teacher's methods
   (ClassTourTeacher: schools, classes, lessons, tour records, sign in / out; TeacherUsersManage/Get_TeacherMain_ByTeacherID;
   CommonManage/Get_SchoolYearAll). A tour teacher tours the open classes whose TourTeacherID is theirs. */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import server.BackendServer.Access;
import server.BackendServer.Call;
import server.BackendServer.Fail;

/**
 * Registers handlers on the BackendServer under the backend's method names; most handlers resolve
 * the caller's teacher through teacherId, from the session user and department, and only see open
 * classes whose TourTeacherID matches that teacher. Lessons, inspection records and school signs
 * live in the shared store lists: the insert handlers append to those lists, and sign-out stamps
 * the day's existing sign in place. Because of this, sign-in must come before sign-out, and a
 * record needs a sign that belongs to the same teacher. Date bounds go through date(), where a
 * blank bound leaves that end of the range open, and every rejected request is thrown as a Fail
 * with code 1.
 */
final class TourMethods {

    private TourMethods() {
    }

    static void register(BackendServer s) {
        // {teacherID, agencyID, biginDate, endDate, token} -> [{SchoolID, SchoolName}] of the schools the teacher tours
        s.on("Get_Schools_ByAgencyID_TeacherID", Access.USER, c -> {
            JSONArray out = new JSONArray();
            for (JSONObject school : c.store.list("schools").toJavaList(JSONObject.class)) {
                for (JSONObject oc : toured(c)) {
                    if (school.getString("SchoolID").equals(oc.getString("SchoolID"))) {
                        out.add(pick(school, "SchoolID", "SchoolName"));
                        break;
                    }
                }
            }
            return out;
        });

        // {schoolId, teacherID, biginDate, endDate, token} -> [{OpenClassID, ActiveClassName, SchoolID}] running in the period
        s.on("Get_Classes_ByAgencyID", Access.USER, c -> {
            Date begin = date(c.str("biginDate"), true);
            Date end = date(c.str("endDate"), false);
            String schoolId = c.str("schoolId");
            JSONArray out = new JSONArray();
            for (JSONObject oc : toured(c)) {
                if (blank(schoolId) || schoolId.equals(oc.getString("SchoolID"))) {
                    if (!date(oc.getString("OpenClassBeginDate"), true).after(end)
                            && !date(oc.getString("OpenClassEndDate"), false).before(begin)) {
                        out.add(pick(oc, "OpenClassID", "ActiveClassName", "SchoolID"));
                    }
                }
            }
            return out;
        });

        // Two shapes: {teacherid, schoolid, classid:[..], isInspection ("null" = all, true = written only), beginDate, endDate}
        // -> [InspectionLogEntity] of the lessons in the period; {beginDate, endDate, teacherID} -> [SchoolInfoEntity
        // {SchoolID, SchoolName, OpenClass:[{.., InspectionLog:[..]}], InspectionLog:[..]}], the written records of the period as a tree.
        s.on("Query_InspectionLogs", Access.USER, c -> {
            Date begin = date(c.need("beginDate", "缺少开始日期"), true);
            Date end = date(c.need("endDate", "缺少结束日期"), false);
            if (c.body.get("classid") == null) {
                return recordTree(c, begin, end);
            }
            String schoolId = c.str("schoolid");
            List<Object> classIds = c.body.getJSONArray("classid");
            boolean writtenOnly = Boolean.TRUE.equals(c.body.get("isInspection"));
            JSONArray out = new JSONArray();
            for (JSONObject[] pair : lessons(c, begin, end)) {
                JSONObject oc = pair[0];
                if ((blank(schoolId) || schoolId.equals(oc.getString("SchoolID")))
                        && (classIds.isEmpty() || classIds.contains(oc.getString("OpenClassID")))) {
                    JSONObject log = lessonLog(c, teacherId(c), pair[1].getString("LessonID"));
                    if (!writtenOnly || log != null) {
                        out.add(lessonEntity(c, oc, pair[1], log));
                    }
                }
            }
            return out;
        });

        // {workid, lessonid, token} -> {ClassInfo: InspectionLogEntity, SignInfo: the sign at the school that day or null}
        s.on("Get_LessonDetail", Access.USER, c -> {
            JSONObject lesson = c.store.find("lessons", "LessonID", c.need("lessonid", "缺少课程"));
            JSONObject oc = lesson == null ? null : c.store.find("openClasses", "OpenClassID", lesson.getString("OpenClassID"));
            if (oc == null || !teacherId(c).equals(oc.getString("TourTeacherID"))) {
                throw new Fail(1, "未找到该课程");
            }
            JSONObject detail = new JSONObject(true);
            detail.put("ClassInfo", lessonEntity(c, oc, lesson, lessonLog(c, teacherId(c), lesson.getString("LessonID"))));
            detail.put("SignInfo", sign(c, oc.getString("SchoolID"), lesson.getString("LessonTimeB").substring(0, 10)));
            return detail;
        });

        // {deptID, schoolID ("" = all), teacherid, datePair:"begin - end", token} -> [InspectionSignEntity]
        s.on("Query_InspectionSigns", Access.USER, c -> {
            String[] pair = c.need("datePair", "缺少日期").split(" - ");
            if (pair.length != 2) {
                throw new Fail(1, "日期格式不正确");
            }
            return signs(c, c.str("schoolID"), date(pair[0], true), date(pair[1], false));
        });

        // {teacherid, beginDate, endDate, token} -> ["yyyy-MM-dd 00:00:00", ..] the days with a sign
        s.on("Query_InspectionSignsCount", Access.USER, c -> {
            TreeSet<String> days = new TreeSet<>();
            for (Object o : signs(c, "", date(c.need("beginDate", "缺少开始日期"), true), date(c.need("endDate", "缺少结束日期"), false))) {
                days.add(((JSONObject) o).getString("SignDate"));
            }
            return new JSONArray(new ArrayList<>(days));
        });

        // {schoolID, teacherid, beginDate, endDate, token} -> SchoolInspectionSignEntity {SchoolName, Address, Latitude,
        // Longitude (BD-09), InspectionSigns:[..]}
        s.on("Get_SchoolInspectionSign_BySchoolID", Access.USER, c -> {
            JSONObject school = touredSchool(c, c.need("schoolID", "请先选择学校"));
            JSONObject position = c.store.find("tourSchoolPositions", "SchoolID", school.getString("SchoolID"));
            JSONObject out = new JSONObject(true);
            out.put("SchoolName", school.getString("SchoolName"));
            out.put("Address", school.getString("Location"));
            out.put("Latitude", position == null ? 0 : position.getDoubleValue("Latitude"));
            out.put("Longitude", position == null ? 0 : position.getDoubleValue("Longitude"));
            out.put("InspectionSigns", signs(c, school.getString("SchoolID"),
                    date(c.need("beginDate", "缺少开始日期"), true), date(c.need("endDate", "缺少结束日期"), false)));
            return out;
        });

        // {item:{AgencyID, SchoolID, TeacherID}, token} -> the new SignID; once a day and school
        s.on("Insert_InspectionSignIn", Access.USER, c -> {
            JSONObject school = touredSchool(c, item(c).getString("SchoolID"));
            if (sign(c, school.getString("SchoolID"), Store.day(0)) != null) {
                throw new Fail(1, "今天已在该学校到校打卡");
            }
            JSONObject sign = new JSONObject(true);
            sign.put("SignID", c.store.newId("inspectionSigns", "SignID", "SG"));
            sign.put("TeacherID", teacherId(c));
            sign.put("AgencyID", item(c).getString("AgencyID"));
            sign.put("SchoolID", school.getString("SchoolID"));
            sign.put("SignDate", Store.day(0));
            sign.put("SignInTime", Store.now());
            c.store.list("inspectionSigns").add(sign);
            return sign.getString("SignID");
        });

        // {item:{AgencyID, SchoolID, TeacherID}, token} -> "" ; after the day's sign in (again: the time is updated)
        s.on("Insert_InspectionSignOut", Access.USER, c -> {
            JSONObject school = touredSchool(c, item(c).getString("SchoolID"));
            JSONObject sign = sign(c, school.getString("SchoolID"), Store.day(0));
            if (sign == null) {
                throw new Fail(1, "请先到校打卡");
            }
            sign.put("SignOutTime", Store.now());
            return "";
        });

        // {logId, token} -> InspectionLogEntity of the teacher's own record
        s.on("Get_InspectionLog_ByLogID", Access.USER, c -> {
            JSONObject log = c.store.find("inspectionLogs", "LogID", c.need("logId", "缺少巡课记录"));
            if (log == null || !teacherId(c).equals(log.getString("TeacherID"))) {
                throw new Fail(1, "未找到该巡课记录");
            }
            JSONObject lesson = c.store.find("lessons", "LessonID", log.getString("LessonID"));
            return lessonEntity(c, c.store.find("openClasses", "OpenClassID", lesson.getString("OpenClassID")), lesson, log);
        });

        // {item:{AgencyID, SchoolID, OpenClassID, LessonID, TeacherID, LogText, SignID, LogImages:"id|id"}, token} -> the new LogID
        s.on("Insert_InspectionLogItem", Access.USER, c -> {
            JSONObject item = item(c);
            if (blank(item.getString("LogText"))) {
                throw new Fail(1, "巡课记录不能为空");
            }
            JSONObject lesson = c.store.find("lessons", "LessonID", item.getString("LessonID"));
            JSONObject oc = lesson == null ? null : c.store.find("openClasses", "OpenClassID", lesson.getString("OpenClassID"));
            if (oc == null || !teacherId(c).equals(oc.getString("TourTeacherID"))) {
                throw new Fail(1, "未找到该课程");
            }
            if (date(lesson.getString("LessonTimeB"), true).after(new Date())) {
                throw new Fail(1, "请在本节课上课后再填写巡课记录");
            }
            if (lessonLog(c, teacherId(c), lesson.getString("LessonID")) != null) {
                throw new Fail(1, "本节课已填写巡课记录");
            }
            JSONObject sign = c.store.find("inspectionSigns", "SignID", item.getString("SignID"));
            if (sign == null || !teacherId(c).equals(sign.getString("TeacherID"))) {
                throw new Fail(1, "巡课记录需在到校考勤签到后填写");
            }
            String images = item.getString("LogImages");
            if (!blank(images)) {
                for (String id : images.split("\\|")) {
                    if (c.store.file(id) == null) {
                        throw new Fail(1, "图片不存在");
                    }
                }
            }
            JSONObject log = new JSONObject(true);
            log.put("LogID", c.store.newId("inspectionLogs", "LogID", "LG"));
            log.put("TeacherID", teacherId(c));
            log.put("LessonID", lesson.getString("LessonID"));
            log.put("SignID", sign.getString("SignID"));
            log.put("LogText", item.getString("LogText").trim());
            log.put("LogImages", blank(images) ? "" : images);
            log.put("CreateTime", Store.now());
            c.store.list("inspectionLogs").add(log);
            return log.getString("LogID");
        });

        // {token} -> [SchoolYearEntity] from the seed's schoolYears, the current one marked
        s.on("Get_SchoolYearAll", Access.USER, c -> {
            JSONArray out = new JSONArray();
            Date now = new Date();
            for (JSONObject y : c.store.list("schoolYears").toJavaList(JSONObject.class)) {
                JSONObject year = new JSONObject(y);
                year.put("IsCurrentSchoolYear", !date(y.getString("SchoolYearStartTime"), true).after(now)
                        && !date(y.getString("SchoolYearEndTime"), false).before(now));
                out.add(year);
            }
            return out;
        });
    }

    // ---------------------------------------------------------------- helpers

    /** The caller's teacher id (the user's teacher record in the session's department). */
    static String teacherId(Call c) {
        for (JSONObject t : c.store.all("teachers", "UserID", c.session.userId)) {
            if (t.getString("DeptID").equals(c.session.deptId)) {
                return t.getString("TeacherID");
            }
        }
        throw new Fail(1, "当前账号不是教师");
    }

    private static List<JSONObject> toured(Call c) {
        return c.store.all("openClasses", "TourTeacherID", teacherId(c));
    }

    private static JSONObject touredSchool(Call c, String schoolId) {
        for (JSONObject oc : toured(c)) {
            if (oc.getString("SchoolID").equals(schoolId)) {
                return c.store.find("schools", "SchoolID", schoolId);
            }
        }
        throw new Fail(1, "不是您巡课的学校");
    }

    private static JSONObject item(Call c) {
        JSONObject item = c.body.getJSONObject("item");
        if (item == null) {
            throw new Fail(1, "缺少提交内容");
        }
        // The backend binds the item's properties whatever the case of their first letter (the app's fastjson sends
        // "schoolID" for SchoolID).
        JSONObject named = new JSONObject(true);
        for (Map.Entry<String, Object> e : item.entrySet()) {
            named.put(Character.toUpperCase(e.getKey().charAt(0)) + e.getKey().substring(1), e.getValue());
        }
        return named;
    }

    /** Lessons of the toured classes that begin in [begin, end], each as {openClass, lesson}, by time. */
    private static List<JSONObject[]> lessons(Call c, Date begin, Date end) {
        List<JSONObject[]> out = new ArrayList<>();
        for (JSONObject oc : toured(c)) {
            for (JSONObject lesson : c.store.all("lessons", "OpenClassID", oc.getString("OpenClassID"))) {
                Date b = date(lesson.getString("LessonTimeB"), true);
                if (!b.before(begin) && !b.after(end)) {
                    out.add(new JSONObject[]{oc, lesson});
                }
            }
        }
        out.sort((x, y) -> x[1].getString("LessonTimeB").compareTo(y[1].getString("LessonTimeB")));
        return out;
    }

    private static JSONObject lessonLog(Call c, String teacherId, String lessonId) {
        for (JSONObject log : c.store.all("inspectionLogs", "LessonID", lessonId)) {
            if (teacherId.equals(log.getString("TeacherID"))) {
                return log;
            }
        }
        return null;
    }

    private static JSONObject lessonEntity(Call c, JSONObject oc, JSONObject lesson, JSONObject log) {
        JSONObject product = c.store.find("products", "ProductID", oc.getString("ProductID"));
        JSONObject school = c.store.find("schools", "SchoolID", oc.getString("SchoolID"));
        JSONObject teacher = c.store.find("teachers", "TeacherID", oc.getString("TeacherID"));
        JSONObject e = new JSONObject(true);
        e.put("LessonID", lesson.getString("LessonID"));
        e.put("WorkID", oc.getString("OpenClassID"));
        e.put("OpenClassID", oc.getString("OpenClassID"));
        e.put("ActiveClassName", oc.getString("ActiveClassName"));
        e.put("ProductID", product.getString("ProductID"));
        e.put("ProductName", product.getString("ProductName"));
        e.put("ProductTypeText", product.getString("ProductTypeName"));
        e.put("SumLessons", product.getIntValue("SumLessons"));
        e.put("Ordinal", lesson.getIntValue("Ordinal"));
        e.put("SchoolID", school.getString("SchoolID"));
        e.put("SchoolName", school.getString("SchoolName"));
        e.put("Address", school.getString("Location"));
        e.put("ClassroomName", oc.getString("ClassroomName"));
        e.put("ClassroomAddress", oc.getString("Address"));
        e.put("TeacherName", teacher == null ? "" : teacher.getString("TeacherName"));
        e.put("NumberOfStudents", String.valueOf(c.store.all("enrollments", "OpenClassID", oc.getString("OpenClassID")).size()));
        e.put("LessonTimeB", lesson.getString("LessonTimeB"));
        e.put("LessonTimeE", lesson.getString("LessonTimeE"));
        JSONObject teaching = c.store.find("openClassTeaching", "OpenClassID", oc.getString("OpenClassID"));
        e.put("MaterialLocation", teaching == null ? "" : teaching.getString("MaterialLocation"));
        if (log != null) {
            e.put("LogID", log.getString("LogID"));
            e.put("LogText", log.getString("LogText"));
            e.put("LogImages", log.getString("LogImages"));
            e.put("SignID", log.getString("SignID"));
            e.put("CreateTime", log.getString("CreateTime"));
        }
        return e;
    }

    /** The written records of the lessons in [begin, end] as school -> classes and records. */
    private static JSONArray recordTree(Call c, Date begin, Date end) {
        Map<String, JSONObject> schools = new LinkedHashMap<>();
        for (JSONObject[] pair : lessons(c, begin, end)) {
            JSONObject log = lessonLog(c, teacherId(c), pair[1].getString("LessonID"));
            if (log == null) {
                continue;
            }
            JSONObject oc = pair[0];
            JSONObject node = schools.get(oc.getString("SchoolID"));
            if (node == null) {
                node = pick(c.store.find("schools", "SchoolID", oc.getString("SchoolID")), "SchoolID", "SchoolName");
                node.put("OpenClass", new JSONArray());
                node.put("InspectionLog", new JSONArray());
                schools.put(oc.getString("SchoolID"), node);
            }
            JSONObject classNode = null;
            for (Object o : node.getJSONArray("OpenClass")) {
                if (oc.getString("OpenClassID").equals(((JSONObject) o).getString("OpenClassID"))) {
                    classNode = (JSONObject) o;
                }
            }
            if (classNode == null) {
                classNode = pick(oc, "OpenClassID", "ActiveClassName");
                classNode.put("InspectionLog", new JSONArray());
                node.getJSONArray("OpenClass").add(classNode);
            }
            JSONObject entity = lessonEntity(c, oc, pair[1], log);
            classNode.getJSONArray("InspectionLog").add(entity);
            node.getJSONArray("InspectionLog").add(entity);
        }
        return new JSONArray(new ArrayList<>(schools.values()));
    }

    /** The caller's signs at the school ("" or null = any) on days in [begin, end], as InspectionSignEntity. */
    private static JSONArray signs(Call c, String schoolId, Date begin, Date end) {
        JSONArray out = new JSONArray();
        for (JSONObject sign : c.store.all("inspectionSigns", "TeacherID", teacherId(c))) {
            Date day = date(sign.getString("SignDate"), true);
            if ((blank(schoolId) || schoolId.equals(sign.getString("SchoolID"))) && !day.after(end)
                    && !date(sign.getString("SignDate"), false).before(begin)) {
                out.add(signEntity(c, sign));
            }
        }
        return out;
    }

    private static JSONObject sign(Call c, String schoolId, String day) {
        for (JSONObject sign : c.store.all("inspectionSigns", "TeacherID", teacherId(c))) {
            if (schoolId.equals(sign.getString("SchoolID")) && day.equals(sign.getString("SignDate"))) {
                return sign;
            }
        }
        return null;
    }

    private static JSONObject signEntity(Call c, JSONObject sign) {
        JSONObject e = new JSONObject(new LinkedHashMap<>(sign));
        e.put("SignDate", sign.getString("SignDate") + " 00:00:00");
        e.put("SchoolName", c.store.find("schools", "SchoolID", sign.getString("SchoolID")).getString("SchoolName"));
        e.put("SignIn", sign.getString("SignInTime") != null);
        e.put("SignOut", sign.getString("SignOutTime") != null);
        return e;
    }

    private static JSONObject pick(JSONObject from, String... keys) {
        JSONObject o = new JSONObject(true);
        for (String k : keys) {
            o.put(k, from.get(k));
        }
        return o;
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty() || "null".equals(s);
    }

    /** "yyyy-M-d[ HH:mm:ss]"; a bare day is its first or, with start false, its last second. */
    static Date date(String text, boolean start) {
        if (blank(text)) {
            return start ? new Date(0) : new Date(Long.MAX_VALUE);
        }
        try {
            String t = text.trim();
            if (t.length() <= 10) {
                Date d = new SimpleDateFormat("yyyy-M-d").parse(t);
                if (!start) {
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(d);
                    cal.add(Calendar.DAY_OF_MONTH, 1);
                    cal.add(Calendar.SECOND, -1);
                    d = cal.getTime();
                }
                return d;
            }
            return new SimpleDateFormat("yyyy-M-d H:m:s").parse(t);
        } catch (ParseException e) {
            throw new Fail(1, "日期格式不正确");
        }
    }
}
