/*
 * Holds one page of a paged list of freight source cards: a page count plus an array of RowsBean
 * entries. Each RowsBean is a flat set of order, price, address and pickup-coordinate values.
 * Every member is a plain field whose getter and setter return or store it unchanged, with no
 * checks and no copying, so neither class has behaviour of its own. A RowsBean has no link back to
 * its page other than its place in the rows array.
 */
package com.briravel.fac.bean;

/**
 * One page of freight sources (货源) or entrusted orders. rows is read as an array.
 */
public class SourceBean {
    /**
     * An int, so it reads 0 until set, and an unset count cannot be told apart from a stored count
     * of 0.
     */
    private int pages; // 总页数
    /**
     * Null until setRows runs, not an empty array, so callers need a null check before reading
     * length; getRows returns this same array, so writes into it change the bean.
     */
    private RowsBean[] rows;

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public RowsBean[] getRows() {
        return rows;
    }

    public void setRows(RowsBean[] rows) {
        this.rows = rows;
    }

    /**
     * One freight source card. isPriceCompetition "0" means fixed price, payType "1" online
     * payment, longTerm 1 a long-term source with no remaining car count.
     */
    public static class RowsBean {
        /**
         * Reads 0 until set, which is indistinguishable from a stored id of 0.
         */
        private int id;
        private String fhOrderNo;
        /**
         * Public as well as having accessors, so code may read or write it directly or through
         * getCompanyName and setCompanyName; both touch the same field.
         */
        public String companyName;
        /**
         * Kept as a String, so a check against the fixed-price value "0" needs equals rather than
         * ==.
         */
        private String isPriceCompetition;
        /**
         * Price, kilometer and remaining car count are text, so any arithmetic on them needs a
         * parse first, which fails on null or non-numeric values.
         */
        private String unitPrice;
        private String payType;
        private String createtime;
        private String pickupUnit;
        private String pickupAddress;
        private String receiveUnit;
        private String receiveAddress;
        private String freightName;
        /**
         * An int that reads 0 until set, so a card without it never matches the long-term value 1.
         */
        private int longTerm;
        private String remainCarCount;
        private String kilometer;
        /**
         * The pickup coordinates are public text fields; using them as numbers needs both parsed,
         * and either may be null.
         */
        public String pickupLatitude;
        public String pickupLongitude;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getFhOrderNo() {
            return fhOrderNo;
        }

        public void setFhOrderNo(String fhOrderNo) {
            this.fhOrderNo = fhOrderNo;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getIsPriceCompetition() {
            return isPriceCompetition;
        }

        public void setIsPriceCompetition(String isPriceCompetition) {
            this.isPriceCompetition = isPriceCompetition;
        }

        public String getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(String unitPrice) {
            this.unitPrice = unitPrice;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getPickupUnit() {
            return pickupUnit;
        }

        public void setPickupUnit(String pickupUnit) {
            this.pickupUnit = pickupUnit;
        }

        public String getPickupAddress() {
            return pickupAddress;
        }

        public void setPickupAddress(String pickupAddress) {
            this.pickupAddress = pickupAddress;
        }

        public String getReceiveUnit() {
            return receiveUnit;
        }

        public void setReceiveUnit(String receiveUnit) {
            this.receiveUnit = receiveUnit;
        }

        public String getReceiveAddress() {
            return receiveAddress;
        }

        public void setReceiveAddress(String receiveAddress) {
            this.receiveAddress = receiveAddress;
        }

        public String getFreightName() {
            return freightName;
        }

        public void setFreightName(String freightName) {
            this.freightName = freightName;
        }

        public int getLongTerm() {
            return longTerm;
        }

        public void setLongTerm(int longTerm) {
            this.longTerm = longTerm;
        }

        public String getRemainCarCount() {
            return remainCarCount;
        }

        public void setRemainCarCount(String remainCarCount) {
            this.remainCarCount = remainCarCount;
        }

        public String getKilometer() {
            return kilometer;
        }

        public void setKilometer(String kilometer) {
            this.kilometer = kilometer;
        }

        public String getPickupLatitude() {
            return pickupLatitude;
        }

        public void setPickupLatitude(String pickupLatitude) {
            this.pickupLatitude = pickupLatitude;
        }

        public String getPickupLongitude() {
            return pickupLongitude;
        }

        public void setPickupLongitude(String pickupLongitude) {
            this.pickupLongitude = pickupLongitude;
        }
    }
}
