/*
 * Stores company and info strings set by the constructor; the class itself offers no getters for
 * them.
 */
package com.briravel.fac.bean;

public class DetialInfoTopBean{
    private String company;
    private String info;

    public DetialInfoTopBean(String company, String info) {
        this.company = company;
        this.info = info;
    }
}
