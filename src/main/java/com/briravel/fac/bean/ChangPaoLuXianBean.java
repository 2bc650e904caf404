package com.briravel.fac.bean;

/**
 * One regular route (常跑路线). The route list reply is a bare JSON array of these.
 */
public class ChangPaoLuXianBean {
    private int id;
    private String srcAddress;
    private String destAddress;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSrcAddress() {
        return srcAddress;
    }

    public void setSrcAddress(String srcAddress) {
        this.srcAddress = srcAddress;
    }

    public String getDestAddress() {
        return destAddress;
    }

    public void setDestAddress(String destAddress) {
        this.destAddress = destAddress;
    }
}
