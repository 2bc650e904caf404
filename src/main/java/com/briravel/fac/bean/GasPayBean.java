/*
 * Holds four strings, three booleans and a BigDecimal total for a payment result, each behind a
 * getter and setter that store values exactly as given.
 */
package com.briravel.fac.bean;

import java.math.BigDecimal;

public class GasPayBean {
    private String dealTime;
    /**
     * The field is isBalanceEnough, but its accessors are isBalanceEnough() and
     * setBalanceEnough(). JavaBean introspection therefore sees a property named balanceEnough,
     * not isBalanceEnough.
     */
    private boolean isBalanceEnough;
    private String payAccount;
    private String payFailedMsg;
    private boolean payPasswordCorrect;
    private boolean paySuccess;
    private String uniqueStr;
    /**
     * totalPrice is a BigDecimal, so amounts keep exact decimal digits; it starts as null, not
     * zero, until it is set.
     */
    private BigDecimal totalPrice;

    public String getDealTime() {
        return dealTime;
    }

    public void setDealTime(String dealTime) {
        this.dealTime = dealTime;
    }

    public boolean isBalanceEnough() {
        return isBalanceEnough;
    }

    public void setBalanceEnough(boolean balanceEnough) {
        isBalanceEnough = balanceEnough;
    }

    public String getPayAccount() {
        return payAccount;
    }

    public void setPayAccount(String payAccount) {
        this.payAccount = payAccount;
    }

    public String getPayFailedMsg() {
        return payFailedMsg;
    }

    public void setPayFailedMsg(String payFailedMsg) {
        this.payFailedMsg = payFailedMsg;
    }

    public boolean isPayPasswordCorrect() {
        return payPasswordCorrect;
    }

    public void setPayPasswordCorrect(boolean payPasswordCorrect) {
        this.payPasswordCorrect = payPasswordCorrect;
    }

    public boolean isPaySuccess() {
        return paySuccess;
    }

    public void setPaySuccess(boolean paySuccess) {
        this.paySuccess = paySuccess;
    }

    public String getUniqueStr() {
        return uniqueStr;
    }

    public void setUniqueStr(String uniqueStr) {
        this.uniqueStr = uniqueStr;
    }

    public BigDecimal getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(BigDecimal totalPrice) {
        this.totalPrice = totalPrice;
    }
}
