package online.pelviro.qxt.module_class_teacher.constants;

/**
 * 编辑学生信息类型
 */
public class ModifyStudentInformationType {
}
