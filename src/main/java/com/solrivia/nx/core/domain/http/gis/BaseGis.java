package com.solrivia.nx.core.domain.http.gis;

/**
 * GIS资源点的共同部分: name and position. locationX is the longitude and locationY the latitude, in degrees.
 */
public class BaseGis {
    private String name;
    private double locationX;
    private double locationY;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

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
}
