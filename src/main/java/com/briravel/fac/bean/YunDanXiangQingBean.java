/*
 * Holds the detail reply for one waybill: an int code and a DataBean with the waybill's parties,
 * places, prices, weights and status flags, plus nested objects for the freight order, dispatch,
 * receipt and an array of driver exceptions. Every class in the file is a static nested type that
 * implements Serializable with serialVersionUID 1L, and all their fields are Strings, primitives,
 * or these same types and arrays of them, which is what lets a whole DataBean be written out in
 * one piece. Accessors store and return references as they are; nothing is validated, parsed or
 * copied.
 */
package com.briravel.fac.bean;

import java.io.Serializable;

/**
 * Waybill detail (运单详情) envelope. DataBean travels between screens and to SendLocationService as
 * the "bean" extra, so it and every type it holds are Serializable.
 */
public class YunDanXiangQingBean implements Serializable {
    /**
     * A fixed serialVersionUID makes Java serialization compare this value instead of one computed
     * from the class shape, so adding a field does not by itself stop an older serialized form
     * from being read; the new field just reads as its default.
     */
    private static final long serialVersionUID = 1L;

    /**
     * code is the only status in this envelope; there is no msg field here, unlike WalletBean and
     * XSZBean, and an unset code reads as 0.
     */
    private int code;
    /**
     * Null until set; serializing the envelope writes data and everything it refers to along with
     * it.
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
     * Flat waybill record. Status and flag values are Strings compared with equals;
     * entruckingWeight and unloadWeight are float because the detail screen subtracts them with
     * Utils.sub; kilometer is double (speed check) and offsite an int flag (0 = not off site).
     * Coordinates are Strings parsed with Double.parseDouble. The public fields are read directly
     * by callers.
     */
    public static class DataBean implements Serializable {
        /**
         * Being a static nested class, DataBean holds no hidden reference to an outer
         * YunDanXiangQingBean, so it can be serialized on its own; this constant plays the same
         * role as the outer one.
         */
        private static final long serialVersionUID = 1L;

