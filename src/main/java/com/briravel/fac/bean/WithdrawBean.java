/*
 * Holds one page of order records: a paging header made of total, page number, page size and page
 * count, plus a list of RowsBean entries, each a flat record of order numbers, parties, addresses,
 * weights, prices, statuses and flags. None of the methods computes or checks anything. Every
 * getter returns its field as last stored, and every setter stores its argument unchanged. Keeping
 * the header numbers in line with the list is therefore left to whoever fills the object. A
 * RowsBean can only be built through its single constructor, which sets txAmount and leaves every
 * other field at its Java default until a setter or a direct field write changes it.
 */
package com.briravel.fac.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * 描述:账号提现
 */
public class WithdrawBean {

    /**
     * Stored exactly as given with no range check, so a negative value or one that disagrees with
     * rows.size() is kept as is; an unset header reads as 0.
     */
    private int total;//总数
    private int pageNum;//第几页
    private int pageSize;//每页条数
    /**
     * Nothing here derives the page count from total and pageSize; each of the three is set on its
     * own. For total 45 and pageSize 10, a caller that wants rounded-up pages has to store 5
     * itself, and 0 stays if it never does.
     */
    private int pages;//总页数
    /**
     * Null until setRows is called, so a never-filled page and an empty page look different to
     * callers: getRows returns null for the first and an empty list for the second.
     */
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    /**
     * Returns the same list object that was stored, not a copy, so adding or removing entries
     * through the returned list changes this bean's rows as well.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Keeps the caller's reference rather than copying it, so later changes the caller makes to
     * that list show up here, and passing null clears the rows.
     */
    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Static nested, so it needs no WithdrawBean instance to exist. Because it declares a
     * constructor taking a double, Java supplies no no-argument constructor, and every creation
     * site must provide a txAmount value.
     */
    public static class RowsBean {

