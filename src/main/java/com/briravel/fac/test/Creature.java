/*
 * Abstract base that only requires subclasses to implement breath.
 */
package com.briravel.fac.test;

abstract class Creature {
    public abstract void breath();
}
