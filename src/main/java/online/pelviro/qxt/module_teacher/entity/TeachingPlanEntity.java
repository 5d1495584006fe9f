/*
 * Extends FileItem with one extra string, TeacherUserName, exposed through a plain getter and
 * setter.
 */
package online.pelviro.qxt.module_teacher.entity;

import online.pelviro.qxt.common_base.entity.FileItem;

public class TeachingPlanEntity extends FileItem {
    private String TeacherUserName;

    public String getTeacherUserName() {
        return TeacherUserName;
    }

    public void setTeacherUserName(String teacherUserName) {
        TeacherUserName = teacherUserName;
    }
}
