package com.briravel.fac.bean;

/**
 * Base of the key-typed DAOs such as CustomerDao; it declares nothing yet.
 */
public abstract class Dao<T> {
}
