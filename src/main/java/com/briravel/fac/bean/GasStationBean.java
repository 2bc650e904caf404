package com.briravel.fac.bean;

/**
 * A gas station row, filled field by field on the client. The float and double getters return
 * primitives because the values are passed on with putExtra and read back with getFloatExtra
 * and getDoubleExtra.
 */
public class GasStationBean {

    private String stationId;
    private String stationName;
    private String brandName;
    private String address;
    private String openTime;
    /**
     * Prices in yuan (the server sends hundredths; callers divide by 100).
     */
    private float price;
    private float platformPrice;
    /**
     * Kilometres from the user, two decimals.
     */
    private float distance;
    private double lat;
    private double lng;
    private String updateTime;

    public String getStationId() {
        return stationId;
    }

    public void setStationId(String stationId) {
        this.stationId = stationId;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getOpenTime() {
        return openTime;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public float getPlatformPrice() {
        return platformPrice;
    }

    public void setPlatformPrice(float platformPrice) {
        this.platformPrice = platformPrice;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
