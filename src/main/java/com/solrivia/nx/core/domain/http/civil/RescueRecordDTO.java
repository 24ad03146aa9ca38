/*
 * Holds one record's fields as a mutable bean: an int id, sex and out-station mode, and the name,
 * both station dates and basic information as Strings. There is no logic; each setter stores its
 * argument unchanged and each getter returns the stored value.
 */
package com.solrivia.nx.core.domain.http.civil;

/**
 * One rescue record of a station, from listRescueRecord. outStationMode: 1 left on own, 2 escorted.
 */
public class RescueRecordDTO {

    private int id;
    private String name;
    private int sex;
    /**
     * Dates are held as plain Strings, unparsed, so ordering or comparing the in and out dates
     * needs parsing first.
     */
    private String inStationDate;
    private String outStationDate;
    /**
     * Kept as a bare int that the class neither checks nor restricts, so any int is stored,
     * including 0 when never set.
     */
    private int outStationMode;
    private String basicInformation;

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

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getInStationDate() {
        return inStationDate;
    }

    public void setInStationDate(String inStationDate) {
        this.inStationDate = inStationDate;
    }

    public String getOutStationDate() {
        return outStationDate;
    }

    public void setOutStationDate(String outStationDate) {
        this.outStationDate = outStationDate;
    }

    public int getOutStationMode() {
        return outStationMode;
    }

    public void setOutStationMode(int outStationMode) {
        this.outStationMode = outStationMode;
    }

    public String getBasicInformation() {
        return basicInformation;
    }

    public void setBasicInformation(String basicInformation) {
        this.basicInformation = basicInformation;
    }
}
