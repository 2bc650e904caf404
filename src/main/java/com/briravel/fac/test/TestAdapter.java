/*
 * Holds one shared Gson instance, and from main runs Bank.process on an anonymous Bank whose
 * transact is empty, so only empty hooks execute.
 */
package com.briravel.fac.test;

import com.google.gson.Gson;

class TestAdapter {

    private static final Gson gson = new Gson();

    public Gson getGson() {
        return gson;
    }

    private TestAdapter() {

    }

    public static void main(String[] args) {
        test(new Bank() {
            @Override
            public void transact() {

            }
        });
    }

    public static void test(Bank bank) {
        bank.process();
    }

}
