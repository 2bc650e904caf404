/*
 * Concrete TestAbsClass that passes age and name upward and gives breath and eat empty bodies.
 */
package com.briravel.fac.test;

class testAbs1 extends TestAbsClass{

    public testAbs1(int age, String name) {
        super(age, name);
    }

    public void breath(){

    }

    public void eat(){

    }
}
