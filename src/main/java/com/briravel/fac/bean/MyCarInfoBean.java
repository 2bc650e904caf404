/*
 * Holds one vehicle's record as a mutable, Serializable object made only of String fields, so it
 * can be written into an Intent and rebuilt on the next screen. Every field starts null and is set
 * one at a time through its setter. Nothing is validated or converted, so numbers, dates and
 * status codes stay as the text they were given.
 */
package com.briravel.fac.bean;

import java.io.Serializable;

/**
 * A vehicle as the car screens hold it. It is filled by hand from the car list JSON (id,
 * carnumber, trailerDlysnumber, authstate, ...) and from the add-car form, and travels as the
 * "car" extra. authStatus: 1 认证中 2 已认证 3 认证失败.
 */
public class MyCarInfoBean implements Serializable {
    /**
     * Fixed at 1, so the serialized form keeps the same version id when fields change; without it
     * Java would compute the id from the class members, and any change to them would change it.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Identifier kept as text; nothing here checks that it is set, so it is null until setCarId
     * runs.
     */
    private String carId;
    private String carNo;
    /**
     * Independent of carNo; nothing ties the two together or requires this one to be set.
     */
    private String carTrailerNo;
    /**
     * A string code, so compare it with equals, e.g. "2".equals(getAuthStatus()); comparing it as
     * a number needs parsing first.
     */
    private String authStatus;
    /**
     * Both values are plain text as received and may stay null.
     */
    private String authTime;
    private String reason;
    private String carColor;
    /**
     * Seven image addresses, four without and three with the trailer prefix, each stored
     * independently; a missing image is just a null field.
     */
    private String xszImageUrl;
    private String xszBackImageUrl;
    private String xszscyImageUrl;
    private String dlyszImageUrl;
    private String trailerXszImageUrl;
    private String trailerXszBackImageUrl;
    private String trailerDlyszUrl;
    /**
     * The rest of the fields are details of the vehicle document, all strings: weights, sizes and
     * dates are not parsed or range checked here, so any unit or format conversion belongs to the
     * caller.
     */
    private String energyType;
    private String vehicleType;
    private String owner;
    private String useCharacter;
    private String vin;
    private String engineNo;
    private String registerDate;
    private String issueDate;
    private String seal;
    private String curbWeight;
    private String totalQuasiMass;
    private String loadQuality;
    private String totalMass;
    private String carLong;
    private String carWidth;
    private String carHeight;
    private String record;
    private String carClass;
    private String cardCode;
    private String issuingAuthority;
    private String startDate;
    private String endDate;

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getCarTrailerNo() {
        return carTrailerNo;
    }

    public void setCarTrailerNo(String carTrailerNo) {
        this.carTrailerNo = carTrailerNo;
    }

    public String getAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(String authStatus) {
        this.authStatus = authStatus;
    }

    public String getAuthTime() {
        return authTime;
    }

