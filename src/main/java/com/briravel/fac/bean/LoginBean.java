/*
 * Declares LoginBean with no fields or methods, so instances carry no data.
 */
package com.briravel.fac.bean;

public class LoginBean {

}
