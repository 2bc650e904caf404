/*
 * Wraps a single freight source detail in an envelope with an integer status code. DataBean
 * carries the order terms, fees, loading and unloading parties, dates, payee details and both
 * endpoints' coordinates. All accessors return or store their field unchanged, so nothing here
 * enforces formats or ranges. Only unitPrice is numeric; every other fee, distance and date stays
 * text, so arithmetic on them needs a parse first. Some fields are public and also have accessors,
 * so reads and writes may take either path to the same field.
 */
package com.briravel.fac.bean;

/**
 * Freight source detail envelope.
 */
public class SourceDetailBean {
    /**
     * Reads 0 until set, so an envelope without a code cannot be told apart from one whose code is
     * 0.
     */
    private int code;
    /**
     * Null until set; code that reads detail fields through getData needs a null check for an
     * envelope that carries no data.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Freight source detail. unitPrice is float because the grab screen subtracts the payee price
     * (shoukuanPrice, a numeric String) from it. Public fields are read directly.
     */
    public static class DataBean {
        /**
         * Order number as plain text with no format check; it is null until set.
         */
        private String fhOrderNo;
        /**
         * String flag, so comparing it with a value such as "0" needs equals rather than ==.
         */
        private String isPriceCompetition;
        private String payType;
        private String freightName;
        /**
         * Worked example: with unitPrice 120.5f and shoukuanPrice "20.5", the expression 120.5f -
         * Float.parseFloat("20.5") gives 100.0f. A float keeps about seven significant digits, so
         * a value such as 0.1 is held only approximately, and a difference may need rounding
         * before display. Reads 0.0f until set.
         */
        private float unitPrice;
        /**
         * The fees from freightPrice through oilGasPrice are separate strings, so a total needs
         * each one parsed; a null or non-numeric value makes that parse throw.
         */
        private String freightPrice;
        private String kilometer;
        private String entruckingPrice;
        private String unloadPrice;
        private String informationPrice;
        private String commissionCharge;
        private String deposit;
        private String oilGasPrice;
        /**
         * The loss type and the loss value are two independent strings, and nothing here checks
         * that they agree with each other.
         */
        private String onRoadLoseType;
        private String onRoadLoseValue;
        private String pickupUnit;
        private String pickupAddress;
        /**
         * Contact names and phone numbers are plain text with no format check, each null until
         * set.
         */
        private String pickupContactor;
        private String pickupContactorPhone;
        private String receiveUnit;
        private String receiveAddress;
        private String receiveContactor;
        private String receiveContactorPhone;
        /**
         * Dates and times are strings, so ordering them needs parsing; a plain string compare only
         * follows time order when every value uses the same fixed-width, year-first format.
         */
        private String deliverBegindate;
        private String deliverEnddate;
        private String unloadDate;
        private String pickupTime;
        private String unloadTime;
        private String consignor;
        private String consignorContact;
        private String remark;
        /**
         * The payee fields are public and also have accessors. shoukuanPrice is text, so
         * subtracting it from unitPrice needs Float.parseFloat, which throws on null or
         * non-numeric input.
         */
        public String shoukuanFlag;
        public String shoukuanPrice;
        public String shoukuanName;
        public String shoukuanAccount;
        /**
         * The coordinates of both endpoints are public strings; distance or map work needs all
         * four parsed, and any of them may be null.
         */
        public String pickupLatitude;
        public String pickupLongitude;
        public String receiveLatitude;
        public String receiveLongitude;

        public String getFhOrderNo() {
            return fhOrderNo;
        }

        public void setFhOrderNo(String fhOrderNo) {
            this.fhOrderNo = fhOrderNo;
        }

        public String getIsPriceCompetition() {
            return isPriceCompetition;
        }

