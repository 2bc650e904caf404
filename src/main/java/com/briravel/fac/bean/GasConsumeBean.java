/*
 * Holds one fuel consumption record: station, driver phone and name, car plate, fleet, paying
 * account, deal id and time, amount paid, and the quantity and unit price. Each value is set and
 * read through its own accessor. Nothing is computed inside the class, so consumer_money must be
 * worked out by the caller before setConsumer_money. The accessor names mirror the snake_case
 * field names exactly.
 */
package com.briravel.fac.bean;

import java.math.BigDecimal;

/**
 * A fuel consumption record, filled field by field on the client.
 */
public class GasConsumeBean {

    private String station_name;
    private String driver_phone;
    private String driver_name;
    private String car_number;
    private String fleet_name;
    private String consumer_account;
    /**
     * Amount paid: total price less subsidy.
     */
    private float consumer_money;
    /**
     * The deal id and time are held as text; nothing here parses or checks their format.
     */
    private String deal_id;
    private String deal_time;
    /**
     * Null when the server sent none.
     */
    private BigDecimal count;
    /**
     * Null when the server sent none.
     */
    private BigDecimal price;

    public String getStation_name() {
        return station_name;
    }

    public void setStation_name(String station_name) {
        this.station_name = station_name;
    }

    public String getDriver_phone() {
        return driver_phone;
    }

    public void setDriver_phone(String driver_phone) {
        this.driver_phone = driver_phone;
    }

    public String getDriver_name() {
        return driver_name;
    }

    public void setDriver_name(String driver_name) {
        this.driver_name = driver_name;
    }

    public String getCar_number() {
        return car_number;
    }

    public void setCar_number(String car_number) {
        this.car_number = car_number;
    }

    public String getFleet_name() {
        return fleet_name;
    }

    public void setFleet_name(String fleet_name) {
        this.fleet_name = fleet_name;
    }

    public String getConsumer_account() {
        return consumer_account;
    }

    public void setConsumer_account(String consumer_account) {
        this.consumer_account = consumer_account;
    }

    /**
     * Returns a float, while count and price are BigDecimal, so combining them needs an explicit
     * conversion.
     */
    public float getConsumer_money() {
        return consumer_money;
    }

    public void setConsumer_money(float consumer_money) {
        this.consumer_money = consumer_money;
    }

    public String getDeal_id() {
        return deal_id;
    }

    public void setDeal_id(String deal_id) {
        this.deal_id = deal_id;
    }

    public String getDeal_time() {
        return deal_time;
    }

    public void setDeal_time(String deal_time) {
        this.deal_time = deal_time;
    }

    /**
     * Returns the stored BigDecimal or null. BigDecimal is immutable, so callers cannot change the
     * stored value through the object they get.
     */
    public BigDecimal getCount() {
        return count;
    }

    /**
     * Accepts null, which getCount then returns; check for null before doing arithmetic.
     */
    public void setCount(BigDecimal count) {
        this.count = count;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }
}
