/* Stand-in for the app's backend (MobileDevice.Service, not reachable here): the parent's home, courses and lessons:
   the default child and its guardian (Get_Personal, Get_PersonalInfo), banners, dictionaries and the course filter
   (Get_BannerByPlatform, Get_Dicts, Get_ScreenSource), courses and enrolment (Query_Products, Query_ProductDeatils,
   Save_CourseEnroll), the child's lessons (Get_LessonsTime, Get_Lessons_ByStudentId, Get_Lessons_ByLessonsId) and
   what a parent writes about a lesson (evaluation, course feelings, learning outcomes). */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import server.BackendServer.Access;
import server.BackendServer.Call;
import server.BackendServer.Fail;

final class ParentMethods {

    private ParentMethods() {
    }

    static void register(BackendServer s) {
        // {userId, token} -> Data = PersonalItem of the user's default child; {} when no child is linked
        s.on("Get_Personal", Access.USER, c -> {
            JSONObject student = defaultStudent(c);
            return student == null ? new JSONObject() : personal(c.store, student);
        });

        // {studentId, userId, token} -> Data = UserExtensionsItem: the child's data with its guardian, masked
        s.on("Get_PersonalInfo", Access.USER, c -> {
            JSONObject st = ownStudent(c, c.str("studentId"));
            JSONObject o = new JSONObject(true);
            o.put("StudentID", st.getString("StudentID"));
            o.put("StudentName", st.getString("StudentName"));
            o.put("StudentCode", st.getString("StudentCode"));
            o.put("SexName", st.getString("SexName"));
            o.put("NationName", st.getString("NationName"));
            o.put("Birthday", st.getString("Birthday"));
            o.put("IDNumberMaskText", mask(st.getString("IDNumber"), 6, 4));
            o.put("SchoolID", st.getString("SchoolID"));
            o.put("ClassID", st.getString("ClassID"));
            o.put("Guardian1Name", st.getString("Guardian1Name"));
            o.put("Guardian1IDMaskText", mask(st.getString("Guardian1IDNumber"), 6, 4));
            o.put("Guardian1PhoneMaskText", mask(st.getString("Guardian1Phone"), 3, 4));
            o.put("IsGuardian", ParentChildMethods.isGuardian(c.user(), st));
            o.put("Guardian2Name", st.getString("Guardian2Name"));
            o.put("Guardian2PhoneMaskText", mask(st.getString("Guardian2Phone"), 3, 4));
            o.put("SpOthers", st.getString("SpOthers"));
            return o;
        });

        // {platform, Position, areaId, token} -> Data = List<BannersItem> for the area, in order
        s.on("Get_BannerByPlatform", Access.USER, c -> {
            String area = c.str("areaId");
            JSONArray out = new JSONArray();
            for (Object o : c.store.list("banners")) {
                JSONObject b = (JSONObject) o;
                if (b.getString("Position").equals(c.str("Position")) && b.getString("PlatformCode").equals(c.str("platform"))
                        && b.getJSONArray("Areas").contains(area)) {
                    JSONObject item = new JSONObject(b);
                    item.remove("Areas");
                    item.remove("PlatformCode");
                    out.add(item);
                }
            }
            out.sort((a, b) -> ((JSONObject) a).getIntValue("Ordinal") - ((JSONObject) b).getIntValue("Ordinal"));
            return out;
        });

        // {ownerCode, token} -> Data = List<DictEntity> of the dictionary
        s.on("Get_Dicts", Access.USER, c -> dicts(c.store, c.need("ownerCode", "缺少字典编码")));

        // {token} -> Data = List<PairList>: the course categories and the service types
        s.on("Get_ScreenSource", Access.USER, c -> {
            JSONArray out = new JSONArray();
            for (String owner : new String[]{"CourseCategory_Aft", "ServiceType"}) {
                JSONObject pair = new JSONObject(true);
                pair.put("Name", owner);
                pair.put("Value", dicts(c.store, owner));
                out.add(pair);
            }
            return out;
        });

        // {schoolID, productIds:[category ids], productType:service type id, studentId, token} -> Data = List<ProductItem>
        s.on("Query_Products", Access.USER, c -> {
            String type = c.str("productType");
            String school = c.str("schoolID");
            JSONArray categories = c.body.getJSONArray("productIds");
            JSONArray out = new JSONArray();
            for (Object o : c.store.list("courseOffers")) {
                JSONObject offer = (JSONObject) o;
                JSONObject oc = c.store.find("openClasses", "OpenClassID", offer.getString("OpenClassID"));
                JSONObject p = c.store.find("products", "ProductID", oc.getString("ProductID"));
                if ((type != null && !type.isEmpty() && !type.equals(offer.getString("ServiceType")))
                        || (school != null && !school.equals(oc.getString("SchoolID")))
                        || (categories != null && !categories.isEmpty() && !categories.contains(p.getString("ProductType")))) {
                    continue;
                }
                out.add(product(c.store, offer, oc, p));
            }
            return out;
        });

        // {productID, openClassId, token} -> Data = ProductDetailsItem; BtnClick while the child may enrol
        s.on("Query_ProductDeatils", Access.USER, c -> {
            JSONObject offer = offer(c, c.need("openClassId", "缺少开班编号"));
            JSONObject oc = c.store.find("openClasses", "OpenClassID", offer.getString("OpenClassID"));
            JSONObject p = c.store.find("products", "ProductID", oc.getString("ProductID"));
            JSONObject d = product(c.store, offer, oc, p);
            d.put("ClassroomName", oc.getString("ClassroomName"));
            d.put("OpenClassBeginDate", oc.getString("OpenClassBeginDate"));
            d.put("OpenClassEndDate", oc.getString("OpenClassEndDate"));
            d.put("CompanyName", c.store.find("agencies", "AgencyID", p.getString("AgencyID")).getString("AgencyName"));
            d.put("OpenClass_GradeNames", gradeNames(c.store, oc));
            d.put("OpenClass_Course_Time", offer.getJSONArray("CourseTimes"));
            d.put("ApplyCount", d.getIntValue("Number"));
            d.put("Introduction", "<p>" + p.getString("Intro") + "</p>");
            JSONObject student = defaultStudent(c);
            d.put("BtnClick", student != null && enrolRefusal(c.store, offer, oc, student.getString("StudentID")) == null);
            return d;
        });

        // {openClassId, studentId, userId, token} -> Data = the new enrolment's id; the order stays unpaid (PaymentStatus 10) unless free
        s.on("Save_CourseEnroll", Access.USER, c -> {
            JSONObject offer = offer(c, c.need("openClassId", "缺少开班编号"));
            JSONObject oc = c.store.find("openClasses", "OpenClassID", offer.getString("OpenClassID"));
            JSONObject st = ownStudent(c, c.str("studentId"));
            String refusal = enrolRefusal(c.store, offer, oc, st.getString("StudentID"));
            if (refusal != null) {
                throw new Fail(1, refusal);
            }
            float total = total(offer, c.store.find("products", "ProductID", oc.getString("ProductID")));
            JSONObject e = new JSONObject(true);
            e.put("EnrollmentID", c.store.newId("enrollments", "EnrollmentID", "E"));
            e.put("StudentID", st.getString("StudentID"));
            e.put("OpenClassID", oc.getString("OpenClassID"));
            e.put("EnrollDate", Store.day(0));
            e.put("UserID", c.session.userId);
            e.put("OrderCode", "DD" + System.currentTimeMillis());
            e.put("CreaterDate", Store.now());
            e.put("EnrollmentStatus", 10);
            e.put("PaymentStatus", total > 0 ? 10 : 20);
            e.put("FinalAmount", total);
            c.store.list("enrollments").add(e);
            return e.getString("EnrollmentID");
        });

        // {startTime, endTime, studentId, token} -> Data = List<String>: the begin times of the child's lessons in [startTime, endTime)
        s.on("Get_LessonsTime", Access.USER, c -> {
            JSONArray out = new JSONArray();
            for (JSONObject l : lessonsBetween(c)) {
                out.add(l.getString("LessonTimeB"));
            }
            return out;
        });

        // {startTime, endTime, studentId, token} -> Data = List<LessonsExtensions> of the child in [startTime, endTime]
        s.on("Get_Lessons_ByStudentId", Access.USER, c -> {
            String studentId = ownStudent(c, c.str("studentId")).getString("StudentID");
            JSONArray out = new JSONArray();
            for (JSONObject l : lessonsBetween(c)) {
                out.add(lesson(c.store, l, studentId));
            }
            return out;
        });

        // {lessonId, studentID, teacherUserId, token} -> Data = LessonsExByTeacher of the lesson, with the child's own flags
        s.on("Get_Lessons_ByLessonsId", Access.USER, c -> {
            if (c.str("studentID") == null || c.str("studentID").isEmpty()) {
                // a teacher's call (the app sends an empty studentID): the teacher's own lesson
                return TeacherMethods.lessonEx(c.store, TeacherMethods.ownLesson(c));
            }
            JSONObject l = c.store.find("lessons", "LessonID", c.need("lessonId", "缺少课时编号"));
            if (l == null) {
                throw new Fail(1, "课时不存在");
            }
            String studentId = c.str("studentID");
            if (studentId != null && !studentId.isEmpty()) {
                ownStudent(c, studentId);
            }
            JSONObject o = lesson(c.store, l, studentId);
            JSONObject oc = c.store.find("openClasses", "OpenClassID", l.getString("OpenClassID"));
            JSONObject p = c.store.find("products", "ProductID", oc.getString("ProductID"));
            o.put("SchoolName", c.store.find("schools", "SchoolID", oc.getString("SchoolID")).getString("SchoolName"));
            o.put("ClassroomName", oc.getString("ClassroomName"));
            o.put("ProductCategories", courseTypes(c.store, p));
            o.put("ProductType", p.getIntValue("ProductType"));
            return o;
        });

        // {lessonId, openClassId, studentId, token} -> Data = StudentEvaluateItem, or null when not evaluated yet
        s.on("Get_StudentEvaluate", Access.USER, c -> {
            String studentId = ownStudent(c, c.str("studentId")).getString("StudentID");
            return evaluation(c.store, c.need("lessonId", "缺少课时编号"), studentId);
        });

        // {lessonId, openClassId, studentId, LessonScore, LessonContent, TeacherScore, TeacherContent, ContentScore, ContentEvaluate, token}
        s.on("Insert_StudentEvaluate", Access.USER, c -> {
            JSONObject l = ownLesson(c);
            String studentId = l.getString("_StudentID");
            if (evaluation(c.store, l.getString("LessonID"), studentId) != null) {
                throw new Fail(1, "该课时已评价，不可修改");
            }
            if (lessonEnd(l).after(new Date())) {
                throw new Fail(1, "此节课还没下课，暂不能评价");
            }
            JSONObject e = new JSONObject(true);
            e.put("StudentEvaluateId", c.store.newId("studentEvaluates", "StudentEvaluateId", "SE"));
            e.put("LessonID", l.getString("LessonID"));
            e.put("OpenClassID", l.getString("OpenClassID"));
            e.put("StudentId", studentId);
            e.put("UserId", c.session.userId);
            e.put("ThisLessonScore", score(c, "LessonScore"));
            e.put("ThisLessonContent", c.str("LessonContent"));
            e.put("ThisTeacherScore", score(c, "TeacherScore"));
            e.put("ThisTeacherContent", c.str("TeacherContent"));
            e.put("ThisContentScore", score(c, "ContentScore"));
            e.put("ThisContentEvaluate", c.str("ContentEvaluate"));
            e.put("CreateTime", Store.now());
            c.store.list("studentEvaluates").add(e);
            return "评价成功";
        });

        // {enrollmentId, openClassId, studentId, token} -> Data = LessonsLearnedItem, or null when none
        s.on("Get_LessonsLearned", Access.USER, c -> c.store.find("lessonsLearned", "EnrollmentID", ownEnrollment(c).getString("EnrollmentID")));

        // {enrollmentId, openClassId, studentId, userId, learned (file ids), content, token} -> Data = the new record's id
        s.on("Insert_LessonsLearned", Access.USER, c -> {
            JSONObject e = ownEnrollment(c);
            if (c.store.find("lessonsLearned", "EnrollmentID", e.getString("EnrollmentID")) != null) {
                throw new Fail(1, "课程心得已提交");
            }
            JSONObject r = new JSONObject(true);
            r.put("LessonsLearnedID", c.store.newId("lessonsLearned", "LessonsLearnedID", "LL"));
            r.put("EnrollmentID", e.getString("EnrollmentID"));
            r.put("OpenClassID", e.getString("OpenClassID"));
            r.put("StudentID", e.getString("StudentID"));
            r.put("UserID", c.session.userId);
            learned(c, r);
            c.store.list("lessonsLearned").add(r);
            return r.getString("LessonsLearnedID");
        });

        // {lessonsLearnedId, learned, deleteIds, content, token}
        s.on("Update_LessonsLearned", Access.USER, c -> {
            JSONObject r = c.store.find("lessonsLearned", "LessonsLearnedID", c.need("lessonsLearnedId", "缺少心得编号"));
            if (r == null || !ownsStudent(c, r.getString("StudentID"))) {
                throw new Fail(1, "课程心得不存在");
            }
            learned(c, r);
            return "修改成功";
        });

        // {lessonId, studentId, token} -> Data = StudentLearningOutcome, or null when none
        s.on("Get_LearningOutcome_ByLessonIDAndStudentId", Access.USER, c -> {
            String studentId = ownStudent(c, c.str("studentId")).getString("StudentID");
            return outcome(c.store, c.need("lessonId", "缺少课时编号"), studentId);
        });

        // {item: StudentLearningOutcome{lessonID, openClassID, studentId, outcome, userId} (its keys read in any case), token}
        s.on("Insert_StudentLearningOutcome", Access.USER, c -> {
            JSONObject item = c.body.getJSONObject("item");
            if (item == null) {
                throw new Fail(1, "缺少学习成果");
            }
            String studentId = ownStudent(c, BackendServer.field(item, "StudentId")).getString("StudentID");
            JSONObject l = c.store.find("lessons", "LessonID", BackendServer.field(item, "LessonID"));
            if (l == null || enrollment(c.store, studentId, l.getString("OpenClassID")) == null) {
                throw new Fail(1, "课时不存在");
            }
            if (outcome(c.store, l.getString("LessonID"), studentId) != null) {
                throw new Fail(1, "学习成果已上传");
            }
            JSONObject r = new JSONObject(true);
            r.put("LearningOutcomeId", c.store.newId("learningOutcomes", "LearningOutcomeId", "LO"));
            r.put("LessonID", l.getString("LessonID"));
            r.put("OpenClassID", l.getString("OpenClassID"));
            r.put("StudentId", studentId);
            r.put("UserId", c.session.userId);
            r.put("Outcome", files(c, BackendServer.field(item, "Outcome")));
            r.put("CreateTime", Store.now());
            c.store.list("learningOutcomes").add(r);
            return r.getString("LearningOutcomeId");
        });

        // {lessonId, studentId, outcome, deleteIds, token}
        s.on("Update_StudentLearningOutcome", Access.USER, c -> {
            String studentId = ownStudent(c, c.str("studentId")).getString("StudentID");
            JSONObject r = outcome(c.store, c.need("lessonId", "缺少课时编号"), studentId);
            if (r == null) {
                throw new Fail(1, "学习成果不存在");
            }
            r.put("Outcome", files(c, c.str("outcome")));
            return "修改成功";
        });
    }

