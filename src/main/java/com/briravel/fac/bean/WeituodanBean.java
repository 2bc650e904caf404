/*
 * Holds one response envelope: an int code, a String msg and a single nested DataBean record, each
 * reached through plain getters and setters. DataBean carries the record as strings, whole and
 * decimal numbers, a wildcard list and several untyped Object values. No accessor validates,
 * converts or derives anything, so no call order is needed and no method relies on another. Until
 * a setter runs, numeric fields read 0 and reference fields read null. A handful of float fields
 * have setters that accept int, so a Java call can only give them whole-number values.
 */
package com.briravel.fac.bean;

import java.util.List;

public class WeituodanBean {

    /**
     * Reads 0 until setCode runs, so a never-set code and a real 0 look the same to callers.
     */
    private int code;
    /**
     * Null until setData runs, so callers must check it before reading record fields. getData
     * returns this same instance, so changes made through the returned object alter this envelope.
     */
    private DataBean data;
    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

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
     * Static nested class, so it can be created and filled without an outer WeituodanBean and then
     * attached with setData.
     */
    public static class DataBean {

        /**
         * The field is float, but setCarCapacity takes int, so values given through the setter are
         * whole numbers widened to float.
         */
        private float carCapacity;
        private int carCount;
        private int carLength;
        private String carType;
        /**
         * Declared as Object, so the stored value can be any runtime type. Callers must test it
         * with instanceof before casting, or a cast to the wrong type throws ClassCastException.
         */
        private Object companyId;
        private String companyName;
        private int contractor;
        private String contractorType;
        private String cyOrderNo;
        /**
         * An int on both the field and its accessors, unlike the price fields beside it, which are
         * float.
         */
        private int deposit;
        private float entruckingPrice;
        private String fhOrderNo;
        private String freightName;
        private float freightPrice;
        private String freightType;
        private float freightWeight;
        private int id;
        private float informationPrice;
        private String isPriceCompetition;
        private float kilometer;
        private String lotNumber;
        private float oilGasPrice;
        private String onRoadLoseType;
        private String onRoadLoseValue;
        private String payType;
        private String pickupAddress;
        private String pickupContactor;
        private String pickupContactorPhone;
        private String pickupUnit;
        private String publishType;
        private String receiveAddress;
        private String receiveContactor;
        private String receiveContactorPhone;
        private String receiveUnit;
        private String remark;
        private float unitPrice;
        private float unloadPrice;
        private float unloadWeight;
        /**
         * With the wildcard type, elements come out only as Object, and nothing but null can be
         * added through this reference.
         */
        private List<?> ydOrders;
        private int orderNum;
        /**
         * These four fields are public and have no getters or setters, so code reads and writes
         * them directly. They are all String, including shoukuanPrice, so numeric use needs
         * parsing, e.g. Float.parseFloat("12.5") gives 12.5f, and parsing throws on null or on
         * non-numeric text.
         */
        public String shoukuanAccount;
        public String shoukuanFlag;
        public String shoukuanName;
        public String shoukuanPrice;
        private String acceptStatus;
        /**
         * The time-related fields use two types: arriveDate, pickupDate, startTime and endTime are
         * Object, while createtime and updatetime are String. A caller comparing them has to
         * convert one form to the other first.
         */
        private Object arriveDate;
        private String executeStatus;
        private Object refuseReason;
        private Object createuser;
        private String createtime;
        private String updatetime;
        private String isdelete;
        private int createBy;
        /**
         * Both are Object, while carCount is int and freightWeight is float, so working out what
         * is left from the totals needs a cast or parse of these values first.
         */
        private Object remainCarCount;
        private Object remainWeight;
        private Object startTime;
        private Object endTime;

        private Object cySuborderId;
        private Object pickupDate;
        /**
         * Its setter takes float, so fractional weights pass through unchanged, unlike
         * unloadWeight, whose setter takes int.
         */
        private float entruckingWeight;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCyOrderNo() {
            return cyOrderNo;
        }

        public void setCyOrderNo(String cyOrderNo) {
            this.cyOrderNo = cyOrderNo;
        }

        public String getFhOrderNo() {
            return fhOrderNo;
        }

        public void setFhOrderNo(String fhOrderNo) {
            this.fhOrderNo = fhOrderNo;
        }

        public int getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(int orderNum) {
            this.orderNum = orderNum;
        }

        public Object getRemainWeight() {
            return remainWeight;
        }

        public void setRemainWeight(Object remainWeight) {
            this.remainWeight = remainWeight;
        }

        public float getEntruckingWeight() {
            return entruckingWeight;
        }

        public void setEntruckingWeight(float entruckingWeight) {
            this.entruckingWeight = entruckingWeight;
        }

        public float getUnloadWeight() {
            return unloadWeight;
        }