        /**
         * Primitive int, so an id that was never set reads as 0 and cannot be told apart from a
         * real id of 0; the same holds for driverId, carId, companyId and createBy.
         */
        private int id;
        private String fhOrderNo;
        private String cyOrderNo;
        private String ydOrderNo;
        /**
         * Declared as Object, so any value type can be stored here; code reading it must check the
         * runtime type before casting, and it is null when unset.
         */
        private Object orderNum;
        private Object remainWeight;
        /**
         * A double that defaults to 0.0. It is not compared with unloadWeight anywhere here, so
         * any difference between the loaded and unloaded amounts has to be worked out by the
         * caller.
         */
        private double entruckingWeight;//承运数量
        private double unloadWeight;//卸货数量
        private Object poundDiffRatio;
        private int driverId;
        private int carId;
        /**
         * Public and without accessors, so it is read and written directly on the instance and is
         * invisible to any code that only goes through getters and setters. It is kept separate
         * from carPlate, and nothing here syncs the two.
         */
        public String carNumber;//车牌号
        private Object carFleetId;
        private String driver;
        private String carPlate;//司机使用车辆
        private String carFleet;
        private String phone;
        private String pickupUnit;//公司
        private String pickupAddress;//出货地址
        private String pickupContactor;//出货联系人
        private String pickupContactorPhone;
        private String receiveUnit;//收货方单位
        private String receiveAddress;//收货地址
        private String receiveContactor;//收货联系人
        private String receiveContactorPhone;
        private Object kilometer;
        private String freightName;
        private String freightType;
        private String lotNumber;//批次
        private double freightPrice;
        private double freightWeight;//法人上报数量
        private double unitPrice;//单价
        private double entruckingPrice;
        private double unloadPrice;
        private double informationPrice;
        private double deposit;
        private double oilGasPrice;
        private String onRoadLoseType;
        private String onRoadLoseValue;
        private String carType;//车辆类型
        private int carCount;//车辆数量
        private double carCapacity;//车辆重量
        private Object carLength;//车辆长度
        private String publishType;
        private String contractor;//客户经理
        /**
         * Kept as a String rather than a boolean, so the empty and 'Y' cases in the note beside it
         * must be compared as text. A null value is a further case the note does not list, and
         * callers should handle it alongside empty.
         */
        private String isPriceCompetition;//是否抢，空：不是抢 Y:是抢  空：POWER_PUBLISH 其他为INVIT
        private String payType;//支付类型
        private String pickupDate;
        private String unloadDate;
        private String acceptStatus;
        private String trafficStatus;
        private Object startCountrySubdivisionCode;
        private Object endCountrySubdivisionCode;
        private String entruckingPhoto;//装货图片
        /**
         * The only money field held as BigDecimal, so it keeps exact decimal digits, while the
         * double price fields can show binary rounding, such as 0.1 + 0.2 giving
         * 0.30000000000000004. Mixing the two needs an explicit conversion.
         */
        private BigDecimal commissionCharge;//订单研佣
        private String unloadPhoto;//卸货图片
        private int companyId;
        private String companyName;//货主
        /**
         * Timestamps are kept as raw strings with no parsing or format check, so a malformed or
         * empty value is stored unchanged and only fails when some caller tries to parse it.
         */
        private String createtime;
        private String createuser;
        private String updatetime;
        private String isdelete;
        private int createBy;
        /**
         * Pickup and receive coordinates are Strings, while zhLongitude and the related fields
         * further down are Object; numeric use of either set needs a parse or a type check first.
         */
        private String pickupLongitude;
        private String pickupLatitude;
        private String receiveLongitude;
        private String receiveLatitude;
        private String remark;
        /**
         * Held as a String, so every digit is kept as given, including leading zeros and runs
         * longer than a long can hold; no format check is done on store.
         */
        private String yhzh;//银行账号 专用于银行转账
        private Object grade;
        private Object comment;
        private String commentHandleStatus;
        private Object commentHandleResult;
        private Object commentTime;
        private Object commentHandleTime;
        private Object commentHandleUserId;
        private Object commentHandleUserName;
        private Object zhLongitude;
        private Object zhLatitude;
        private Object shLongitude;
        private Object shLatitude;
        /**
         * This field and the record-like fields that follow are untyped Object values that default
         * to null; this class never gives them structure.
         */
        private Object statusArray;
        private Object driverExceptions;
        private Object driverChangeRecords;
        private Object startTime;
        private Object endTime;
        private String exceptionType;
        private Object driverExceptionId;
        private Object handleUserId;
        private String handleUserName;
        private String handleResult;
        private Object handleTime;
        private Object exceptionTime;
        private Object receiptOrder;
        private Object receiptOrderId;
        private Object cyReceiptOrder;
        private Object dispatchInfo;
        private Object freightOrder;
        private String contractorName;
        private String driverName;
        private String chiefDriverName;
        private Object curUserId;
        private Object curSjId;
        private Object curQyId;
        private Object parentCyOrderId;
        private String qsOrderNo;
        private Object searchKey;
        /**
         * The one field set by the constructor; every other field starts at 0, 0.0, false or null.
         */
        private double txAmount;
        /**
         * Public with an explicit false default and no accessors, so selection state is toggled by
         * writing the field directly.
         */
        public boolean isChecked = false;
        /**
         * Public and null until assigned directly; it has no getter or setter, unlike driverName
         * and chiefDriverName.
         */
        public String sjName;


        /**
         * May return null, since the field has no initializer and the constructor does not set it;
         * arithmetic on the result must check for null first.
         */
        public BigDecimal getCommissionCharge() {
            return commissionCharge;
        }

        /**
         * Stores the reference; BigDecimal is immutable, so sharing it with the caller cannot
         * alter the stored amount.
         */
        public void setCommissionCharge(BigDecimal commissionCharge) {
            this.commissionCharge = commissionCharge;
        }

        public String getYhzh() {
            return yhzh;
        }

        public void setYhzh(String yhzh) {
            this.yhzh = yhzh;
        }

        /**
         * Returns whatever object was stored, with no type guarantee; null when never set.
         */
        public Object getReceiptOrderId() {
            return receiptOrderId;
        }

        public void setReceiptOrderId(Object receiptOrderId) {
            this.receiptOrderId = receiptOrderId;
        }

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

        public String getCyOrderNo() {
            return cyOrderNo;
        }

        public void setCyOrderNo(String cyOrderNo) {
            this.cyOrderNo = cyOrderNo;
        }

        public String getYdOrderNo() {
            return ydOrderNo;
        }

        public void setYdOrderNo(String ydOrderNo) {
            this.ydOrderNo = ydOrderNo;
        }

        /**
         * Untyped, like remainWeight below; a numeric use must check and cast the runtime type.
         */
        public Object getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(Object orderNum) {
            this.orderNum = orderNum;
        }

