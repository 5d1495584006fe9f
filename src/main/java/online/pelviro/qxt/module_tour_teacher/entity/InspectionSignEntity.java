/*
 * Holds one sign record of a teacher at a school: ids, names, coordinates, the sign date, in and
 * out flags, and in and out times. The two times are private Date fields with a fastjson date
 * pattern; their getters return a new Calendar, or null when no time is stored, while the setters
 * take Date. Everything else is a plain field with a getter and setter.
 */
package online.pelviro.qxt.module_tour_teacher.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Calendar;
import java.util.Date;

public class InspectionSignEntity {

    private String AgencyID;
    private String CompanyName;
    /**
     * Latitude and Longitude stay strings; no parsing or range check happens here.
     */
    private String Latitude;
    private String Longitude;
    private String SchoolID;
    private String SchoolName;
    /**
     * SignDate is a string kept apart from the two Date fields.
     */
    private String SignDate;
    private String SignID;
    private boolean SignIn;

    /**
     * Read and written with the yyyy-MM-dd HH:mm:ss pattern, the same one used for the lesson
     * times in InspectionLogEntity.
     */
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date SignInTime;
    /**
     * The flag and the matching time are not tied together here, so SignOut can be false while
     * SignOutTime is set, or true with no time.
     */
    private boolean SignOut;

    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date SignOutTime;
    private String TeacherID;
    private String TeacherName;
    private String Timestamp;

    public String getAgencyID() {
        return AgencyID;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public String getLatitude() {
        return Latitude;
    }

    public String getLongitude() {
        return Longitude;
    }

    public String getSchoolID() {
        return SchoolID;
    }

    public String getSchoolName() {
        return SchoolName;
    }

    public String getSignDate() {
        return SignDate;
    }

    public String getSignID() {
        return SignID;
    }

    public boolean getSignIn() {
        return SignIn;
    }

    /**
     * Returns null when no sign-in time is stored, so callers must check before use; otherwise a
     * new Calendar in the default time zone holding the same instant, so edits to it leave the
     * stored Date untouched.
     */
    public Calendar getSignInTime() {
        if (SignInTime == null)
            return null;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(SignInTime);
        return calendar;
    }

    public boolean getSignOut() {
        return SignOut;
    }

    /**
     * Same null handling and copying as getSignInTime.
     */
    public Calendar getSignOutTime() {
        if (SignOutTime == null)
            return null;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(SignOutTime);
        return calendar;
    }

    public String getTeacherID() {
        return TeacherID;
    }

    public String getTeacherName() {
        return TeacherName;
    }

    public String getTimestamp() {
        return Timestamp;
    }

    public void setAgencyID(String AgencyID) {
        this.AgencyID = AgencyID;
    }

    public void setCompanyName(String CompanyName) {
        this.CompanyName = CompanyName;
    }

    public void setLatitude(String Latitude) {
        this.Latitude = Latitude;
    }

    public void setLongitude(String Longitude) {
        this.Longitude = Longitude;
    }

    public void setSchoolID(String SchoolID) {
        this.SchoolID = SchoolID;
    }

    public void setSchoolName(String SchoolName) {
        this.SchoolName = SchoolName;
    }

    public void setSignDate(String SignDate) {
        this.SignDate = SignDate;
    }

    public void setSignID(String SignID) {
        this.SignID = SignID;
    }

    public void setSignIn(boolean SignIn) {
        this.SignIn = SignIn;
    }

    /**
     * Accepts null, which makes getSignInTime return null.
     */
    public void setSignInTime(Date SignInTime) {
        this.SignInTime = SignInTime;
    }

    public void setSignOut(boolean SignOut) {
        this.SignOut = SignOut;
    }

    /**
     * Accepts null, which makes getSignOutTime return null.
     */
    public void setSignOutTime(Date SignOutTime) {
        this.SignOutTime = SignOutTime;
    }

    public void setTeacherID(String TeacherID) {
        this.TeacherID = TeacherID;
    }

    public void setTeacherName(String TeacherName) {
        this.TeacherName = TeacherName;
    }

    public void setTimestamp(String Timestamp) {
        this.Timestamp = Timestamp;
    }
}