        /**
         * The int argument is widened to the float field, e.g. 30 is stored as 30.0f. A fractional
         * weight such as 30.5 must be cast to int at the call site and is stored as 30.0f.
         */
        public void setUnloadWeight(int unloadWeight) {
            this.unloadWeight = unloadWeight;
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

        public float getKilometer() {
            return kilometer;
        }

        /**
         * Takes int while the field and getter are float, so 12 becomes 12.0f and a distance like
         * 12.7 cannot be passed without a cast that truncates it to 12.
         */
        public void setKilometer(int kilometer) {
            this.kilometer = kilometer;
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

        public String getLotNumber() {
            return lotNumber;
        }

        public void setLotNumber(String lotNumber) {
            this.lotNumber = lotNumber;
        }

        public float getFreightPrice() {
            return freightPrice;
        }

        /**
         * Same int-to-float widening as the other price setters. A price of 99.9 has to be cast to
         * 99 before this call, and getFreightPrice then returns 99.0f.
         */
        public void setFreightPrice(int freightPrice) {
            this.freightPrice = freightPrice;
        }

        public float getFreightWeight() {
            return freightWeight;
        }

        /**
         * Takes int although getFreightWeight returns float, so only whole-number weights can be
         * set through this method.
         */
        public void setFreightWeight(int freightWeight) {
            this.freightWeight = freightWeight;
        }

        public float getUnitPrice() {
            return unitPrice;
        }

        /**
         * Takes int while the field is float, so fractional unit prices cannot be stored through
         * this setter.
         */
        public void setUnitPrice(int unitPrice) {
            this.unitPrice = unitPrice;
        }

        public float getEntruckingPrice() {
            return entruckingPrice;
        }

        /**
         * Widens the int argument into the float field. The same int-argument pattern holds for
         * setUnloadPrice, setInformationPrice and setOilGasPrice below.
         */
        public void setEntruckingPrice(int entruckingPrice) {
            this.entruckingPrice = entruckingPrice;
        }

        public float getUnloadPrice() {
            return unloadPrice;
        }

        public void setUnloadPrice(int unloadPrice) {
            this.unloadPrice = unloadPrice;
        }

        public float getInformationPrice() {
            return informationPrice;
        }

        public void setInformationPrice(int informationPrice) {
            this.informationPrice = informationPrice;
        }

        public int getDeposit() {
            return deposit;
        }

        public void setDeposit(int deposit) {
            this.deposit = deposit;
        }

        public float getOilGasPrice() {
            return oilGasPrice;
        }

        public void setOilGasPrice(int oilGasPrice) {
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

        public String getCarType() {
            return carType;
        }

        public void setCarType(String carType) {
            this.carType = carType;
        }

        public int getCarCount() {
            return carCount;
        }

        public void setCarCount(int carCount) {
            this.carCount = carCount;
        }

        public float getCarCapacity() {
            return carCapacity;
        }

        /**
         * Takes int while the field is float, so a capacity of 17.5 would have to be cast and
         * would be stored as 17.0f.
         */
        public void setCarCapacity(int carCapacity) {
            this.carCapacity = carCapacity;
        }

        public int getCarLength() {
            return carLength;
        }

        public void setCarLength(int carLength) {
            this.carLength = carLength;
        }

        public String getPublishType() {
            return publishType;
        }

        public void setPublishType(String publishType) {
            this.publishType = publishType;
        }

        public int getContractor() {
            return contractor;
        }

        public void setContractor(int contractor) {
            this.contractor = contractor;
        }

        public String getContractorType() {
            return contractorType;
        }

        public void setContractorType(String contractorType) {
            this.contractorType = contractorType;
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

        /**
         * Returns whatever object was stored, or null; its type is not fixed, so callers must
         * check it before use.
         */
        public Object getPickupDate() {
            return pickupDate;
        }

        public void setPickupDate(Object pickupDate) {
            this.pickupDate = pickupDate;
        }

        public Object getArriveDate() {
            return arriveDate;
        }

        public void setArriveDate(Object arriveDate) {
            this.arriveDate = arriveDate;
        }

        public String getAcceptStatus() {
            return acceptStatus;
        }

        public void setAcceptStatus(String acceptStatus) {
            this.acceptStatus = acceptStatus;
        }

        public String getExecuteStatus() {
            return executeStatus;
        }

        public void setExecuteStatus(String executeStatus) {
            this.executeStatus = executeStatus;
        }

        public Object getRefuseReason() {
            return refuseReason;
        }

        /**
         * Accepts any Object, including null, with no check on its type.
         */
        public void setRefuseReason(Object refuseReason) {
            this.refuseReason = refuseReason;
        }

        /**
         * Returns the stored Object as it is. Callers needing a number must check the runtime type
         * first, as with the other Object-typed getters here.
         */
        public Object getCompanyId() {
            return companyId;
        }

        public void setCompanyId(Object companyId) {
            this.companyId = companyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public Object getCreateuser() {
            return createuser;
        }

        public void setCreateuser(Object createuser) {
            this.createuser = createuser;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }

        public String getIsdelete() {
            return isdelete;
        }

        public void setIsdelete(String isdelete) {
            this.isdelete = isdelete;
        }

        public int getCreateBy() {
            return createBy;
        }

        public void setCreateBy(int createBy) {
            this.createBy = createBy;
        }

        /**
         * The returned Object may be null or any type, since setRemainCarCount accepts any value
         * without a check.
         */
        public Object getRemainCarCount() {
            return remainCarCount;
        }

        public void setRemainCarCount(Object remainCarCount) {
            this.remainCarCount = remainCarCount;
        }

        public Object getCySuborderId() {
            return cySuborderId;
        }

        public void setCySuborderId(Object cySuborderId) {
            this.cySuborderId = cySuborderId;
        }

        public Object getStartTime() {
            return startTime;
        }

        public void setStartTime(Object startTime) {
            this.startTime = startTime;
        }

        public Object getEndTime() {
            return endTime;
        }

        public void setEndTime(Object endTime) {
            this.endTime = endTime;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        /**
         * Returns the stored list reference itself, so changes a caller makes to the list are seen
         * by every later reader of this bean.
         */
        public List<?> getYdOrders() {
            return ydOrders;
        }

        /**
         * Stores the given list without copying it, and accepts null, in which case getYdOrders
         * returns null.
         */
        public void setYdOrders(List<?> ydOrders) {
            this.ydOrders = ydOrders;
        }
    }
}
