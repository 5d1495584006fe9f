/*
 * Describes one school year: its id and name, current and disabled flags, and start and end times
 * for the year and for two semesters. The six dates are stored as Date with a "yyyy-MM-dd
 * HH:mm:ss" JSON pattern. Each date getter returns null for a missing date, or else a new Calendar
 * built from it. toString returns the name, so anything that renders the object through toString
 * shows that name.
 */
package online.pelviro.qxt.common_base.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Calendar;
import java.util.Date;

/**
 * Description：学年实体
 */
public class SchoolYearEntity {

    /**
     * Both flags read false until set, since Java initialises boolean fields that way.
     */
    private boolean IsCurrentSchoolYear;
    private boolean IsDisabled;
    private String Name;
    private String SchoolYearId;
    /**
     * fastjson reads and writes this field with the given pattern: the date, then the time to the
     * second in 24-hour form.
     */
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date LastSemesterEndTime;
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date LastSemesterStartTime;
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date NextSemesterEndTime;
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date NextSemesterStartTime;
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date SchoolYearEndTime;
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date SchoolYearStartTime;

    public boolean getIsCurrentSchoolYear() {
        return IsCurrentSchoolYear;
    }

    public void setIsCurrentSchoolYear(boolean isCurrentSchoolYear) {
        IsCurrentSchoolYear = isCurrentSchoolYear;
    }

    public boolean getIsDisabled() {
        return IsDisabled;
    }

    public void setIsDisabled(boolean isDisabled) {
        IsDisabled = isDisabled;
    }


    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getSchoolYearId() {
        return SchoolYearId;
    }

    public void setSchoolYearId(String schoolYearId) {
        SchoolYearId = schoolYearId;
    }

    /**
     * Returns null when the date is absent. Otherwise it returns a fresh Calendar in the default
     * time zone and locale, so callers may change the result without touching the stored Date.
     * Each of the other date getters below follows the same steps.
     */
    public Calendar getLastSemesterEndTime() {
        if (LastSemesterEndTime == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(LastSemesterEndTime);
        return calendar;
    }

    /**
     * The setter takes a Date while the getter returns a Calendar, so copying a value across means
     * null-checking the Calendar and then passing its getTime() result.
     */
    public void setLastSemesterEndTime(Date lastSemesterEndTime) {
        LastSemesterEndTime = lastSemesterEndTime;
    }

    public Calendar getLastSemesterStartTime() {
        if (LastSemesterStartTime == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(LastSemesterStartTime);
        return calendar;
    }

    public void setLastSemesterStartTime(Date lastSemesterStartTime) {
        LastSemesterStartTime = lastSemesterStartTime;
    }

    public Calendar getNextSemesterEndTime() {
        if (NextSemesterEndTime == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(NextSemesterEndTime);
        return calendar;
    }

    public void setNextSemesterEndTime(Date nextSemesterEndTime) {
        NextSemesterEndTime = nextSemesterEndTime;
    }

    public Calendar getNextSemesterStartTime() {
        if (NextSemesterStartTime == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(NextSemesterStartTime);
        return calendar;
    }

    public void setNextSemesterStartTime(Date nextSemesterStartTime) {
        NextSemesterStartTime = nextSemesterStartTime;
    }

    public Calendar getSchoolYearEndTime() {
        if (SchoolYearEndTime == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(SchoolYearEndTime);
        return calendar;
    }

    public void setSchoolYearEndTime(Date schoolYearEndTime) {
        SchoolYearEndTime = schoolYearEndTime;
    }

    public Calendar getSchoolYearStartTime() {
        if (SchoolYearStartTime == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(SchoolYearStartTime);
        return calendar;
    }

    public void setSchoolYearStartTime(Date schoolYearStartTime) {
        SchoolYearStartTime = schoolYearStartTime;
    }

    /**
     * Delegates to getName, so the result is null when no name has been set.
     */
    @Override
    public String toString() {
        return getName();
    }
}
