/* Stand-in for CalendarView's Calendar (library not served by any registry): only the members this app calls. */
package com.haibin.calendarview;

/**
 * One day of the calendar view. Months are 1-based (March is 3). The scheme is the mark text of a
 * marked day.
 */
public class Calendar {

    private int year;
    private int month;
    private int day;
    private String lunar = "";
    private String scheme;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    /** The Chinese lunar day ("初五"), or the lunar month name on its first day ("正月"). */
    public String getLunar() {
        return lunar;
    }

    void setLunar(String lunar) {
        this.lunar = lunar;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    /** The day as yyyyMMdd, e.g. "20240305"; setSchemeDate maps are keyed by this. */
    @Override
    public String toString() {
        return year + "" + (month < 10 ? "0" + month : month) + (day < 10 ? "0" + day : day);
    }
}
