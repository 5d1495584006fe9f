/*
 * Extends StudentLeaveEntity with a LessonItems list of LessonsEntity records, which its getter
 * returns and its setter replaces whole.
 */
package online.pelviro.qxt.module_parent.entity;

import java.util.List;

import online.pelviro.qxt.common_base.entity.LessonsEntity;

public class StudentLeaveEntityEX extends StudentLeaveEntity{
    private List<LessonsEntity> LessonItems;

    public List<LessonsEntity> getLessonItems() {
        return LessonItems;
    }

    public void setLessonItems(List<LessonsEntity> lessonItems) {
        LessonItems = lessonItems;
    }
}