        public void setIsPriceCompetition(String isPriceCompetition) {
            this.isPriceCompetition = isPriceCompetition;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public String getFreightName() {
            return freightName;
        }

        public void setFreightName(String freightName) {
            this.freightName = freightName;
        }

        /**
         * Returns the primitive, so an unset price reads 0.0f rather than null.
         */
        public float getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(float unitPrice) {
            this.unitPrice = unitPrice;
        }

        public String getFreightPrice() {
            return freightPrice;
        }

        public void setFreightPrice(String freightPrice) {
            this.freightPrice = freightPrice;
        }

        public String getKilometer() {
            return kilometer;
        }

        public void setKilometer(String kilometer) {
            this.kilometer = kilometer;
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

        public String getDeposit() {
            return deposit;
        }

        public void setDeposit(String deposit) {
            this.deposit = deposit;
        }

        public String getOilGasPrice() {
            return oilGasPrice;
        }

        public void setOilGasPrice(String oilGasPrice) {
            this.oilGasPrice = oilGasPrice;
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

        public String getPickupContactor() {
            return pickupContactor;
        }

        public void setPickupContactor(String pickupContactor) {
            this.pickupContactor = pickupContactor;
        }

        public String getPickupContactorPhone() {
            return pickupContactorPhone;
        }

        public void setPickupContactorPhone(String pickupContactorPhone) {
            this.pickupContactorPhone = pickupContactorPhone;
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

        public String getReceiveContactor() {
            return receiveContactor;
        }

        public void setReceiveContactor(String receiveContactor) {
            this.receiveContactor = receiveContactor;
        }

        public String getReceiveContactorPhone() {
            return receiveContactorPhone;
        }

        public void setReceiveContactorPhone(String receiveContactorPhone) {
            this.receiveContactorPhone = receiveContactorPhone;
        }

        public String getDeliverBegindate() {
            return deliverBegindate;
        }

        public void setDeliverBegindate(String deliverBegindate) {
            this.deliverBegindate = deliverBegindate;
        }

        public String getDeliverEnddate() {
            return deliverEnddate;
        }

        public void setDeliverEnddate(String deliverEnddate) {
            this.deliverEnddate = deliverEnddate;
        }

        public String getUnloadDate() {
            return unloadDate;
        }

        public void setUnloadDate(String unloadDate) {
            this.unloadDate = unloadDate;
        }

        public String getPickupTime() {
            return pickupTime;
        }

        public void setPickupTime(String pickupTime) {
            this.pickupTime = pickupTime;
        }

        public String getUnloadTime() {
            return unloadTime;
        }

        public void setUnloadTime(String unloadTime) {
            this.unloadTime = unloadTime;
        }

        public String getConsignor() {
            return consignor;
        }

        public void setConsignor(String consignor) {
            this.consignor = consignor;
        }

        public String getConsignorContact() {
            return consignorContact;
        }

        public void setConsignorContact(String consignorContact) {
            this.consignorContact = consignorContact;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getShoukuanFlag() {
            return shoukuanFlag;
        }

        public void setShoukuanFlag(String shoukuanFlag) {
            this.shoukuanFlag = shoukuanFlag;
        }

        /**
         * Returns the same field that direct reads of shoukuanPrice see, so both routes give the
         * same value.
         */
        public String getShoukuanPrice() {
            return shoukuanPrice;
        }

        public void setShoukuanPrice(String shoukuanPrice) {
            this.shoukuanPrice = shoukuanPrice;
        }

        public String getShoukuanName() {
            return shoukuanName;
        }

        public void setShoukuanName(String shoukuanName) {
            this.shoukuanName = shoukuanName;
        }

        public String getShoukuanAccount() {
            return shoukuanAccount;
        }

        public void setShoukuanAccount(String shoukuanAccount) {
            this.shoukuanAccount = shoukuanAccount;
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

        public String getReceiveLatitude() {
            return receiveLatitude;
        }

        public void setReceiveLatitude(String receiveLatitude) {
            this.receiveLatitude = receiveLatitude;
        }

        public String getReceiveLongitude() {
            return receiveLongitude;
        }

        public void setReceiveLongitude(String receiveLongitude) {
            this.receiveLongitude = receiveLongitude;
        }
    }
}
