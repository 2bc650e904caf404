/*
 * Holds one record: account and name strings, six BigDecimal amounts, an int chargeType and a
 * dealTime string, each behind a plain getter and setter. No method computes anything. Values such
 * as rebateMoney or afterTotalPrice are stored as supplied, never derived from or checked against
 * beforeTotalPrice, totalPrice or rebateRatio.
 */
package com.briravel.fac.bean;

import java.math.BigDecimal;

public class RechargeRecordBean {

    private String sjAccount;
    private String sjName;
    /**
     * The BigDecimal fields default to null, not zero, so code that adds them must deal with unset
     * values first.
     */
    private BigDecimal beforeTotalPrice;
    private BigDecimal totalPrice;
    private BigDecimal rebateRatio;
    private BigDecimal rebateMoney;
    private BigDecimal reachedMoney;
    private BigDecimal afterTotalPrice;
    /**
     * chargeType is a primitive int and reads 0 when never set, so 0 cannot be told apart from an
     * unset value. The class defines no meaning for its codes.
     */
    private int chargeType;
    private String dealTime;

    public String getSjAccount() {
        return sjAccount;
    }

    public void setSjAccount(String sjAccount) {
        this.sjAccount = sjAccount;
    }

    public String getSjName() {
        return sjName;
    }

    public void setSjName(String sjName) {
        this.sjName = sjName;
    }

    public BigDecimal getBeforeTotalPrice() {
        return beforeTotalPrice;
    }

    public void setBeforeTotalPrice(BigDecimal beforeTotalPrice) {
        this.beforeTotalPrice = beforeTotalPrice;
    }

    public BigDecimal getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(BigDecimal totalPrice) {
        this.totalPrice = totalPrice;
    }

    public BigDecimal getRebateRatio() {
        return rebateRatio;
    }

    public void setRebateRatio(BigDecimal rebateRatio) {
        this.rebateRatio = rebateRatio;
    }

    public BigDecimal getRebateMoney() {
        return rebateMoney;
    }

    public void setRebateMoney(BigDecimal rebateMoney) {
        this.rebateMoney = rebateMoney;
    }

    public BigDecimal getReachedMoney() {
        return reachedMoney;
    }

    public void setReachedMoney(BigDecimal reachedMoney) {
        this.reachedMoney = reachedMoney;
    }

    public BigDecimal getAfterTotalPrice() {
        return afterTotalPrice;
    }

    public void setAfterTotalPrice(BigDecimal afterTotalPrice) {
        this.afterTotalPrice = afterTotalPrice;
    }

    public int getChargeType() {
        return chargeType;
    }

    public void setChargeType(int chargeType) {
        this.chargeType = chargeType;
    }

    public String getDealTime() {
        return dealTime;
    }

    public void setDealTime(String dealTime) {
        this.dealTime = dealTime;
    }
}
