/*
 * Holds five strings (money, two addresses, ydOrder and carPlate) behind plain getters and setters
 * with no checks.
 */
package com.briravel.fac.bean;

public class ChoiceConsumeBean {
    /**
     * money is kept as text, so no arithmetic or rounding happens here; any sum needs a parse by
     * the caller first.
     */
    private String money;
    private String receiveAddress;
    private String pickupAddress;
    private String ydOrder;
    private String carPlate;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public void setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

    public String getPickupAddress() {
        return pickupAddress;
    }

    public void setPickupAddress(String pickupAddress) {
        this.pickupAddress = pickupAddress;
    }

    public String getYdOrder() {
        return ydOrder;
    }

    public void setYdOrder(String ydOrder) {
        this.ydOrder = ydOrder;
    }

    public String getCarPlate() {
        return carPlate;
    }

    public void setCarPlate(String carPlate) {
        this.carPlate = carPlate;
    }
}
