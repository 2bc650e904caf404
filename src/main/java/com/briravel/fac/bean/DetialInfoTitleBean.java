/*
 * Wraps one title string that the constructor fixes, exposed by a getter with no setter.
 */
package com.briravel.fac.bean;

public class DetialInfoTitleBean{
    private String title;

    public DetialInfoTitleBean(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