        /**
         * id is an int and reads 0 when unset, while the order numbers below are Strings and read
         * null.
         */
        private int id;
        /**
         * ydOrderNo and fhOrderNo are two distinct order numbers held side by side; nothing here
         * derives one from the other.
         */
        private String ydOrderNo;
        private String fhOrderNo;
        private String orgtype;
        /**
         * Status fields such as trafficStatus, acceptStatus, prePayStatus and payType keep the
         * exact text they were given, so a check has to match it exactly:
         * "2".equals(trafficStatus) fails for "2 ".
         */
        private String trafficStatus;
        private String acceptStatus;
        private String prePayStatus;
        private String publishType;
        /**
         * Despite the is prefix this is a String, not a boolean, so a test must compare its text
         * and may meet null.
         */
        private String isPriceCompetition;
        private String payType;
        /**
         * driver, carPlate and phone here are separate from the same-named fields in
         * ReceiptOrderBean and from driverName below; setting one never updates another.
         */
        private String driver;
        private String carPlate;
        private String phone;
        /**
         * cyId, cyName and cyAccount are set one by one, so any of them may be null while the
         * others are filled.
         */
        private String cyId;
        private String cyName;
        private String cyAccount;
        /**
         * Pickup and receive each have unit, address, contact and contact phone; the coordinates
         * for the same two places are the public Strings further down, kept apart from these
         * texts.
         */
        private String pickupUnit;
        private String pickupAddress;
        private String pickupContactor;
        private String pickupContactorPhone;
        private String receiveUnit;
        private String receiveAddress;
        private String receiveContactor;
        private String receiveContactorPhone;
        /**
         * createtime, pickupDate and unloadDate are kept as text with no format check;
         * FreightOrderBean has its own unloadDate, and the two are not kept in step.
         */
        private String createtime;
        private String pickupDate;
        private String unloadDate;
        private String freightName;
        private String freightType;
        /**
         * freightWeight is text here while entruckingWeight and unloadWeight are floats, so
         * comparing freightWeight with them needs parsing first.
         */
        private String freightWeight;
        /**
         * All price and charge fields from freightPrice to oilGasPrice are Strings; summing them
         * needs each one parsed, and Double.parseDouble throws on null or non-numeric text.
         */
        private String freightPrice;
        private String unitPrice;
        private String entruckingPrice;
        private String unloadPrice;
        private String informationPrice;
        private String commissionCharge;
        private String deposit;
        private String oilGasPrice;
        /**
         * onRoadLoseType and onRoadLoseValue stay text, the same as in YDBean.RowsBean.
         */
        private String onRoadLoseType;
        private String onRoadLoseValue;
        /**
         * Unlike YDBean.RowsBean, where kilometer is a String, this one is a double; when never
         * set it is 0.0, and dividing by 0.0 in double arithmetic yields Infinity or NaN instead
         * of throwing.
         */
        private double kilometer;
        /**
         * An int that stays 0 when unset, so a missing value reads the same as the 0 case
         * described above.
         */
        private int offsite;
        /**
         * unloadPhoto and entruckingPhoto are single Strings; the photos for exceptions live in
         * DriverExceptionsDBean.
         */
        private String unloadPhoto;
        /**
         * dispatchInfo and receiptOrder are null until set, so reading any of their fields needs a
         * null check on the holder first.
         */
        private DispatchInfoBean dispatchInfo;
        private ReceiptOrderBean receiptOrder;
        /**
         * The array is held and returned as the same object, so edits made through
         * getDriverExceptions change this bean; it may be null, empty or hold null entries, and it
         * serializes element by element.
         */
        private DriverExceptionsDBean[] driverExceptions;
        /**
         * Fields from driverName to freightOrder are public and also have accessors; both routes
         * reach the same field with no check.
         */
        public String driverName;
        /**
         * The two subdivision codes are plain text for the start and end points, stored apart from
         * the addresses.
         */
        public String startCountrySubdivisionCode;
        public String endCountrySubdivisionCode;
        /**
         * Coordinates are Strings: Double.parseDouble("116.40") gives 116.4, while null throws
         * NullPointerException and non-numeric text throws NumberFormatException, so each of the
         * four needs a check before parsing.
         */
        public String pickupLongitude;
        public String pickupLatitude;
        public String receiveLongitude;
        public String receiveLatitude;
        public String entruckingPhoto;
        /**
         * As floats, the weights are binary approximations: 30.1f is 30.100000381… and 29.8f is
         * 29.799999237…, so 30.1f - 29.8f gives 0.30000114 rather than 0.3; both read 0.0 when
         * never set.
         */
        public float entruckingWeight;
        public float unloadWeight;
        /**
         * The shoukuan fields are text set one at a time; shoukuanFlag is a String, so any flag
         * test compares text.
         */
        public String shoukuanFlag;
        public String shoukuanPrice;
        public String shoukuanName;
        public String shoukuanAccount;
        /**
         * kongshiPrice and cash are Strings like the other amounts and need parsing before any
         * arithmetic.
         */
        public String kongshiPrice;
        public String cash;
        /**
         * Null until set; the freight order's own dates sit in FreightOrderBean, not in the
         * DataBean fields with similar names.
         */
        public FreightOrderBean freightOrder;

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

        public String getFhOrderNo() {
            return fhOrderNo;
        }

        public void setFhOrderNo(String fhOrderNo) {
            this.fhOrderNo = fhOrderNo;
        }

        public String getOrgtype() {
            return orgtype;
        }

