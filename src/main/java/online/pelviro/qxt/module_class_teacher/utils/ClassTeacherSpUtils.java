/*
 * Stores the last class ID picked on two teacher screens, course management and student
 * management, under separate keys through SPUtils. Each screen therefore keeps its own choice, and
 * a new save overwrites the previous value.
 */
package online.pelviro.qxt.module_class_teacher.utils;

import online.pelviro.qxt.common_base.utils.SPUtils;

public class ClassTeacherSpUtils {
    /**
     * 修改课程的最后选择班级ID
     */
    private static final String KEY_COURSE_MANAGE_LAST_CLASS_ID = "key_class_teacher_course_manage_last_class_id";
    /**
     * 修改学生管理的最后选择的班级ID
     */
    private static final String KEY_STUDENT_MANAGE_LAST_CLASS_ID = "key_class_teacher_student_manage_last_class_id";
    /**
     * volatile lets the double-checked creation in getInstance hand other threads a fully built
     * object.
     */
    public static volatile ClassTeacherSpUtils instance;

    public static ClassTeacherSpUtils getInstance() {
        if (instance == null) {
            synchronized (ClassTeacherSpUtils.class) {
                if (instance == null) {
                    instance = new ClassTeacherSpUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 保存课程管理的最后选择的班级ID
     * @param classId String 班级ID
     */
    public void saveCourseManageLastClassId(String classId) {
        SPUtils.getInstance().putString2(KEY_COURSE_MANAGE_LAST_CLASS_ID, classId);
    }

    /**
     * 保存学生管理的最后选择的班级ID
     * @param classId String 班级ID
     */
    public void saveStudentManageLastClassId(String classId) {
        SPUtils.getInstance().putString2(KEY_STUDENT_MANAGE_LAST_CLASS_ID, classId);
    }
}
