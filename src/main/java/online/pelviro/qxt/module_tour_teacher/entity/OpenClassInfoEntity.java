/*
 * Describes one open class: its name, start and end times as both strings and ints, begin and end
 * dates, ids, a week number and the list of InspectionLogEntity entries for it. The class only
 * stores values through getters and setters and links none of them, so setting BeginTime does not
 * change BeginTime_Int. The nested list holds full inspection-log beans, each with its own lesson
 * times and sign state.
 */
package online.pelviro.qxt.module_tour_teacher.entity;

import java.util.List;

public class OpenClassInfoEntity {

    private String ActiveClassName;
    private String BeginTime;
    /**
     * BeginTime_Int and EndTime_Int are int forms kept next to the string times and default to 0
     * when unset.
     */
    private int BeginTime_Int;
    private String EndTime;
    private int EndTime_Int;
    private String OpenClassBeginDate;
    private String OpenClassEndDate;
    private String OpenClassExternalID;
    private String OpenClassID;
    /**
     * Week is an int that defaults to 0 when not set.
     */
    private int Week;
    /**
     * Null until set; the getter hands back the same list object.
     */
    private List<InspectionLogEntity> InspectionLog;

    public String getActiveClassName() {
        return ActiveClassName;
    }

    public String getBeginTime() {
        return BeginTime;
    }

    public int getBeginTime_Int() {
        return BeginTime_Int;
    }

    public String getEndTime() {
        return EndTime;
    }

    public int getEndTime_Int() {
        return EndTime_Int;
    }

    public List<InspectionLogEntity> getInspectionLog() {
        return InspectionLog;
    }

    public String getOpenClassBeginDate() {
        return OpenClassBeginDate;
    }

    public String getOpenClassEndDate() {
        return OpenClassEndDate;
    }

    public String getOpenClassExternalID() {
        return OpenClassExternalID;
    }

    public String getOpenClassID() {
        return OpenClassID;
    }

    public int getWeek() {
        return Week;
    }

    public void setActiveClassName(String ActiveClassName) {
        this.ActiveClassName = ActiveClassName;
    }

    public void setBeginTime(String BeginTime) {
        this.BeginTime = BeginTime;
    }

    public void setBeginTime_Int(int BeginTime_Int) {
        this.BeginTime_Int = BeginTime_Int;
    }

    public void setEndTime(String EndTime) {
        this.EndTime = EndTime;
    }

    public void setEndTime_Int(int EndTime_Int) {
        this.EndTime_Int = EndTime_Int;
    }

    /**
     * Stores the reference as given, so later changes to that list show through getInspectionLog.
     */
    public void setInspectionLog(List<InspectionLogEntity> InspectionLog) {
        this.InspectionLog = InspectionLog;
    }

    public void setOpenClassBeginDate(String OpenClassBeginDate) {
        this.OpenClassBeginDate = OpenClassBeginDate;
    }

    public void setOpenClassEndDate(String OpenClassEndDate) {
        this.OpenClassEndDate = OpenClassEndDate;
    }

    public void setOpenClassExternalID(String OpenClassExternalID) {
        this.OpenClassExternalID = OpenClassExternalID;
    }

    public void setOpenClassID(String OpenClassID) {
        this.OpenClassID = OpenClassID;
    }

    public void setWeek(int Week) {
        this.Week = Week;
    }

}
