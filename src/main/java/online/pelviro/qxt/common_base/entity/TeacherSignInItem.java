/*
 * A mutable sign-in record holding lesson, open class and teacher IDs, a position as latitude,
 * longitude and text, and begin and end sign-in times. It also holds LateTime and EarlyLeaveTime
 * ints, several int state codes, and a status code with its name. The two time fields are public
 * Dates annotated with a fastjson text pattern, and their getters return Calendar objects built
 * from them. Every other accessor simply reads or writes one field.
 */
package online.pelviro.qxt.common_base.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Calendar;
import java.util.Date;

public class TeacherSignInItem {
    /**
     * Four separate int state fields, two Change and two History, each set only by its own setter.
     * The class never copies values between them.
     */
    private int ChangeBeginClassState;
    private int ChangeOverClassState;
    private int EarlyLeaveTime;
    private int HistoryBeginClassState;
    private int HistoryOverClassState;
    private int LateTime;
    /**
     * Latitude and Longitude are doubles defaulting to 0.0, so these fields alone cannot tell an
     * unset position from a reading at 0,0.
     */
    private double Latitude;
    private String LessonID;
    private double Longitude;
    private String OpenClassID;
    private String Position;
    /**
     * Public, so it can be assigned directly or through setSignInDateB. The annotation gives
     * fastjson the text pattern for this Date: four-digit year, month and day, then 24-hour hours
     * (HH), minutes and seconds, with no time zone in the text.
     */
    @JSONField(format="yyyy-MM-dd HH:mm:ss")
    public Date SignInDateB;
    @JSONField(format="yyyy-MM-dd HH:mm:ss")
    public Date SignInDateE;
    private int SignInStatus;
    private String SignInStatusName;
    private String TeacherID;
    private String TeacherSignInID;
    private String User;

    public int getChangeBeginClassState() {
        return this.ChangeBeginClassState;
    }

    public int getChangeOverClassState() {
        return this.ChangeOverClassState;
    }

    public int getEarlyLeaveTime() {
        return this.EarlyLeaveTime;
    }

    public int getHistoryBeginClassState() {
        return this.HistoryBeginClassState;
    }

    public int getHistoryOverClassState() {
        return this.HistoryOverClassState;
    }

    public int getLateTime() {
        return this.LateTime;
    }

    public double getLatitude() {
        return this.Latitude;
    }

    public String getLessonID() {
        return this.LessonID;
    }

    public double getLongitude() {
        return this.Longitude;
    }

    public String getOpenClassID() {
        return this.OpenClassID;
    }

    public String getPosition() {
        return this.Position;
    }

    /**
     * Builds a fresh Calendar on every call, in the default time zone and locale, from the stored
     * instant. Changing the returned Calendar therefore does not alter SignInDateB. A null field
     * yields null rather than a Calendar set to the current time.
     */
    public Calendar getSignInDateB() {
        if (this.SignInDateB == null) {
            return null;
        }
        Calendar instance = Calendar.getInstance();
        instance.setTime(this.SignInDateB);
        return instance;
    }

    /**
     * The same conversion as getSignInDateB, applied to SignInDateE, including returning null when
     * no end time is set.
     */
    public Calendar getSignInDateE() {
        if (this.SignInDateE == null) {
            return null;
        }
        Calendar instance = Calendar.getInstance();
        instance.setTime(this.SignInDateE);
        return instance;
    }

    public int getSignInStatus() {
        return this.SignInStatus;
    }

    public String getSignInStatusName() {
        return this.SignInStatusName;
    }

    public String getTeacherID() {
        return this.TeacherID;
    }

    public String getTeacherSignInID() {
        return this.TeacherSignInID;
    }

    public String getUser() {
        return this.User;
    }

    public void setChangeBeginClassState(int changeBeginClassState) {
        this.ChangeBeginClassState = changeBeginClassState;
    }

    public void setChangeOverClassState(int changeOverClassState) {
        this.ChangeOverClassState = changeOverClassState;
    }

    public void setEarlyLeaveTime(int earlyLeaveTime) {
        this.EarlyLeaveTime = earlyLeaveTime;
    }

    public void setHistoryBeginClassState(int historyBeginClassState) {
        this.HistoryBeginClassState = historyBeginClassState;
    }

    public void setHistoryOverClassState(int historyOverClassState) {
        this.HistoryOverClassState = historyOverClassState;
    }

    public void setLateTime(int lateTime) {
        this.LateTime = lateTime;
    }

    public void setLatitude(double latitude) {
        this.Latitude = latitude;
    }

    public void setLessonID(String lessonID) {
        this.LessonID = lessonID;
    }

    public void setLongitude(double longitude) {
        this.Longitude = longitude;
    }

    public void setOpenClassID(String openClassID) {
        this.OpenClassID = openClassID;
    }

    public void setPosition(String position) {
        this.Position = position;
    }

    /**
     * Stores the caller's Date object itself, so changing that Date later, for example with
     * setTime, also changes what getSignInDateB reports.
     */
    public void setSignInDateB(Date date) {
        this.SignInDateB = date;
    }

    public void setSignInDateE(Date date) {
        this.SignInDateE = date;
    }

    public void setSignInStatus(int signInStatus) {
        this.SignInStatus = signInStatus;
    }

    public void setSignInStatusName(String signInStatusName) {
        this.SignInStatusName = signInStatusName;
    }

    public void setTeacherID(String teacherID) {
        this.TeacherID = teacherID;
    }

    public void setTeacherSignInID(String teacherSignInID) {
        this.TeacherSignInID = teacherSignInID;
    }

    public void setUser(String user) {
        this.User = user;
    }
}
