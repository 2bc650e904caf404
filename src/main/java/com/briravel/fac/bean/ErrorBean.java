/*
 * Serializable public Msg string and Code int, which default to null and 0.
 */
package com.briravel.fac.bean;

import java.io.Serializable;

public class ErrorBean implements Serializable {
    public String Msg;
    public int Code;
}
