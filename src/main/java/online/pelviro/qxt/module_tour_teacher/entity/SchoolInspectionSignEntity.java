/*
 * Describes one school's name, address and map coordinates together with its list of inspection
 * sign records, as a plain bean with getters and setters and no logic of its own.
 */
package online.pelviro.qxt.module_tour_teacher.entity;

import java.util.List;

public class SchoolInspectionSignEntity {
    private String Address;
    private List<InspectionSignEntity> InspectionSigns;
    /**
     * Latitude and Longitude are primitive doubles, so a record built without them reads 0.0
     * rather than null. No range check is made on either value.
     */
    private double Latitude;
    private double Longitude;
    private String SchoolName;

    public String getAddress() {
        return this.Address;
    }

    public List<InspectionSignEntity> getInspectionSigns() {
        return this.InspectionSigns;
    }

    public double getLatitude() {
        return this.Latitude;
    }

    public double getLongitude() {
        return this.Longitude;
    }

    public String getSchoolName() {
        return this.SchoolName;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public void setInspectionSigns(List<InspectionSignEntity> InspectionSigns) {
        this.InspectionSigns = InspectionSigns;
    }

    public void setLatitude(double Latitude) {
        this.Latitude = Latitude;
    }

    public void setLongitude(double Longitude) {
        this.Longitude = Longitude;
    }

    public void setSchoolName(String SchoolName) {
        this.SchoolName = SchoolName;
    }
}