        public Object getRemainWeight() {
            return remainWeight;
        }

        public void setRemainWeight(Object remainWeight) {
            this.remainWeight = remainWeight;
        }

        /**
         * Returns 0.0 when never set, which reads the same as a real zero weight.
         */
        public double getEntruckingWeight() {
            return entruckingWeight;
        }

        public void setEntruckingWeight(double entruckingWeight) {
            this.entruckingWeight = entruckingWeight;
        }

        public double getUnloadWeight() {
            return unloadWeight;
        }

        public void setUnloadWeight(double unloadWeight) {
            this.unloadWeight = unloadWeight;
        }

        /**
         * Untyped; any ratio arithmetic is up to the caller once it knows the stored type.
         */
        public Object getPoundDiffRatio() {
            return poundDiffRatio;
        }

        public void setPoundDiffRatio(Object poundDiffRatio) {
            this.poundDiffRatio = poundDiffRatio;
        }

        public int getDriverId() {
            return driverId;
        }

        public void setDriverId(int driverId) {
            this.driverId = driverId;
        }

        public int getCarId() {
            return carId;
        }

        public void setCarId(int carId) {
            this.carId = carId;
        }

        public Object getCarFleetId() {
            return carFleetId;
        }

        public void setCarFleetId(Object carFleetId) {
            this.carFleetId = carFleetId;
        }

        public String getDriver() {
            return driver;
        }

        public void setDriver(String driver) {
            this.driver = driver;
        }

        /**
         * Independent of the public carNumber field; setting one leaves the other unchanged.
         */
        public String getCarPlate() {
            return carPlate;
        }

        public void setCarPlate(String carPlate) {
            this.carPlate = carPlate;
        }

        public String getCarFleet() {
            return carFleet;
        }

