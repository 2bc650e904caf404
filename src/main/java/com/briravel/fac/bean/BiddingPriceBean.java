/*
 * Pairs a chepai string with a name string in public, serializable fields that the constructor
 * sets.
 */
package com.briravel.fac.bean;

import java.io.Serializable;

public class BiddingPriceBean implements Serializable {
    public String chepai;
    public String name;

    public BiddingPriceBean(String chepai, String name) {
        this.chepai = chepai;
        this.name = name;
    }
}
