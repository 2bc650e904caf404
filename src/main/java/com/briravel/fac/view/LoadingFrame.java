/*
 * Declares an empty class with no fields, methods or superclass.
 */
package com.briravel.fac.view;

public class LoadingFrame {
}
