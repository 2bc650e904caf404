/*
 * Abstract Creature subclass storing age and name from its constructor, adding abstract eat and
 * leaving breath unimplemented.
 */
package com.briravel.fac.test;

abstract class TestAbsClass extends Creature{

    private int age;

    private String name;

    public TestAbsClass(int age,String name) {
        this.age = age;
        this.name = name;
    }

    public abstract void eat();

}
