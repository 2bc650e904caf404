package com.briravel.fac.bean;

/**
 * A driver row on the fuel authorisation screen, filled field by field on the client.
 */
public class GasGrantBean {

    private String driverId;
    private String account;
    private String name;
    private String carNumber;
    /**
     * Fuel authorisation: 1 on, anything else off.
     */
    private int status;

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
