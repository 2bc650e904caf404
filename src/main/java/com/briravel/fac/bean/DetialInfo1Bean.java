package com.briravel.fac.bean;

/**
 * Row type of the detail info lists. Its holders bind nothing from it, so it carries no data.
 */
public class DetialInfo1Bean {
}
