package com.briravel.fac.bean;

/**
 * A payment method row on the recharge screen. Built on the client, not parsed from JSON.
 */
public class RechargeBean {

    /**
     * Drawable resource of the icon.
     */
    private int drawableId;
    /**
     * Display name of the payment method.
     */
    private String name;

    public RechargeBean(int drawableId, String name) {
        this.drawableId = drawableId;
        this.name = name;
    }

    public int getDrawableId() {
        return drawableId;
    }

    public void setDrawableId(int drawableId) {
        this.drawableId = drawableId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
