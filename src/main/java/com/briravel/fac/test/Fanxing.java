/*
 * Generic interface whose single method yields the next value of type T.
 */
package com.briravel.fac.test;

interface Fanxing<T> {
    T next();
}