    // ---------------------------------------------------------------- children

    /** The user's default child (the first linked one when none is marked), or null. */
    static JSONObject defaultStudent(Call c) {
        JSONObject first = null;
        for (JSONObject r : c.store.all("relations", "UserID", c.session.userId)) {
            if (r.getBooleanValue("IsDefault")) {
                return c.store.find("students", "StudentID", r.getString("StudentID"));
            }
            if (first == null) {
                first = c.store.find("students", "StudentID", r.getString("StudentID"));
            }
        }
        return first;
    }

    static boolean ownsStudent(Call c, String studentId) {
        for (JSONObject r : c.store.all("relations", "UserID", c.session.userId)) {
            if (r.getString("StudentID").equals(studentId)) {
                return true;
            }
        }
        return false;
    }

    /** The child the user is linked to (studentId), failing otherwise. */
    static JSONObject ownStudent(Call c, String studentId) {
        if (studentId == null || studentId.isEmpty()) {
            throw new Fail(1, "请先关联学生");
        }
        if (!ownsStudent(c, studentId)) {
            throw new Fail(1, "无权查看该学生");
        }
        return c.store.find("students", "StudentID", studentId);
    }

    static JSONObject personal(Store store, JSONObject st) {
        JSONObject school = store.find("schools", "SchoolID", st.getString("SchoolID"));
        JSONObject cls = store.find("classes", "ClassID", st.getString("ClassID"));
        JSONObject area = store.find("areas", "AreaID", school.getString("Area"));
        JSONObject o = new JSONObject(true);
        o.put("StudentId", st.getString("StudentID"));
        o.put("StudentUserId", st.getString("StudentUserId"));
        o.put("StudentName", st.getString("StudentName"));
        o.put("StudentCode", st.getString("StudentCode"));
        o.put("StudentSexName", st.getString("SexName"));
        o.put("SchoolID", school.getString("SchoolID"));
        o.put("SchoolCode", school.getString("SchoolCode"));
        o.put("SchoolName", school.getString("SchoolName"));
        o.put("ClassID", cls.getString("ClassID"));
        o.put("ClassName", cls.getString("ClassName"));
        o.put("GradeId", cls.getString("GradeID"));
        JSONObject grade = new JSONObject(true);
        grade.put("DictID", cls.getString("GradeID"));
        grade.put("DictText", cls.getString("GradeName"));
        o.put("GradeDictionaryID", grade);
        o.put("Area", area.getString("AreaID"));
        o.put("AreaName", area.getString("AreaName"));
        o.put("City", area.getString("City"));
        o.put("CityName", area.getString("CityName"));
        o.put("Province", area.getString("Province"));
        o.put("ProvinceName", area.getString("ProvinceName"));
        o.put("Address", school.getString("Location"));
        int toPay = 0, notStarted = 0, started = 0, closed = 0;
        for (JSONObject e : store.all("enrollments", "StudentID", st.getString("StudentID"))) {
            if (e.getIntValue("EnrollmentStatus") == 20) {
                continue;
            }
            if (paymentStatus(e) == 10) {
                toPay++;
                continue;
            }
            int status = openingStatus(store.find("openClasses", "OpenClassID", e.getString("OpenClassID")));
            if (status == 60) {
                closed++;
            } else if (status == 30) {
                started++;
            } else {
                notStarted++;
            }
        }
        o.put("ToBePaidCount", toPay);
        o.put("NoClassCount", notStarted);
        o.put("InClassCount", started);
        o.put("ClosedClassCount", closed);
        return o;
    }

