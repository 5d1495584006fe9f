package online.pelviro.qxt.module_class_teacher.utils;

/**
 * Has no members. Avatar loading is done by ClassTeacherHeadUtils$1 and ClassTeacherHeadUtils$2.
 */
public class ClassTeacherHeadUtils {
}
