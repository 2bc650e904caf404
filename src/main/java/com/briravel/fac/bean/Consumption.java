package com.briravel.fac.bean;

/**
 * Placeholder row for demo lists. Holders bind nothing from it, so the values are only kept.
 */
public class Consumption {
    private String name;
    private String time;
    private String type;
    private float amount;
    private float balance;
    private String address;

    public Consumption() {
    }

    public Consumption(String name, String time, String type, float amount, float balance, String address) {
        this.name = name;
        this.time = time;
        this.type = type;
        this.amount = amount;
        this.balance = balance;
        this.address = address;
    }
}