        public void setCarFleet(String carFleet) {
            this.carFleet = carFleet;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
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

        public Object getKilometer() {
            return kilometer;
        }

        public void setKilometer(Object kilometer) {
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

        /**
         * A double, like the other prices below; sums over several rows gather floating-point
         * rounding, unlike commissionCharge.
         */
        public double getFreightPrice() {
            return freightPrice;
        }

        public void setFreightPrice(double freightPrice) {
            this.freightPrice = freightPrice;
        }

        /**
         * Returns 0.0 if the reported quantity was never set.
         */
        public double getFreightWeight() {
            return freightWeight;
        }

        public void setFreightWeight(double freightWeight) {
            this.freightWeight = freightWeight;
        }

        public double getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(double unitPrice) {
            this.unitPrice = unitPrice;
        }

        public double getEntruckingPrice() {
            return entruckingPrice;
        }

        public void setEntruckingPrice(double entruckingPrice) {
            this.entruckingPrice = entruckingPrice;
        }

        public double getUnloadPrice() {
            return unloadPrice;
        }

        public void setUnloadPrice(double unloadPrice) {
            this.unloadPrice = unloadPrice;
        }

        public double getInformationPrice() {
            return informationPrice;
        }

        public void setInformationPrice(double informationPrice) {
            this.informationPrice = informationPrice;
        }

        public double getDeposit() {
            return deposit;
        }

        public void setDeposit(double deposit) {
            this.deposit = deposit;
        }

        public double getOilGasPrice() {
            return oilGasPrice;
        }

        public void setOilGasPrice(double oilGasPrice) {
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

        /**
         * Returns 0 when unset, so a real count of zero cannot be told apart from a missing one.
         */
        public int getCarCount() {
            return carCount;
        }

        public void setCarCount(int carCount) {
            this.carCount = carCount;
        }

        public double getCarCapacity() {
            return carCapacity;
        }

        public void setCarCapacity(double carCapacity) {
            this.carCapacity = carCapacity;
        }

        public Object getCarLength() {
            return carLength;
        }

        public void setCarLength(Object carLength) {
            this.carLength = carLength;
        }

        public String getPublishType() {
            return publishType;
        }

        public void setPublishType(String publishType) {
            this.publishType = publishType;
        }

        public String getContractor() {
            return contractor;
        }

        public void setContractor(String contractor) {
            this.contractor = contractor;
        }

        /**
         * Returns the raw text; callers test it against 'Y' or empty themselves, since no boolean
         * helper exists.
         */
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

        public String getAcceptStatus() {
            return acceptStatus;
        }

        public void setAcceptStatus(String acceptStatus) {
            this.acceptStatus = acceptStatus;
        }

        public String getTrafficStatus() {
            return trafficStatus;
        }

        public void setTrafficStatus(String trafficStatus) {
            this.trafficStatus = trafficStatus;
        }

        public Object getStartCountrySubdivisionCode() {
            return startCountrySubdivisionCode;
        }

        public void setStartCountrySubdivisionCode(Object startCountrySubdivisionCode) {
            this.startCountrySubdivisionCode = startCountrySubdivisionCode;
        }

        public Object getEndCountrySubdivisionCode() {
            return endCountrySubdivisionCode;
        }

        public void setEndCountrySubdivisionCode(Object endCountrySubdivisionCode) {
            this.endCountrySubdivisionCode = endCountrySubdivisionCode;
        }

        /**
         * Returns the stored string as is, with no check on its content; null when unset, like
         * unloadPhoto.
         */
        public String getEntruckingPhoto() {
            return entruckingPhoto;
        }

        public void setEntruckingPhoto(String entruckingPhoto) {
            this.entruckingPhoto = entruckingPhoto;
        }

        public String getUnloadPhoto() {
            return unloadPhoto;
        }

        public void setUnloadPhoto(String unloadPhoto) {
            this.unloadPhoto = unloadPhoto;
        }

        public int getCompanyId() {
            return companyId;
        }

        public void setCompanyId(int companyId) {
            this.companyId = companyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        /**
         * Returns the raw timestamp text as stored; no date parsing happens here.
         */
        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getCreateuser() {
            return createuser;
        }

        public void setCreateuser(String createuser) {
            this.createuser = createuser;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }

        /**
         * A String flag rather than a boolean, so callers must compare it as text and handle null.
         */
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
         * Coordinate as text; converting it to a number may fail for an empty or malformed value,
         * which this getter does not guard against.
         */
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

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public Object getGrade() {
            return grade;
        }

        public void setGrade(Object grade) {
            this.grade = grade;
        }

        public Object getComment() {
            return comment;
        }

        public void setComment(Object comment) {
            this.comment = comment;
        }

        public String getCommentHandleStatus() {
            return commentHandleStatus;
        }

        public void setCommentHandleStatus(String commentHandleStatus) {
            this.commentHandleStatus = commentHandleStatus;
        }

        public Object getCommentHandleResult() {
            return commentHandleResult;
        }

        public void setCommentHandleResult(Object commentHandleResult) {
            this.commentHandleResult = commentHandleResult;
        }

        public Object getCommentTime() {
            return commentTime;
        }

        public void setCommentTime(Object commentTime) {
            this.commentTime = commentTime;
        }

        public Object getCommentHandleTime() {
            return commentHandleTime;
        }

        public void setCommentHandleTime(Object commentHandleTime) {
            this.commentHandleTime = commentHandleTime;
        }

        public Object getCommentHandleUserId() {
            return commentHandleUserId;
        }

        public void setCommentHandleUserId(Object commentHandleUserId) {
            this.commentHandleUserId = commentHandleUserId;
        }

        public Object getCommentHandleUserName() {
            return commentHandleUserName;
        }

        public void setCommentHandleUserName(Object commentHandleUserName) {
            this.commentHandleUserName = commentHandleUserName;
        }

        /**
         * Returns an untyped coordinate, null when unset; unlike pickupLongitude it may hold a
         * non-String value.
         */
        public Object getZhLongitude() {
            return zhLongitude;
        }

        public void setZhLongitude(Object zhLongitude) {
            this.zhLongitude = zhLongitude;
        }

        public Object getZhLatitude() {
            return zhLatitude;
        }

        public void setZhLatitude(Object zhLatitude) {
            this.zhLatitude = zhLatitude;
        }

        public Object getShLongitude() {
            return shLongitude;
        }

        public void setShLongitude(Object shLongitude) {
            this.shLongitude = shLongitude;
        }

        public Object getShLatitude() {
            return shLatitude;
        }

        public void setShLatitude(Object shLatitude) {
            this.shLatitude = shLatitude;
        }

        /**
         * Untyped; what it holds depends on what was stored, and nothing here reads it.
         */
        public Object getStatusArray() {
            return statusArray;
        }

        public void setStatusArray(Object statusArray) {
            this.statusArray = statusArray;
        }

        public Object getDriverExceptions() {
            return driverExceptions;
        }

        public void setDriverExceptions(Object driverExceptions) {
            this.driverExceptions = driverExceptions;
        }

        public Object getDriverChangeRecords() {
            return driverChangeRecords;
        }

        public void setDriverChangeRecords(Object driverChangeRecords) {
            this.driverChangeRecords = driverChangeRecords;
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

        public String getExceptionType() {
            return exceptionType;
        }

        public void setExceptionType(String exceptionType) {
            this.exceptionType = exceptionType;
        }

        public Object getDriverExceptionId() {
            return driverExceptionId;
        }

        public void setDriverExceptionId(Object driverExceptionId) {
            this.driverExceptionId = driverExceptionId;
        }

        public Object getHandleUserId() {
            return handleUserId;
        }

        public void setHandleUserId(Object handleUserId) {
            this.handleUserId = handleUserId;
        }

        public String getHandleUserName() {
            return handleUserName;
        }

        public void setHandleUserName(String handleUserName) {
            this.handleUserName = handleUserName;
        }

        public String getHandleResult() {
            return handleResult;
        }

        public void setHandleResult(String handleResult) {
            this.handleResult = handleResult;
        }

        public Object getHandleTime() {
            return handleTime;
        }

        public void setHandleTime(Object handleTime) {
            this.handleTime = handleTime;
        }

        public Object getExceptionTime() {
            return exceptionTime;
        }

        public void setExceptionTime(Object exceptionTime) {
            this.exceptionTime = exceptionTime;
        }

        public Object getReceiptOrder() {
            return receiptOrder;
        }

        public void setReceiptOrder(Object receiptOrder) {
            this.receiptOrder = receiptOrder;
        }

        public Object getCyReceiptOrder() {
            return cyReceiptOrder;
        }

        public void setCyReceiptOrder(Object cyReceiptOrder) {
            this.cyReceiptOrder = cyReceiptOrder;
        }

        public Object getDispatchInfo() {
            return dispatchInfo;
        }

        public void setDispatchInfo(Object dispatchInfo) {
            this.dispatchInfo = dispatchInfo;
        }

        public Object getFreightOrder() {
            return freightOrder;
        }

        public void setFreightOrder(Object freightOrder) {
            this.freightOrder = freightOrder;
        }

        public String getContractorName() {
            return contractorName;
        }

        public void setContractorName(String contractorName) {
            this.contractorName = contractorName;
        }

        public String getDriverName() {
            return driverName;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        public String getChiefDriverName() {
            return chiefDriverName;
        }

        public void setChiefDriverName(String chiefDriverName) {
            this.chiefDriverName = chiefDriverName;
        }

        public Object getCurUserId() {
            return curUserId;
        }

        public void setCurUserId(Object curUserId) {
            this.curUserId = curUserId;
        }

        public Object getCurSjId() {
            return curSjId;
        }

        public void setCurSjId(Object curSjId) {
            this.curSjId = curSjId;
        }

        public Object getCurQyId() {
            return curQyId;
        }

        public void setCurQyId(Object curQyId) {
            this.curQyId = curQyId;
        }

        public Object getParentCyOrderId() {
            return parentCyOrderId;
        }

        public void setParentCyOrderId(Object parentCyOrderId) {
            this.parentCyOrderId = parentCyOrderId;
        }

        public String getQsOrderNo() {
            return qsOrderNo;
        }

        public void setQsOrderNo(String qsOrderNo) {
            this.qsOrderNo = qsOrderNo;
        }

        public Object getSearchKey() {
            return searchKey;
        }

        public void setSearchKey(Object searchKey) {
            this.searchKey = searchKey;
        }

        /**
         * Sets only txAmount; every other field keeps its default. For example, new RowsBean(12.5)
         * gives getTxAmount() 12.5, getId() 0, getCommissionCharge() null and isChecked false.
         */
        public RowsBean(double txAmount) {
           this.txAmount=txAmount;
        }

        /**
         * Returns the constructor value unless setTxAmount has replaced it since.
         */
        public double getTxAmount() {
            return txAmount;
        }

        /**
         * Overwrites the constructor value with no check, so a negative or NaN amount is stored as
         * given.
         */
        public void setTxAmount(double txAmount) {
            this.txAmount = txAmount;
        }
    }
}