    public void setAuthTime(String authTime) {
        this.authTime = authTime;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getCarColor() {
        return carColor;
    }

    public void setCarColor(String carColor) {
        this.carColor = carColor;
    }

    /**
     * The image accessors are capitalised differently from their fields (XSZ, XSZSCY, DLYSZ), so
     * callers must use these exact spellings rather than ones built from the field names.
     */
    public String getXSZImageUrl() {
        return xszImageUrl;
    }

    public void setXSZImageUrl(String xszImageUrl) {
        this.xszImageUrl = xszImageUrl;
    }

    public String getXSZBackImageUrl() {
        return xszBackImageUrl;
    }

    public void setXSZBackImageUrl(String xszBackImageUrl) {
        this.xszBackImageUrl = xszBackImageUrl;
    }

    public String getXSZSCYImageUrl() {
        return xszscyImageUrl;
    }

    public void setXSZSCYImageUrl(String xszscyImageUrl) {
        this.xszscyImageUrl = xszscyImageUrl;
    }

    public String getDLYSZImageUrl() {
        return dlyszImageUrl;
    }

    public void setDLYSZImageUrl(String dlyszImageUrl) {
        this.dlyszImageUrl = dlyszImageUrl;
    }

    public String getTrailerXSZImageUrl() {
        return trailerXszImageUrl;
    }

    public void setTrailerXSZImageUrl(String trailerXszImageUrl) {
        this.trailerXszImageUrl = trailerXszImageUrl;
    }

    /**
     * Getter and setter share the URl spelling, so renaming one means renaming the other and every
     * caller with it.
     */
    public String getTrailerXSZBackImageURl() {
        return trailerXszBackImageUrl;
    }

    public void setTrailerXSZBackImageURl(String trailerXszBackImageUrl) {
        this.trailerXszBackImageUrl = trailerXszBackImageUrl;
    }

    /**
     * Unlike the other image accessors this pair has no Image in its name, though it reads and
     * writes trailerDlyszUrl.
     */
    public String getTrailerDLYSZUrl() {
        return trailerDlyszUrl;
    }

    public void setTrailerDLYSZUrl(String trailerDlyszUrl) {
        this.trailerDlyszUrl = trailerDlyszUrl;
    }

    public String getEnergyType() {
        return energyType;
    }

    public void setEnergyType(String energyType) {
        this.energyType = energyType;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getUseCharacter() {
        return useCharacter;
    }

    public void setUseCharacter(String useCharacter) {
        this.useCharacter = useCharacter;
    }

    /**
     * Stored as given; its length and characters are not checked.
     */
    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getEngineNo() {
        return engineNo;
    }

    public void setEngineNo(String engineNo) {
        this.engineNo = engineNo;
    }

    public String getRegisterDate() {
        return registerDate;
    }

    public void setRegisterDate(String registerDate) {
        this.registerDate = registerDate;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    public String getSeal() {
        return seal;
    }

    public void setSeal(String seal) {
        this.seal = seal;
    }

    /**
     * The weight and mass accessors pass text through unchanged, so "1.5" and "1500" are both kept
     * as written with no unit attached.
     */
    public String getCurbWeight() {
        return curbWeight;
    }

    public void setCurbWeight(String curbWeight) {
        this.curbWeight = curbWeight;
    }

    public String getTotalQuasiMass() {
        return totalQuasiMass;
    }

    public void setTotalQuasiMass(String totalQuasiMass) {
        this.totalQuasiMass = totalQuasiMass;
    }

    public String getLoadQuality() {
        return loadQuality;
    }

    public void setLoadQuality(String loadQuality) {
        this.loadQuality = loadQuality;
    }

    public String getTotalMass() {
        return totalMass;
    }

    public void setTotalMass(String totalMass) {
        this.totalMass = totalMass;
    }

    /**
     * Length, width and height are separate strings; no accessor combines them or checks that they
     * are present together.
     */
    public String getCarLong() {
        return carLong;
    }

    public void setCarLong(String carLong) {
        this.carLong = carLong;
    }

    public String getCarWidth() {
        return carWidth;
    }

    public void setCarWidth(String carWidth) {
        this.carWidth = carWidth;
    }

    public String getCarHeight() {
        return carHeight;
    }

    public void setCarHeight(String carHeight) {
        this.carHeight = carHeight;
    }

    public String getRecord() {
        return record;
    }

    public void setRecord(String record) {
        this.record = record;
    }

    public String getCarClass() {
        return carClass;
    }

    public void setCarClass(String carClass) {
        this.carClass = carClass;
    }

    public String getCardCode() {
        return cardCode;
    }

    public void setCardCode(String cardCode) {
        this.cardCode = cardCode;
    }

    public String getIssuingAuthority() {
        return issuingAuthority;
    }

    public void setIssuingAuthority(String issuingAuthority) {
        this.issuingAuthority = issuingAuthority;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    /**
     * Stores the value without checks; startDate and endDate are never compared here, so an end
     * before a start is kept as given.
     */
    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
}