        public void setOrgtype(String orgtype) {
            this.orgtype = orgtype;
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

        public String getPrePayStatus() {
            return prePayStatus;
        }

        public void setPrePayStatus(String prePayStatus) {
            this.prePayStatus = prePayStatus;
        }

        public String getPublishType() {
            return publishType;
        }

        public void setPublishType(String publishType) {
            this.publishType = publishType;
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

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getCyId() {
            return cyId;
        }

        public void setCyId(String cyId) {
            this.cyId = cyId;
        }

        public String getCyName() {
            return cyName;
        }

        public void setCyName(String cyName) {
            this.cyName = cyName;
        }

        public String getCyAccount() {
            return cyAccount;
        }

        public void setCyAccount(String cyAccount) {
            this.cyAccount = cyAccount;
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

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getPickupDate() {
            return pickupDate;
        }

        public void setPickupDate(String pickupDate) {
            this.pickupDate = pickupDate;
        }

        public String getUnloadDate() {
            return unloadDate;
        }

        public void setUnloadDate(String unloadDate) {
            this.unloadDate = unloadDate;
        }

        public String getFreightName() {
            return freightName;
        }

        public void setFreightName(String freightName) {
            this.freightName = freightName;
        }

        public String getFreightType() {
            return freightType;
        }

        public void setFreightType(String freightType) {
            this.freightType = freightType;
        }

        public String getFreightWeight() {
            return freightWeight;
        }

        public void setFreightWeight(String freightWeight) {
            this.freightWeight = freightWeight;
        }

        public String getFreightPrice() {
            return freightPrice;
        }

        public void setFreightPrice(String freightPrice) {
            this.freightPrice = freightPrice;
        }

        public String getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(String unitPrice) {
            this.unitPrice = unitPrice;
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

        /**
         * Returns the primitive, so there is no null to test; an absent distance shows up only as
         * 0.0.
         */
        public double getKilometer() {
            return kilometer;
        }

        /**
         * Accepts any double, including negatives and NaN; no range is enforced.
         */
        public void setKilometer(double kilometer) {
            this.kilometer = kilometer;
        }

        public int getOffsite() {
            return offsite;
        }

        public void setOffsite(int offsite) {
            this.offsite = offsite;
        }

        public String getUnloadPhoto() {
            return unloadPhoto;
        }

        public void setUnloadPhoto(String unloadPhoto) {
            this.unloadPhoto = unloadPhoto;
        }

        public DispatchInfoBean getDispatchInfo() {
            return dispatchInfo;
        }

        public void setDispatchInfo(DispatchInfoBean dispatchInfo) {
            this.dispatchInfo = dispatchInfo;
        }

        public ReceiptOrderBean getReceiptOrder() {
            return receiptOrder;
        }

        public void setReceiptOrder(ReceiptOrderBean receiptOrder) {
            this.receiptOrder = receiptOrder;
        }

        public DriverExceptionsDBean[] getDriverExceptions() {
            return driverExceptions;
        }

        /**
         * Keeps the caller's array itself, so later changes the caller makes to it are seen here
         * too.
         */
        public void setDriverExceptions(DriverExceptionsDBean[] driverExceptions) {
            this.driverExceptions = driverExceptions;
        }

        public String getDriverName() {
            return driverName;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        public String getStartCountrySubdivisionCode() {
            return startCountrySubdivisionCode;
        }

        public void setStartCountrySubdivisionCode(String startCountrySubdivisionCode) {
            this.startCountrySubdivisionCode = startCountrySubdivisionCode;
        }

        public String getEndCountrySubdivisionCode() {
            return endCountrySubdivisionCode;
        }

        public void setEndCountrySubdivisionCode(String endCountrySubdivisionCode) {
            this.endCountrySubdivisionCode = endCountrySubdivisionCode;
        }

        public String getPickupLongitude() {
            return pickupLongitude;
        }

        public void setPickupLongitude(String pickupLongitude) {
            this.pickupLongitude = pickupLongitude;
        }

        public String getPickupLatitude() {
            return pickupLatitude;
        }

        public void setPickupLatitude(String pickupLatitude) {
            this.pickupLatitude = pickupLatitude;
        }

        public String getReceiveLongitude() {
            return receiveLongitude;
        }

        public void setReceiveLongitude(String receiveLongitude) {
            this.receiveLongitude = receiveLongitude;
        }

        public String getReceiveLatitude() {
            return receiveLatitude;
        }

        public void setReceiveLatitude(String receiveLatitude) {
            this.receiveLatitude = receiveLatitude;
        }

        public String getEntruckingPhoto() {
            return entruckingPhoto;
        }

        public void setEntruckingPhoto(String entruckingPhoto) {
            this.entruckingPhoto = entruckingPhoto;
        }

        /**
         * Returns the float as stored; widening it to double keeps the float's error, so (double)
         * 30.1f is 30.100000381469727, not 30.1.
         */
        public float getEntruckingWeight() {
            return entruckingWeight;
        }

        /**
         * Takes a float, so a double argument must be narrowed first; (float) 30.1 becomes
         * 30.100000381….
         */
        public void setEntruckingWeight(float entruckingWeight) {
            this.entruckingWeight = entruckingWeight;
        }

        /**
         * An unset unloadWeight reads 0.0, so subtracting it from entruckingWeight gives back the
         * full loaded weight.
         */
        public float getUnloadWeight() {
            return unloadWeight;
        }

        public void setUnloadWeight(float unloadWeight) {
            this.unloadWeight = unloadWeight;
        }

        public String getShoukuanFlag() {
            return shoukuanFlag;
        }

        public void setShoukuanFlag(String shoukuanFlag) {
            this.shoukuanFlag = shoukuanFlag;
        }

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

        public String getKongshiPrice() {
            return kongshiPrice;
        }

        public void setKongshiPrice(String kongshiPrice) {
            this.kongshiPrice = kongshiPrice;
        }

        public String getCash() {
            return cash;
        }

        public void setCash(String cash) {
            this.cash = cash;
        }

        public FreightOrderBean getFreightOrder() {
            return freightOrder;
        }

        /**
         * Stores the given reference; passing null removes the freight order, and later reads
         * return null.
         */
        public void setFreightOrder(FreightOrderBean freightOrder) {
            this.freightOrder = freightOrder;
        }

        /**
         * The freight order (货源) the waybill was taken from.
         */
        public static class FreightOrderBean implements Serializable {
            /**
             * Serializable on its own as a static nested type; it has no reference back to
             * DataBean.
             */
            private static final long serialVersionUID = 1L;

            /**
             * deliverBegindate and deliverEnddate hold the start and end of the delivery period as
             * text; nothing here checks that the begin value comes before the end.
             */
            private String deliverBegindate;
            private String deliverEnddate;
            /**
             * This unloadDate is independent of DataBean.unloadDate; the two can hold different
             * text.
             */
            private String unloadDate;
            /**
             * pickupTime and unloadTime are kept apart from the date fields; nothing combines them
             * here.
             */
            private String pickupTime;
            private String unloadTime;
            private String consignor;
            private String consignorContact;
            /**
             * remark is free text and stays null until set.
             */
            private String remark;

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
        }

        /**
         * Dispatching carrier (调度) details.
         */
        public static class DispatchInfoBean implements Serializable {
            private static final long serialVersionUID = 1L;

            /**
             * dispatch, cyOrderNo, time, contactor and phone are all text; this phone is separate
             * from DataBean.phone and ReceiptOrderBean.phone.
             */
            private String dispatch;
            private String cyOrderNo;
            private String time;
            private String contactor;
            private String phone;

            public String getDispatch() {
                return dispatch;
            }

            public void setDispatch(String dispatch) {
                this.dispatch = dispatch;
            }

            public String getCyOrderNo() {
                return cyOrderNo;
            }

            public void setCyOrderNo(String cyOrderNo) {
                this.cyOrderNo = cyOrderNo;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getContactor() {
                return contactor;
            }

            public void setContactor(String contactor) {
                this.contactor = contactor;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }
        }

        /**
         * Receipt (回单) with the loading and unloading weighbill images; read through public
         * fields.
         */
        public static class ReceiptOrderBean implements Serializable {
            private static final long serialVersionUID = 1L;

            /**
             * These fields are public and mirrored by accessors; driver, carPlate and phone repeat
             * names found in DataBean but are their own copies.
             */
            public String driver;
            public String carPlate;
            public String phone;
            /**
             * pickupOrderUrl and deliverOrderUrl each hold one image reference as text and start
             * as null.
             */
            public String pickupOrderUrl;
            public String deliverOrderUrl;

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

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getPickupOrderUrl() {
                return pickupOrderUrl;
            }

            public void setPickupOrderUrl(String pickupOrderUrl) {
                this.pickupOrderUrl = pickupOrderUrl;
            }

            public String getDeliverOrderUrl() {
                return deliverOrderUrl;
            }

            public void setDeliverOrderUrl(String deliverOrderUrl) {
                this.deliverOrderUrl = deliverOrderUrl;
            }
        }

        /**
         * One reported driver exception. type: 1货物异常 2车辆异常 3装载异常 4天气异常 5交通异常 6其它异常.
         */
        public static class DriverExceptionsDBean implements Serializable {
            private static final long serialVersionUID = 1L;

            /**
             * type is a String, so the codes listed above match only as exact text, e.g.
             * "3".equals(type) holds but not for "03".
             */
            private String type;
            private String occurTime;
            /**
             * photo1 is private with accessors while photo2 and the handle fields are public;
             * either way the accessors read the same fields.
             */
            private String photo1;
            public String photo2;
            /**
             * handleUserName, handleTime and handleResult stay null until set, so a row with them
             * null has no handling recorded in this object.
             */
            public String handleUserName;
            public String handleTime;
            public String handleResult;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getOccurTime() {
                return occurTime;
            }

            public void setOccurTime(String occurTime) {
                this.occurTime = occurTime;
            }

            public String getPhoto1() {
                return photo1;
            }

            public void setPhoto1(String photo1) {
                this.photo1 = photo1;
            }

            public String getPhoto2() {
                return photo2;
            }

            public void setPhoto2(String photo2) {
                this.photo2 = photo2;
            }

            public String getHandleUserName() {
                return handleUserName;
            }

            public void setHandleUserName(String handleUserName) {
                this.handleUserName = handleUserName;
            }

            public String getHandleTime() {
                return handleTime;
            }

            public void setHandleTime(String handleTime) {
                this.handleTime = handleTime;
            }

            public String getHandleResult() {
                return handleResult;
            }

            public void setHandleResult(String handleResult) {
                this.handleResult = handleResult;
            }
        }
    }
}
