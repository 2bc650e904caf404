/*
 * Template method: process runs takeNum, the subclass's transact, then evaluate, in that fixed
 * order.
 */
package com.briravel.fac.test;

abstract class Bank {
    public void takeNum() {}
    public void evaluate() {}
    public abstract void transact();
    public final void process(){
        takeNum();
        transact();
        evaluate();
    }
}