    /** Payment status of an enrolment: 10 unpaid, 20 paid (the seed's enrolments without one are unpaid). */
    static int paymentStatus(JSONObject e) {
        return e.containsKey("PaymentStatus") ? e.getIntValue("PaymentStatus") : 10;
    }

    static String mask(String s, int head, int tail) {
        if (s == null || s.isEmpty()) {
            return "";
        }
        if (s.length() <= head + tail) {
            return s;
        }
        StringBuilder b = new StringBuilder(s.substring(0, head));
        for (int i = head; i < s.length() - tail; i++) {
            b.append('*');
        }
        return b.append(s.substring(s.length() - tail)).toString();
    }

    static JSONArray dicts(Store store, String owner) {
        JSONArray out = new JSONArray();
        for (JSONObject d : store.all("dicts", "OwnerCode", owner)) {
            JSONObject o = new JSONObject(true);
            o.put("DictID", d.getString("DictID"));
            o.put("DictText", d.getString("DictText"));
            o.put("DictCode", d.getString("DictCode"));
            o.put("OwnerID", owner);
            out.add(o);
        }
        return out;
    }

    // ---------------------------------------------------------------- courses

    static JSONObject offer(Call c, String openClassId) {
        JSONObject offer = c.store.find("courseOffers", "OpenClassID", openClassId);
        if (offer == null) {
            throw new Fail(1, "课程不存在");
        }
        return offer;
    }

