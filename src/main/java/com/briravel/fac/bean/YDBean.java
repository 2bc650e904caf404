/*
 * Holds one page of waybill rows plus the total page count. rows is an array of RowsBean, and each
 * RowsBean is a flat record of Strings apart from its int id. No field has a default object, so
 * rows and every String start as null and pages starts as 0.
 */
package com.briravel.fac.bean;

/**
 * One page of waybills (运单) from the waybill list endpoints. rows is an array because the screens
 * read it as YDBean.RowsBean[] and hand it straight to their adapters.
 */
public class YDBean {
    /**
     * An int that reads 0 when never set, which cannot be told apart from a reported zero.
     */
    private int pages; // 总页数
    /**
     * The array is handed out by reference, so changing an element obtained through getRows
     * changes this bean; it may be null or of length 0, and nothing here links its length to
     * pages.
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
     * One waybill row. Status codes are Strings (callers compare them with equals): trafficStatus
     * 1待装车 2运输中 3待结算 4已中断 5已完成, acceptStatus 3 被驳回, onRoadLoseType 1 kg/车 2 ‰. driverName,
     * companyName, grade and comment are public because holders read them directly; a null grade
     * means the waybill has not been rated.
     */
    public static class RowsBean {
        /**
         * The only numeric field in a row; it reads 0 when unset.
         */
        private int id;
        private String ydOrderNo;
        /**
         * As Strings, status values match only on exact text: "1".equals(trafficStatus) is true
         * for "1" but false for " 1" or "01", and == would compare references, not text.
         */
        private String trafficStatus;
        private String acceptStatus;
        /**
         * driver and driverName are two separate fields; setting one leaves the other as it was.
         */
        private String driver;
        private String carPlate;
        private String createtime;
        private String pickupUnit;
        private String pickupAddress;
        private String receiveUnit;
        private String receiveAddress;
        private String freightName;
        /**
         * unitPrice, kilometer and onRoadLoseValue are text here, while
         * YunDanXiangQingBean.DataBean holds kilometer as a double, so the same waybill value
         * needs different handling in the two classes.
         */
        private String unitPrice;
        private String kilometer;
        /**
         * Held as text and never parsed here, so a value outside the codes listed above is stored
         * as given.
         */
        private String onRoadLoseType;
        private String onRoadLoseValue;
        /**
         * These four fields are public and also have accessors; a direct write and a setter call
         * change the same storage, with no check either way.
         */
        public String driverName;
        public String companyName;
        public String grade;
        public String comment;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getYdOrderNo() {
            return ydOrderNo;
        }

        public void setYdOrderNo(String ydOrderNo) {
            this.ydOrderNo = ydOrderNo;
        }

        public String getTrafficStatus() {
            return trafficStatus;
        }

        public void setTrafficStatus(String trafficStatus) {
            this.trafficStatus = trafficStatus;
        }

        public String getAcceptStatus() {
            return acceptStatus;
        }

        public void setAcceptStatus(String acceptStatus) {
            this.acceptStatus = acceptStatus;
        }

        public String getDriver() {
            return driver;
        }

        public void setDriver(String driver) {
            this.driver = driver;
        }

        public String getCarPlate() {
            return carPlate;
        }

        public void setCarPlate(String carPlate) {
            this.carPlate = carPlate;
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

        public String getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(String unitPrice) {
            this.unitPrice = unitPrice;
        }

        public String getKilometer() {
            return kilometer;
        }

        public void setKilometer(String kilometer) {
            this.kilometer = kilometer;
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

        public void setOnRoadLoseValue(String onRoadLoseValue) {
            this.onRoadLoseValue = onRoadLoseValue;
        }

        public String getDriverName() {
            return driverName;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getGrade() {
            return grade;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }
    }
}
