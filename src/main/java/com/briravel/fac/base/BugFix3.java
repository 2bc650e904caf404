/*
 * Declares an empty package-private class that has no fields or methods.
 */
package com.briravel.fac.base;

class BugFix3 {
}
