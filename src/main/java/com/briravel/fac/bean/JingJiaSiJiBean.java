/*
 * Bundles carId, driverId, driver and carPlate as public fields that one constructor sets.
 */
package com.briravel.fac.bean;

public class JingJiaSiJiBean {
    public String carId;
    public String driverId;
    public String driver;
    public String carPlate;

    public JingJiaSiJiBean(String carId, String driverId, String driver, String carPlate) {
        this.carId = carId;
        this.driverId = driverId;
        this.driver = driver;
        this.carPlate = carPlate;
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes, so a null prints as 'null' and cannot be told
        // apart from the text null.
        return "JingJiaSiJiBean{" +
                "carId='" + carId + '\'' +
                ", driverId='" + driverId + '\'' +
                ", driver='" + driver + '\'' +
                ", carPlate='" + carPlate + '\'' +
                '}';
    }
}
