/* Stand-in for the app's backend (MobileDevice.Service, not reachable here): a lesson's outcome files (课堂成果) and the
   teacher's achievement collection, and renaming an uploaded file. An open class's achievement types live in
   "openClassTeaching" (AchievementTypes, each with a Format 图片/视频/音频 and a TimeFrame whose DictCode is the number of
   days after the lesson's end during which files may be added); the files linked to a lesson in "teachingResults". */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import server.BackendServer.Access;
import server.BackendServer.Call;
import server.BackendServer.Fail;

final class TeacherMediaMethods {

    private TeacherMediaMethods() {
    }

    static void register(BackendServer s) {
        // {lessonId, openClassId, timeFrame (DictCode), token} -> Data = "true" while files may still be added, else "false"
        s.on("IsUpload_TeachingResults", Access.USER, c -> {
            JSONObject lesson = TeacherMethods.ownLesson(c);
            if (!lesson.getString("OpenClassID").equals(c.str("openClassId"))) {
                throw new Fail(1, "课节不属于该开班");
            }
            return String.valueOf(open(lesson, c.need("timeFrame", "缺少上传时限")));
        });

        // {lessonID, achievementTypeID, achievementTypeRequirementsID, teacherID, token} -> Data = [TeachingResultsFileItem]
        s.on("Get_TeachingResultsFiles", Access.USER, c -> {
            JSONObject lesson = TeacherMethods.ownLesson(c);
            return files(c.store, lesson.getString("LessonID"), c.need("achievementTypeID", "缺少成果类型"),
                    TeacherMethods.teacherId(c));
        });

        // {items: [{LessonID, AchievementTypeID, AchievementTypeRequirementsID, TeacherID, FileID}], token}
        s.on("Insert_TeachingResults", Access.USER, c -> {
            JSONArray items = c.body.getJSONArray("items");
            if (items == null || items.isEmpty()) {
                throw new Fail(1, "请选择要上传的成果");
            }
            String teacherId = TeacherMethods.teacherId(c);
            List<JSONObject> added = new ArrayList<>();
            for (Object o : items) {
                JSONObject item = (JSONObject) o;
                JSONObject lesson = TeacherMethods.ownLesson(c, BackendServer.field(item, "LessonID"));
                JSONObject type = type(c.store, lesson.getString("OpenClassID"), BackendServer.field(item, "AchievementTypeID"));
                if (!open(lesson, type.getJSONObject("TimeFrame").getString("DictCode"))) {
                    throw new Fail(1, type.getString("AchievementName") + "已超过上传时限");
                }
                JSONObject file = c.store.file(BackendServer.field(item, "FileID"));
                if (file == null || !c.session.userId.equals(file.getString("UploadUserID"))) {
                    throw new Fail(1, "文件不存在");
                }
                int count = files(c.store, lesson.getString("LessonID"), type.getString("AchievementTypeID"), teacherId).size();
                for (JSONObject a : added) {
                    count += a.getString("LessonID").equals(lesson.getString("LessonID"))
                            && a.getString("AchievementTypeID").equals(type.getString("AchievementTypeID")) ? 1 : 0;
                }
                int max = "图片".equals(type.getString("Format")) ? 9 : 3;
                if (count >= max) {
                    throw new Fail(1, type.getString("AchievementName") + "最多上传" + max + "个");
                }
                JSONObject r = new JSONObject(true);
                r.put("TeachingResultsID", c.store.newId("teachingResults", "TeachingResultsID", "TR"));
                r.put("LessonID", lesson.getString("LessonID"));
                r.put("AchievementTypeID", type.getString("AchievementTypeID"));
                r.put("AchievementTypeRequirementsID", type.getString("AchievementTypeRequirementsID"));
                r.put("TeacherID", teacherId);
                r.put("FileID", file.getString("FileId"));
                r.put("CreateTime", Store.now());
                // uploaded on a later day than the lesson: a supplement (补传)
                r.put("IsSupplement", Store.now().compareTo(lesson.getString("LessonTimeE").substring(0, 10) + " 23:59:59") > 0);
                added.add(r);
            }
            c.store.list("teachingResults").addAll(added);
            return null;
        });

        // {openClassId, lessonId, teacherID, token} -> Data = [OpenClassAchievementTypeItem with TeachingResultsFile of the lesson]
        s.on("Get_OpenClassAchievementTypes", Access.USER, c -> {
            JSONObject lesson = TeacherMethods.ownLesson(c);
            if (!lesson.getString("OpenClassID").equals(c.str("openClassId"))) {
                throw new Fail(1, "课节不属于该开班");
            }
            String teacherId = TeacherMethods.teacherId(c);
            JSONArray out = new JSONArray();
            for (JSONObject type : types(c.store, lesson.getString("OpenClassID"))) {
                JSONObject t = new JSONObject(true);
                t.putAll(type);
                t.put("TeachingResultsFile", files(c.store, lesson.getString("LessonID"), type.getString("AchievementTypeID"), teacherId));
                out.add(t);
            }
            return out;
        });

        // {fileId, name, token}: renames a file the user uploaded
        s.on("File_Rename", Access.USER, c -> {
            JSONObject file = c.store.file(c.need("fileId", "缺少文件编号"));
            if (file == null || !c.session.userId.equals(file.getString("UploadUserID"))) {
                throw new Fail(1, "文件不存在");
            }
            String name = c.need("name", "请输入文件名");
            if (name.matches(".*[\\\\/:*?\"<>|].*")) {
                throw new Fail(1, "文件名不能包含特殊字符");
            }
            file.put("FileName", name);
            int dot = name.lastIndexOf('.');
            file.put("Extension", dot < 0 ? "" : name.substring(dot));
            file.put("ModifyTime", Store.now());
            return null;
        });
    }

