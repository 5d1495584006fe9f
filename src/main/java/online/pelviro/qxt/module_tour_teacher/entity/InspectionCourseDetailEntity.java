/*
 * Groups the parts of one course inspection detail: class info and the inspection log, both typed
 * as InspectionLogEntity, the sign record as InspectionSignEntity, and a list of
 * TeacherSignInItem. It only stores and returns these references, and every field is null until
 * set.
 */
package online.pelviro.qxt.module_tour_teacher.entity;

import java.util.List;

import online.pelviro.qxt.common_base.entity.TeacherSignInItem;

public class InspectionCourseDetailEntity {

    private InspectionLogEntity ClassInfo;
    private InspectionLogEntity Log;
    private InspectionSignEntity SignInfo;
    /**
     * The getter returns the stored list itself, so changes a caller makes to it are visible here
     * too.
     */
    private List<TeacherSignInItem> TeacherSignInInfo;

    public InspectionLogEntity getClassInfo() {
        return ClassInfo;
    }

    public InspectionLogEntity getLog() {
        return Log;
    }

    public InspectionSignEntity getSignInfo() {
        return SignInfo;
    }

    public List<TeacherSignInItem> getTeacherSignInInfo() {
        return TeacherSignInInfo;
    }

    public void setClassInfo(InspectionLogEntity ClassInfo) {
        this.ClassInfo = ClassInfo;
    }

    public void setLog(InspectionLogEntity Log) {
        this.Log = Log;
    }

    public void setSignInfo(InspectionSignEntity SignInfo) {
        this.SignInfo = SignInfo;
    }

    public void setTeacherSignInInfo(List<TeacherSignInItem> TeacherSignInInfo) {
        this.TeacherSignInInfo = TeacherSignInInfo;
    }
}