    private static int courseCount(Store store, JSONObject p) {
        return p.getIntValue("SumLessons");
    }

    static float total(JSONObject offer, JSONObject p) {
        return (offer.getFloatValue("LessonPrice") - offer.getFloatValue("Reduce")) * p.getIntValue("SumLessons")
                + offer.getFloatValue("MaterialPrice");
    }

    private static int enrolledCount(Store store, String openClassId) {
        int n = 0;
        for (JSONObject e : store.all("enrollments", "OpenClassID", openClassId)) {
            if (e.getIntValue("EnrollmentStatus") != 20) {
                n++;
            }
        }
        return n;
    }

    static JSONObject product(Store store, JSONObject offer, JSONObject oc, JSONObject p) {
        JSONObject o = new JSONObject(true);
        o.put("ProductID", p.getString("ProductID"));
        o.put("OpenClassID", oc.getString("OpenClassID"));
        o.put("SchoolID", oc.getString("SchoolID"));
        o.put("ProductName", p.getString("ProductName"));
        o.put("ActiveClassName", oc.getString("ActiveClassName"));
        o.put("ProductType", offer.getString("ServiceType"));
        o.put("CoverImage", offer.getString("CoverImage"));
        o.put("ProCourseTypes", courseTypes(store, p));
        o.put("ProductPrice", offer.getFloatValue("LessonPrice"));
        o.put("Reduce", offer.getFloatValue("Reduce"));
        o.put("MaterialPrice", offer.getFloatValue("MaterialPrice"));
        o.put("CourseCount", courseCount(store, p));
        o.put("Number", enrolledCount(store, oc.getString("OpenClassID")));
        o.put("ClassPeopleMaximum", oc.getIntValue("MaxStudents"));
        o.put("EnrollBeginDate", offer.getString("EnrollBeginDate"));
        o.put("EnrollEndDate", offer.getString("EnrollEndDate"));
        o.put("GradeNames", gradeNames(store, oc));
        return o;
    }