    /** Whether files may still be added to the lesson: until the end of the lesson plus the time frame's days. */
    private static boolean open(JSONObject lesson, String timeFrameDays) {
        int days;
        try {
            days = Integer.parseInt(timeFrameDays.trim());
        } catch (NumberFormatException e) {
            throw new Fail(1, "上传时限不正确");
        }
        Calendar until = Calendar.getInstance();
        until.setTime(TeacherMethods.parse(lesson.getString("LessonTimeE")));
        until.add(Calendar.DAY_OF_MONTH, days);
        return !new Date().after(until.getTime());
    }

    private static List<JSONObject> types(Store store, String openClassId) {
        List<JSONObject> out = new ArrayList<>();
        JSONObject teaching = store.find("openClassTeaching", "OpenClassID", openClassId);
        if (teaching != null && teaching.containsKey("AchievementTypes")) {
            for (Object o : teaching.getJSONArray("AchievementTypes")) {
                out.add((JSONObject) o);
            }
        }
        return out;
    }

    private static JSONObject type(Store store, String openClassId, String typeId) {
        for (JSONObject t : types(store, openClassId)) {
            if (t.getString("AchievementTypeID").equals(typeId)) {
                return t;
            }
        }
        throw new Fail(1, "成果类型不存在");
    }

    /** The lesson's files of one achievement type uploaded by the teacher, as TeachingResultsFileItem. */
    private static JSONArray files(Store store, String lessonId, String typeId, String teacherId) {
        JSONArray out = new JSONArray();
        for (JSONObject r : store.all("teachingResults", "LessonID", lessonId)) {
            if (!typeId.equals(r.getString("AchievementTypeID")) || !teacherId.equals(r.getString("TeacherID"))) {
                continue;
            }
            JSONObject file = store.file(r.getString("FileID"));
            JSONObject item = new JSONObject(true);
            item.put("TeachingResultsID", r.getString("TeachingResultsID"));
            item.put("LessonID", lessonId);
            item.put("AchievementTypeID", typeId);
            item.put("AchievementTypeRequirementsID", r.getString("AchievementTypeRequirementsID"));
            item.put("TeacherID", teacherId);
            item.put("FileID", r.getString("FileID"));
            item.put("FileName", file.getString("FileName"));
            item.put("Extension", file.getString("Extension"));
            item.put("FileSize", file.getLongValue("FileSize"));
            item.put("CreateTime", r.getString("CreateTime"));
            item.put("IsSupplement", r.getBooleanValue("IsSupplement"));
            out.add(item);
        }
        return out;
    }
}
