/*
 * Holds one school record as a plain mutable bean, with a getter and setter for each field and no
 * logic of its own. SchoolsCallBack fills a list of these from the response data through fastjson.
 * The school picker hands one back to SchoolSelectListener.onSelected, which casts it to this
 * type.
 */
package online.pelviro.qxt.module_tour_teacher.entity;

public class SchoolEntity {
	private String CompetentDepartment;

	private String Education;

	private String EducationCode;

	private String Location;

	private String LocationCode;

	private String Remarks;

	private String SchoolCode;

	/**
	 * SchoolSelectListener.bindSchool copies this value into the fragment's schoolId, which then
	 * scopes the sign, open class and inspection log queries.
	 */
	private String SchoolID;

	/**
	 * Shown as the title of the fragment's school area once this school is picked.
	 */
	private String SchoolName;

	public String getCompetentDepartment() {
		return this.CompetentDepartment;
	}

	public String getEducation() {
		return this.Education;
	}

	public String getEducationCode() {
		return this.EducationCode;
	}


	public String getLocation() {
		return this.Location;
	}

	public String getLocationCode() {
		return this.LocationCode;
	}

	public String getRemarks() {
		return this.Remarks;
	}

	public String getSchoolCode() {
		return this.SchoolCode;
	}

	public String getSchoolID() {
		return this.SchoolID;
	}

	public String getSchoolName() {
		return this.SchoolName;
	}

	public void setCompetentDepartment(String CompetentDepartment) {
		this.CompetentDepartment = CompetentDepartment;
	}

	public void setEducation(String Education) {
		this.Education = Education;
	}

	public void setEducationCode(String EducationCode) {
		this.EducationCode = EducationCode;
	}


	public void setLocation(String Location) {
		this.Location = Location;
	}

	public void setLocationCode(String LocationCode) {
		this.LocationCode = LocationCode;
	}


	public void setRemarks(String Remarks) {
		this.Remarks = Remarks;
	}

	public void setSchoolCode(String SchoolCode) {
		this.SchoolCode = SchoolCode;
	}

	public void setSchoolID(String SchoolID) {
		this.SchoolID = SchoolID;
	}

	public void setSchoolName(String SchoolName) {
		this.SchoolName = SchoolName;
	}


}