    private static JSONArray courseTypes(Store store, JSONObject p) {
        JSONArray types = new JSONArray();
        JSONObject t = new JSONObject(true);
        t.put("ProductID", p.getString("ProductID"));
        t.put("ProductCategoriesID", p.getString("ProductType"));
        t.put("ProductCategoriesText", p.getString("ProductTypeName"));
        types.add(t);
        return types;
    }

    private static String gradeNames(Store store, JSONObject oc) {
        Set<String> names = new LinkedHashSet<>();
        for (String id : oc.getString("GradeIDs").split(",")) {
            for (Object o : store.list("classes")) {
                JSONObject cls = (JSONObject) o;
                if (id.equals(cls.getString("GradeID"))) {
                    names.add(cls.getString("GradeName"));
                }
            }
        }
        return String.join("/", names);
    }

    /** Why the child may not enrol in the open class now, or null when it may. */
    static String enrolRefusal(Store store, JSONObject offer, JSONObject oc, String studentId) {
        String today = Store.day(0);
        if (today.compareTo(offer.getString("EnrollBeginDate").substring(0, 10)) < 0) {
            return "尚未到报名时间";
        }
        if (today.compareTo(offer.getString("EnrollEndDate").substring(0, 10)) > 0) {
            return "报名已结束";
        }
        JSONObject e = enrollment(store, studentId, oc.getString("OpenClassID"));
        if (e != null) {
            return "已报名该课程，请勿重复报名";
        }
        if (enrolledCount(store, oc.getString("OpenClassID")) >= oc.getIntValue("MaxStudents")) {
            return "报名人数已满";
        }
        JSONObject st = store.find("students", "StudentID", studentId);
        JSONObject cls = store.find("classes", "ClassID", st.getString("ClassID"));
        if (!Arrays.asList(oc.getString("GradeIDs").split(",")).contains(cls.getString("GradeID"))) {
            return "该课程不面向学生所在年级";
        }
        if (!oc.getString("SchoolID").equals(st.getString("SchoolID"))) {
            return "该课程不在学生所在学校开设";
        }
        return null;
    }

