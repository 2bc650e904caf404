/*
 * Carries one waybill's settlement as a wrapper whose single field, data, holds a flat DataBean of
 * values set from a response and read back through getters. Nothing here computes, converts or
 * checks a value, and every getter returns exactly what was last set. Money amounts and the
 * on-road loss fields stay as text, so a reader must parse them itself and handle null, empty or
 * non-numeric strings.
 */
package com.briravel.fac.bean;

/**
 * Freight settlement (运费详情) for one waybill.
 */
public class YunFeiXiangQingBean {
    /**
     * Null until setData is called, so callers chaining getData().getX() must check it first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Settlement values. The two weights are double (tonnes) because the screen computes the loss
     * in kg from them; the money values are shown as they come.
     */
    public static class DataBean {
        private String ydOrderNo;
        /**
         * Each String amount from here on may be null when unset, and none is parsed or
         * range-checked, so any arithmetic on them must parse first and handle failure.
         */
        private String unitPrice;
        private String freightPrice;
        /**
         * A double cannot be null, so an unset weight reads 0.0, which cannot be told apart from a
         * real zero.
         */
        private double entruckingWeight;
        /**
         * Doubles are inexact in binary: with loading 30.5 and unloading 30.2, the difference 30.5
         * - 30.2 is not exactly 0.3, so any value derived from the two should be rounded before
         * display.
         */
        private double unloadWeight;
        private String hspf; // 货损赔付
        private String entruckingPrice;
        private String unloadPrice;
        private String informationPrice;
        private String commissionCharge;
        private String cash;
        private String oilGasPrice;
        private String yfje; // 应付金额
        /**
         * The loss type and value are stored independently, and nothing here requires one to be
         * set when the other is.
         */
        private String onRoadLoseType;
        private String onRoadLoseValue;

        public String getYdOrderNo() {
            return ydOrderNo;
        }

        public void setYdOrderNo(String ydOrderNo) {
            this.ydOrderNo = ydOrderNo;
        }

        public String getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(String unitPrice) {
            this.unitPrice = unitPrice;
        }

        public String getFreightPrice() {
            return freightPrice;
        }

        public void setFreightPrice(String freightPrice) {
            this.freightPrice = freightPrice;
        }

        public double getEntruckingWeight() {
            return entruckingWeight;
        }

        /**
         * Accepts any double, including negative values and NaN, with no check.
         */
        public void setEntruckingWeight(double entruckingWeight) {
            this.entruckingWeight = entruckingWeight;
        }

        public double getUnloadWeight() {
            return unloadWeight;
        }

        public void setUnloadWeight(double unloadWeight) {
            this.unloadWeight = unloadWeight;
        }

        public String getHspf() {
            return hspf;
        }

        public void setHspf(String hspf) {
            this.hspf = hspf;
        }

        public String getEntruckingPrice() {
            return entruckingPrice;
        }

        public void setEntruckingPrice(String entruckingPrice) {
            this.entruckingPrice = entruckingPrice;
        }

        public String getUnloadPrice() {
            return unloadPrice;
        }

        public void setUnloadPrice(String unloadPrice) {
            this.unloadPrice = unloadPrice;
        }

        public String getInformationPrice() {
            return informationPrice;
        }

        public void setInformationPrice(String informationPrice) {
            this.informationPrice = informationPrice;
        }

        public String getCommissionCharge() {
            return commissionCharge;
        }

        public void setCommissionCharge(String commissionCharge) {
            this.commissionCharge = commissionCharge;
        }

        public String getCash() {
            return cash;
        }

        public void setCash(String cash) {
            this.cash = cash;
        }

        public String getOilGasPrice() {
            return oilGasPrice;
        }

        public void setOilGasPrice(String oilGasPrice) {
            this.oilGasPrice = oilGasPrice;
        }

        public String getYfje() {
            return yfje;
        }

        public void setYfje(String yfje) {
            this.yfje = yfje;
        }

        public String getOnRoadLoseType() {
            return onRoadLoseType;
        }

        public void setOnRoadLoseType(String onRoadLoseType) {
            this.onRoadLoseType = onRoadLoseType;
        }

        public String getOnRoadLoseValue() {
            return onRoadLoseValue;
        }

        /**
         * Stores the text as given, with no trimming or parsing.
         */
        public void setOnRoadLoseValue(String onRoadLoseValue) {
            this.onRoadLoseValue = onRoadLoseValue;
        }
    }
}
