/*
 * Holds one map plotting point as a mutable bean, with one getter and one setter per field and no
 * other logic. One flat class carries the fields of every resource category, so it is the element
 * type of every list that MapService returns. Which fields are set depends on the response. Unset
 * int and double fields read as 0 and unset String fields read as null, so a 0 cannot be told
 * apart from an absent value.
 */
package com.solrivia.nx.core.domain.http.map;

public class MapGisItem {
	private int id;
	private String name;
	/**
	 * The position is held as two doubles, while areaPoints below is a plain String, so any
	 * outline must be parsed from text by whoever draws it.
	 */
	private double locationX;
	private double locationY;
	private String colour;
	private String areaPoints;
	private String type;
	private String address;
	private String remarks;
	private String personName;
	private String personTel;
	private int vid;
	private String summary; 
	/**
	 * These counts are ints, but guardNum, comNum, population and gdp further down are Strings, so
	 * those must be parsed before any arithmetic and may hold non-numeric text.
	 */
	private int studentsNum;
	private String schoolmaster;
	private String masterTel;
	private String manageSafe;
	private String manageSafeTel;
	private String guard;
	private String guardTel;
	private String guardNum;
	private String administrationLevel;
	private int bedNum;
	private int doctorNum;
	private String comNum;
	private String area;
	private int popNum;
	private int companyNum;
	/**
	 * Because this is an int, the value cannot exceed 2147483647 or carry a fraction.
	 */
	private int outputValue;
	/**
	 * The two fields below have an m prefix that their accessors drop. Code that binds through
	 * getters and setters sees the properties categoryId and monitorPointId, while code that binds
	 * fields sees mCategoryId and mMonitorPointId. Renaming either side changes which name binds.
	 */
	private int mCategoryId;
	private int mMonitorPointId;
	private String cover;
	private String door;
	private String population;
	private String gdp;
	private String characteristic;
	/**
	 * The accessors below only read or write their own field; none of them validate or copy
	 * anything.
	 */
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	/**
	 * X and Y are independent: setting one never touches the other, so a caller must set both to
	 * move a point.
	 */
	public double getLocationX() {
		return locationX;
	}
	public void setLocationX(double locationX) {
		this.locationX = locationX;
	}
	public double getLocationY() {
		return locationY;
	}
	public void setLocationY(double locationY) {
		this.locationY = locationY;
	}
	public String getColour() {
		return colour;
	}
	public void setColour(String colour) {
		this.colour = colour;
	}
	public String getAreaPoints() {
		return areaPoints;
	}
	public void setAreaPoints(String areaPoints) {
		this.areaPoints = areaPoints;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}

	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public String getRemarks() {
		return remarks;
	}
	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}
	public String getPersonName() {
		return personName;
	}
	public void setPersonName(String personName) {
		this.personName = personName;
	}
	public String getPersonTel() {
		return personTel;
	}
	public void setPersonTel(String personTel) {
		this.personTel = personTel;
	}
	public int getVid() {
		return vid;
	}
	public void setVid(int vid) {
		this.vid = vid;
	}
	public String getSummary() {
		return summary;
	}
	public void setSummary(String summary) {
		this.summary = summary;
	}
	public int getStudentsNum() {
		return studentsNum;
	}
	public void setStudentsNum(int studentsNum) {
		this.studentsNum = studentsNum;
	}
	public String getSchoolmaster() {
		return schoolmaster;
	}
	public void setSchoolmaster(String schoolmaster) {
		this.schoolmaster = schoolmaster;
	}
	public String getMasterTel() {
		return masterTel;
	}
	public void setMasterTel(String masterTel) {
		this.masterTel = masterTel;
	}
	public String getManageSafe() {
		return manageSafe;
	}
	public void setManageSafe(String manageSafe) {
		this.manageSafe = manageSafe;
	}
	public String getManageSafeTel() {
		return manageSafeTel;
	}
	public void setManageSafeTel(String manageSafeTel) {
		this.manageSafeTel = manageSafeTel;
	}
	public String getGuard() {
		return guard;
	}
	public void setGuard(String guard) {
		this.guard = guard;
	}
	public String getGuardTel() {
		return guardTel;
	}
	public void setGuardTel(String guardTel) {
		this.guardTel = guardTel;
	}
	public String getGuardNum() {
		return guardNum;
	}
	public void setGuardNum(String guardNum) {
		this.guardNum = guardNum;
	}
	public String getAdministrationLevel() {
		return administrationLevel;
	}
	public void setAdministrationLevel(String administrationLevel) {
		this.administrationLevel = administrationLevel;
	}
	public int getBedNum() {
		return bedNum;
	}
	public void setBedNum(int bedNum) {
		this.bedNum = bedNum;
	}
	public int getDoctorNum() {
		return doctorNum;
	}
	public void setDoctorNum(int doctorNum) {
		this.doctorNum = doctorNum;
	}
	public String getComNum() {
		return comNum;
	}
	public void setComNum(String comNum) {
		this.comNum = comNum;
	}
	public String getArea() {
		return area;
	}
	public void setArea(String area) {
		this.area = area;
	}
	public int getPopNum() {
		return popNum;
	}
	public void setPopNum(int popNum) {
		this.popNum = popNum;
	}
	public int getCompanyNum() {
		return companyNum;
	}
	public void setCompanyNum(int companyNum) {
		this.companyNum = companyNum;
	}
	public int getOutputValue() {
		return outputValue;
	}
	public void setOutputValue(int outputValue) {
		this.outputValue = outputValue;
	}
	/**
	 * Returns mCategoryId; the accessor name is the only place where this property is called
	 * categoryId.
	 */
	public int getCategoryId() {
		return mCategoryId;
	}
	public void setCategoryId(int mCategoryId) {
		this.mCategoryId = mCategoryId;
	}
	public int getMonitorPointId() {
		return mMonitorPointId;
	}
	public void setMonitorPointId(int mMonitorPointId) {
		this.mMonitorPointId = mMonitorPointId;
	}
	public String getCover() {
		return cover;
	}
	public void setCover(String cover) {
		this.cover = cover;
	}
	public String getDoor() {
		return door;
	}
	public void setDoor(String door) {
		this.door = door;
	}
	public String getPopulation() {
		return population;
	}
	public void setPopulation(String population) {
		this.population = population;
	}
	public String getGdp() {
		return gdp;
	}
	public void setGdp(String gdp) {
		this.gdp = gdp;
	}
	public String getCharacteristic() {
		return characteristic;
	}
	public void setCharacteristic(String characteristic) {
		this.characteristic = characteristic;
	}
}