    /** The child's active enrolment in the open class, or null. */
    static JSONObject enrollment(Store store, String studentId, String openClassId) {
        for (JSONObject e : store.all("enrollments", "StudentID", studentId)) {
            if (e.getString("OpenClassID").equals(openClassId) && e.getIntValue("EnrollmentStatus") != 20) {
                return e;
            }
        }
        return null;
    }

    static JSONObject ownEnrollment(Call c) {
        JSONObject e = c.store.find("enrollments", "EnrollmentID", c.need("enrollmentId", "缺少报名编号"));
        if (e == null || !ownsStudent(c, e.getString("StudentID"))) {
            throw new Fail(1, "报名记录不存在");
        }
        return e;
    }

    // ---------------------------------------------------------------- lessons

    static Date parse(String s) {
        try {
            return new SimpleDateFormat(s.length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd").parse(s);
        } catch (ParseException e) {
            throw new Fail(1, "日期格式错误：" + s);
        }
    }

    static Date lessonEnd(JSONObject l) {
        return parse(l.getString("LessonTimeE"));
    }

    /** 20 not started, 30 in progress, 60 ended (by the open class's dates). */
    static int openingStatus(JSONObject oc) {
        String today = Store.day(0);
        if (today.compareTo(oc.getString("OpenClassBeginDate")) < 0) {
            return 20;
        }
        return today.compareTo(oc.getString("OpenClassEndDate")) > 0 ? 60 : 30;
    }

    /** The child's lessons with LessonTimeB in [startTime, endTime]. */
    private static List<JSONObject> lessonsBetween(Call c) {
        String studentId = ownStudent(c, c.str("studentId")).getString("StudentID");
        Date from = parse(c.need("startTime", "缺少开始时间"));
        Date to = parse(c.need("endTime", "缺少结束时间"));
        List<JSONObject> out = new ArrayList<>();
        for (Object o : c.store.list("lessons")) {
            JSONObject l = (JSONObject) o;
            Date b = parse(l.getString("LessonTimeB"));
            if (!b.before(from) && b.before(new Date(to.getTime() + 1000)) && enrollment(c.store, studentId, l.getString("OpenClassID")) != null) {
                out.add(l);
            }
        }
        out.sort((a, b) -> a.getString("LessonTimeB").compareTo(b.getString("LessonTimeB")));
        return out;
    }

    private static JSONObject lesson(Store store, JSONObject l, String studentId) {
        JSONObject oc = store.find("openClasses", "OpenClassID", l.getString("OpenClassID"));
        JSONObject p = store.find("products", "ProductID", oc.getString("ProductID"));
        JSONObject teacher = store.find("teachers", "TeacherID", oc.getString("TeacherID"));
        Date now = new Date();
        boolean begun = !parse(l.getString("LessonTimeB")).after(now);
        boolean over = lessonEnd(l).before(now);
        JSONObject o = new JSONObject(true);
        o.put("LessonID", l.getString("LessonID"));
        o.put("OpenClassID", oc.getString("OpenClassID"));
        o.put("ProductID", p.getString("ProductID"));
        o.put("ProductName", p.getString("ProductName"));
        o.put("ActiveClassName", oc.getString("ActiveClassName"));
        o.put("ProductTypeName", p.getString("ProductTypeName"));
        o.put("ProductTypes", courseTypes(store, p));
        o.put("LessonTimeB", l.getString("LessonTimeB"));
        o.put("LessonTimeE", l.getString("LessonTimeE"));
        o.put("Ordinal", l.getIntValue("Ordinal"));
        o.put("SumLessons", p.getIntValue("SumLessons"));
        int opening = openingStatus(oc);
        o.put("OpeningStatus", opening);
        o.put("EndCourseStatus", opening == 60 ? 30 : 10);
        o.put("LessonStatus", l.getBooleanValue("Stopped") ? 2 : begun ? 1 : 0);
        o.put("OverClass", over ? 1 : 0);
        JSONArray teachers = new JSONArray();
        JSONObject t = new JSONObject(true);
        t.put("LessonID", l.getString("LessonID"));
        t.put("TeacherName", teacher.getString("TeacherName"));
        teachers.add(t);
        o.put("LessonTeachingItems", teachers);
        o.put("LessonRequirement", l.getString("LessonRequirement"));
        if (studentId != null && !studentId.isEmpty()) {
            JSONObject e = enrollment(store, studentId, oc.getString("OpenClassID"));
            o.put("EnrollmentID", e == null ? null : e.getString("EnrollmentID"));
            o.put("IsEvaluate", evaluation(store, l.getString("LessonID"), studentId) != null);
            o.put("IsLessonsLearned", e != null && store.find("lessonsLearned", "EnrollmentID", e.getString("EnrollmentID")) != null);
            o.put("IsOutcome", outcome(store, l.getString("LessonID"), studentId) != null);
        }
        return o;
    }

    /** The lesson of the request's lessonId, for the child (studentId) enrolled in its class; the child's id kept as _StudentID. */
    private static JSONObject ownLesson(Call c) {
        String studentId = ownStudent(c, c.str("studentId")).getString("StudentID");
        JSONObject l = c.store.find("lessons", "LessonID", c.need("lessonId", "缺少课时编号"));
        if (l == null || enrollment(c.store, studentId, l.getString("OpenClassID")) == null) {
            throw new Fail(1, "课时不存在");
        }
        JSONObject copy = new JSONObject(l);
        copy.put("_StudentID", studentId);
        return copy;
    }

    private static int score(Call c, String key) {
        String v = c.str(key);
        int n;
        try {
            n = v == null ? 0 : (int) Float.parseFloat(v);
        } catch (NumberFormatException e) {
            n = 0;
        }
        if (n < 1 || n > 5) {
            throw new Fail(1, "请对课程进行评价！");
        }
        return n;
    }

    static JSONObject evaluation(Store store, String lessonId, String studentId) {
        for (JSONObject e : store.all("studentEvaluates", "LessonID", lessonId)) {
            if (e.getString("StudentId").equals(studentId)) {
                return e;
            }
        }
        return null;
    }

    static JSONObject outcome(Store store, String lessonId, String studentId) {
        for (JSONObject o : store.all("learningOutcomes", "LessonID", lessonId)) {
            if (o.getString("StudentId").equals(studentId)) {
                return o;
            }
        }
        return null;
    }

    /** Sets Learned and Content from the request; one of them is needed. */
    private static void learned(Call c, JSONObject r) {
        String content = c.str("content");
        String ids = files(c, c.str("learned"));
        if ((content == null || content.trim().isEmpty()) && ids.isEmpty()) {
            throw new Fail(1, "请填写课程心得或上传图片");
        }
        r.put("Learned", ids);
        r.put("Content", content == null ? "" : content);
        r.put("TimeStamp", Store.now());
    }

    /** The comma-separated file ids, each checked to exist. */
    private static String files(Call c, String ids) {
        List<String> out = new ArrayList<>();
        if (ids != null) {
            for (String id : ids.split(",")) {
                if (!id.trim().isEmpty()) {
                    if (c.store.file(id.trim()) == null) {
                        throw new Fail(1, "文件不存在：" + id.trim());
                    }
                    out.add(id.trim());
                }
            }
        }
        return String.join(",", out);
    }
}
