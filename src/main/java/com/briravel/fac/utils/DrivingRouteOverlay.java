/*
 * Public class with no fields or methods.
 */
package com.briravel.fac.utils;

public class DrivingRouteOverlay {

}
