/*
 * Carries a class's schedule summary: its name, IDs, start and end dates, the Week value, and the
 * begin and end times. Those times are held twice, once as text and once as an int. Every accessor
 * reads or writes one field directly with no checks.
 */
package online.pelviro.qxt.module_class_teacher.entity;

public class OpenClassInfoEntity {
    private String ActiveClassName;
    /**
     * BeginTime and BeginTime_Int are set separately and nothing keeps them in step. Code that
     * changes one must change the other, or readers of the two will disagree. The same holds for
     * EndTime and EndTime_Int.
     */
    private String BeginTime;
    private int BeginTime_Int;
    private String EndTime;
    private int EndTime_Int;
    private String OpenClassBeginDate;
    private String OpenClassEndDate;
    private String OpenClassExternalID;
    private String OpenClassID;
    /**
     * Stored as a bare int; it reads 0 when not set, and nothing here checks its range.
     */
    private int Week;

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

    public void setActiveClassName(String activeClassName) {
        ActiveClassName = activeClassName;
    }

    public void setBeginTime(String beginTime) {
        BeginTime = beginTime;
    }

    public void setBeginTime_Int(int beginTime_Int) {
        BeginTime_Int = beginTime_Int;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public void setEndTime_Int(int endTime_Int) {
        EndTime_Int = endTime_Int;
    }

    public void setOpenClassBeginDate(String openClassBeginDate) {
        OpenClassBeginDate = openClassBeginDate;
    }

    public void setOpenClassEndDate(String openClassEndDate) {
        OpenClassEndDate = openClassEndDate;
    }

    public void setOpenClassExternalID(String openClassExternalID) {
        OpenClassExternalID = openClassExternalID;
    }

    public void setOpenClassID(String openClassID) {
        OpenClassID = openClassID;
    }

    public void setWeek(int week) {
        Week = week;
    }
}
