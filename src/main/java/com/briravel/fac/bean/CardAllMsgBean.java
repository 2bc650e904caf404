/*
 * Holds the text fields and image strings for seven document groups as one serializable object,
 * plus two stand-alone type and smrzType strings. Each group is marked by a Chinese heading and a
 * field prefix: sfz, jsz, zgz, xsz, xszTrailer, yyz and yyzTrailer. Every field is a String that
 * starts out null and is read and written only through its plain getter and setter. There is no
 * parsing, trimming or validation, so dates, numbers and status values come back exactly as the
 * caller set them. Nothing links one group to another, and no method depends on any other, so
 * calls can come in any order.
 */
package com.briravel.fac.bean;

import java.io.Serializable;

/**
 * The class declares no serialVersionUID, so Java computes one from the class shape. Adding,
 * removing or retyping any field below changes that value, and objects serialized before the
 * change will not read back.
 */
public class CardAllMsgBean implements Serializable {
    /**
     * 身份证
     */
    private String sfzName;
    /**
     * sfz values are stored verbatim, and sfzDateStart and sfzDateEnd are never compared, so an
     * end date before the start date is kept as given.
     */
    private String sfzAddress;
    private String sfzID;
    private String sfzDateStart;
    private String sfzDateEnd;
    private String sfzFrontImg;
    private String sfzBackImg;
    private String sfzReason;
    private String sfzType;
    /**
     * 驾驶证
     */
    private String jszFrontImg;
    /**
     * The jsz group has both a front and a back image string, and it has no document-number field
     * of its own, unlike zgz with zgzNum.
     */
    private String jszBackImg;
    private String jszName;
    private String jszDateStart;
    private String jszDateEnd;
    private String jszGov;
    private String jszReason;
    private String jszType;
    /**
     * 资格证
     */
    private String zgzName;
    /**
     * The zgz group has a single image, zgzFrontImg, with no back-image counterpart. zgzNum is
     * kept as text, so leading zeros or letters survive unchanged.
     */
    private String zgzNum;
    private String zgzDateStart;
    private String zgzDateEnd;
    private String zgzFrontImg;
    private String zgzReason;
    private String zgzType;
    /**
     * 行驶证
     */
    private String xszFrontImg;
    /**
     * The xsz group carries three separate date strings (register, get and enable), which the
     * class neither orders nor checks against each other.
     */
    private String xszBackImg;
    private String xszCarNo;
    private String xszRegisterDate;
    private String xszGetDate;
    private String xszEnableDate;
    private String xszReason;
    private String xszType;
    /**
     * 挂车行驶证
     */
    private String xszTrailerFrontImg;
    /**
     * The xszTrailer group mirrors the xsz group one field for one field, with the Trailer infix
     * in each name. The two sets share no storage, so setting xszCarNo leaves xszTrailerCarNo
     * untouched.
     */
    private String xszTrailerBackImg;
    private String xszTrailerCarNo;
    private String xszTrailerRegisterDate;
    private String xszTrailerGetDate;
    private String xszTrailerEnableDate;
    private String xszTrailerReason;
    private String xszTrailerType;
    /**
     * 运营证
     */
    private String yyzImg;
    /**
     * The yyz group uses one image field, yyzImg, rather than front and back. It holds three
     * identifier strings, yyzCarNo, yyzRoadNo and yyzAllowNo, and none of them is checked against
     * xszCarNo.
     */
    private String yyzCarNo;
    private String yyzRoadNo;
    private String yyzAllowNo;
    private String yyzGov;
    private String yyzDateStart;
    private String yyzDateEnd;
    private String yyzReason;
    private String yyzType;
    /**
     * 挂车运营证
     */
    private String yyzTrailerImg;
    /**
     * yyzTrailer repeats every yyz field with the Trailer infix, in the same order, and is stored
     * apart from its base group.
     */
    private String yyzTrailerCarNo;
    private String yyzTrailerRoadNo;
    private String yyzTrailerAllowNo;
    private String yyzTrailerGov;
    private String yyzTrailerDateStart;
    private String yyzTrailerDateEnd;
    private String yyzTrailerReason;
    private String yyzTrailerType;
    /**
     * type and smrzType sit outside every headed group, and this class defines no allowed values
     * for either.
     */
    private String type;

    /**
     * These accessors come before the smrzType field they use. Java resolves instance fields
     * regardless of declaration order, so the pair behaves like any other.
     */
    public String getSmrzType() {
        return smrzType;
    }

    public void setSmrzType(String smrzType) {
        this.smrzType = smrzType;
    }

    /**
     * smrzType starts as null like the rest, and nothing in the class ties it to the per-group
     * ...Type fields.
     */
    private String smrzType;

    /**
     * getType and setType touch only the ungrouped type field; they never read or change sfzType,
     * jszType or the other group type fields.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Accessor order does not follow field order. The xszTrailer and yyzTrailer pairs come first,
     * and every group's ...Type pair is gathered at the end of the class.
     */
    public String getXszTrailerFrontImg() {
        return xszTrailerFrontImg;
    }

    public void setXszTrailerFrontImg(String xszTrailerFrontImg) {
        this.xszTrailerFrontImg = xszTrailerFrontImg;
    }

    public String getXszTrailerBackImg() {
        return xszTrailerBackImg;
    }

    public void setXszTrailerBackImg(String xszTrailerBackImg) {
        this.xszTrailerBackImg = xszTrailerBackImg;
    }

    public String getXszTrailerCarNo() {
        return xszTrailerCarNo;
    }

    public void setXszTrailerCarNo(String xszTrailerCarNo) {
        this.xszTrailerCarNo = xszTrailerCarNo;
    }

    public String getXszTrailerRegisterDate() {
        return xszTrailerRegisterDate;
    }

    public void setXszTrailerRegisterDate(String xszTrailerRegisterDate) {
        this.xszTrailerRegisterDate = xszTrailerRegisterDate;
    }

    public String getXszTrailerGetDate() {
        return xszTrailerGetDate;
    }

    public void setXszTrailerGetDate(String xszTrailerGetDate) {
        this.xszTrailerGetDate = xszTrailerGetDate;
    }

    public String getXszTrailerEnableDate() {
        return xszTrailerEnableDate;
    }

    public void setXszTrailerEnableDate(String xszTrailerEnableDate) {
        this.xszTrailerEnableDate = xszTrailerEnableDate;
    }

    public String getXszTrailerReason() {
        return xszTrailerReason;
    }

    public void setXszTrailerReason(String xszTrailerReason) {
        this.xszTrailerReason = xszTrailerReason;
    }

    /**
     * No getter or setter copies or normalizes its value. A setter given null clears the field,
     * and the matching getter then returns null.
     */
    public String getYyzTrailerImg() {
        return yyzTrailerImg;
    }

    public void setYyzTrailerImg(String yyzTrailerImg) {
        this.yyzTrailerImg = yyzTrailerImg;
    }

    public String getYyzTrailerCarNo() {
        return yyzTrailerCarNo;
    }

    public void setYyzTrailerCarNo(String yyzTrailerCarNo) {
        this.yyzTrailerCarNo = yyzTrailerCarNo;
    }

    public String getYyzTrailerRoadNo() {
        return yyzTrailerRoadNo;
    }

    public void setYyzTrailerRoadNo(String yyzTrailerRoadNo) {
        this.yyzTrailerRoadNo = yyzTrailerRoadNo;
    }

    public String getYyzTrailerAllowNo() {
        return yyzTrailerAllowNo;
    }

    public void setYyzTrailerAllowNo(String yyzTrailerAllowNo) {
        this.yyzTrailerAllowNo = yyzTrailerAllowNo;
    }

    public String getYyzTrailerGov() {
        return yyzTrailerGov;
    }

    public void setYyzTrailerGov(String yyzTrailerGov) {
        this.yyzTrailerGov = yyzTrailerGov;
    }

    public String getYyzTrailerDateStart() {
        return yyzTrailerDateStart;
    }

    public void setYyzTrailerDateStart(String yyzTrailerDateStart) {
        this.yyzTrailerDateStart = yyzTrailerDateStart;
    }

    public String getYyzTrailerDateEnd() {
        return yyzTrailerDateEnd;
    }

    public void setYyzTrailerDateEnd(String yyzTrailerDateEnd) {
        this.yyzTrailerDateEnd = yyzTrailerDateEnd;
    }

    public String getYyzTrailerReason() {
        return yyzTrailerReason;
    }

    public void setYyzTrailerReason(String yyzTrailerReason) {
        this.yyzTrailerReason = yyzTrailerReason;
    }

    /**
     * The sfz accessors start here. sfzType's pair is not among them; it sits with the other type
     * accessors near the end.
     */
    public String getSfzName() {
        return sfzName;
    }

    public void setSfzName(String sfzName) {
        this.sfzName = sfzName;
    }

    public String getSfzAddress() {
        return sfzAddress;
    }

    public void setSfzAddress(String sfzAddress) {
        this.sfzAddress = sfzAddress;
    }

    public String getSfzID() {
        return sfzID;
    }

    public void setSfzID(String sfzID) {
        this.sfzID = sfzID;
    }

    public String getSfzDateStart() {
        return sfzDateStart;
    }

    public void setSfzDateStart(String sfzDateStart) {
        this.sfzDateStart = sfzDateStart;
    }

    public String getSfzDateEnd() {
        return sfzDateEnd;
    }

    public void setSfzDateEnd(String sfzDateEnd) {
        this.sfzDateEnd = sfzDateEnd;
    }

    public String getSfzFrontImg() {
        return sfzFrontImg;
    }

    public void setSfzFrontImg(String sfzFrontImg) {
        this.sfzFrontImg = sfzFrontImg;
    }

    public String getSfzBackImg() {
        return sfzBackImg;
    }

    public void setSfzBackImg(String sfzBackImg) {
        this.sfzBackImg = sfzBackImg;
    }

    public String getSfzReason() {
        return sfzReason;
    }

    public void setSfzReason(String sfzReason) {
        this.sfzReason = sfzReason;
    }

    /**
     * jsz accessors. As with sfz, jszType's pair is kept with the type accessors at the end.
     */
    public String getJszFrontImg() {
        return jszFrontImg;
    }

    public void setJszFrontImg(String jszFrontImg) {
        this.jszFrontImg = jszFrontImg;
    }

    public String getJszBackImg() {
        return jszBackImg;
    }

    public void setJszBackImg(String jszBackImg) {
        this.jszBackImg = jszBackImg;
    }

    public String getJszName() {
        return jszName;
    }

    public void setJszName(String jszName) {
        this.jszName = jszName;
    }

    public String getJszDateStart() {
        return jszDateStart;
    }

    public void setJszDateStart(String jszDateStart) {
        this.jszDateStart = jszDateStart;
    }

    public String getJszDateEnd() {
        return jszDateEnd;
    }

    public void setJszDateEnd(String jszDateEnd) {
        this.jszDateEnd = jszDateEnd;
    }

    public String getJszGov() {
        return jszGov;
    }

    public void setJszGov(String jszGov) {
        this.jszGov = jszGov;
    }

    public String getJszReason() {
        return jszReason;
    }

    public void setJszReason(String jszReason) {
        this.jszReason = jszReason;
    }

    /**
     * The six zgz pairs here cover every zgz field except zgzType, whose pair appears further
     * down.
     */
    public String getZgzName() {
        return zgzName;
    }

    public void setZgzName(String zgzName) {
        this.zgzName = zgzName;
    }

    public String getZgzNum() {
        return zgzNum;
    }

    public void setZgzNum(String zgzNum) {
        this.zgzNum = zgzNum;
    }

    public String getZgzDateStart() {
        return zgzDateStart;
    }

    public void setZgzDateStart(String zgzDateStart) {
        this.zgzDateStart = zgzDateStart;
    }

    public String getZgzDateEnd() {
        return zgzDateEnd;
    }

    public void setZgzDateEnd(String zgzDateEnd) {
        this.zgzDateEnd = zgzDateEnd;
    }

    public String getZgzFrontImg() {
        return zgzFrontImg;
    }

    public void setZgzFrontImg(String zgzFrontImg) {
        this.zgzFrontImg = zgzFrontImg;
    }

    public String getZgzReason() {
        return zgzReason;
    }

    public void setZgzReason(String zgzReason) {
        this.zgzReason = zgzReason;
    }

    /**
     * The xsz pairs here cover only the base xsz fields; their Trailer counterparts appear
     * earlier, right after getType.
     */
    public String getXszFrontImg() {
        return xszFrontImg;
    }

    public void setXszFrontImg(String xszFrontImg) {
        this.xszFrontImg = xszFrontImg;
    }

    public String getXszBackImg() {
        return xszBackImg;
    }

    public void setXszBackImg(String xszBackImg) {
        this.xszBackImg = xszBackImg;
    }

    public String getXszCarNo() {
        return xszCarNo;
    }

    public void setXszCarNo(String xszCarNo) {
        this.xszCarNo = xszCarNo;
    }

    public String getXszRegisterDate() {
        return xszRegisterDate;
    }

    public void setXszRegisterDate(String xszRegisterDate) {
        this.xszRegisterDate = xszRegisterDate;
    }

    public String getXszGetDate() {
        return xszGetDate;
    }

    public void setXszGetDate(String xszGetDate) {
        this.xszGetDate = xszGetDate;
    }

    public String getXszEnableDate() {
        return xszEnableDate;
    }

    public void setXszEnableDate(String xszEnableDate) {
        this.xszEnableDate = xszEnableDate;
    }

    public String getXszReason() {
        return xszReason;
    }

    public void setXszReason(String xszReason) {
        this.xszReason = xszReason;
    }

    /**
     * Base yyz pairs. The yyzTrailer equivalents sit earlier, and yyzType is with the other type
     * pairs below.
     */
    public String getYyzImg() {
        return yyzImg;
    }

    public void setYyzImg(String yyzImg) {
        this.yyzImg = yyzImg;
    }

    public String getYyzCarNo() {
        return yyzCarNo;
    }

    public void setYyzCarNo(String yyzCarNo) {
        this.yyzCarNo = yyzCarNo;
    }

    public String getYyzRoadNo() {
        return yyzRoadNo;
    }

    public void setYyzRoadNo(String yyzRoadNo) {
        this.yyzRoadNo = yyzRoadNo;
    }

    public String getYyzAllowNo() {
        return yyzAllowNo;
    }

    public void setYyzAllowNo(String yyzAllowNo) {
        this.yyzAllowNo = yyzAllowNo;
    }

    public String getYyzGov() {
        return yyzGov;
    }

    public void setYyzGov(String yyzGov) {
        this.yyzGov = yyzGov;
    }

    public String getYyzDateStart() {
        return yyzDateStart;
    }

    public void setYyzDateStart(String yyzDateStart) {
        this.yyzDateStart = yyzDateStart;
    }

    public String getYyzDateEnd() {
        return yyzDateEnd;
    }

    public void setYyzDateEnd(String yyzDateEnd) {
        this.yyzDateEnd = yyzDateEnd;
    }

    public String getYyzReason() {
        return yyzReason;
    }

    public void setYyzReason(String yyzReason) {
        this.yyzReason = yyzReason;
    }

    /**
     * The seven per-group Type pairs are collected here, one for each headed group, in the same
     * order as the headings.
     */
    public String getSfzType() {
        return sfzType;
    }

    public void setSfzType(String sfzType) {
        this.sfzType = sfzType;
    }

    public String getJszType() {
        return jszType;
    }

    public void setJszType(String jszType) {
        this.jszType = jszType;
    }

    public String getZgzType() {
        return zgzType;
    }

    public void setZgzType(String zgzType) {
        this.zgzType = zgzType;
    }

    public String getXszType() {
        return xszType;
    }

    public void setXszType(String xszType) {
        this.xszType = xszType;
    }

    public String getXszTrailerType() {
        return xszTrailerType;
    }

    public void setXszTrailerType(String xszTrailerType) {
        this.xszTrailerType = xszTrailerType;
    }

    public String getYyzType() {
        return yyzType;
    }

    public void setYyzType(String yyzType) {
        this.yyzType = yyzType;
    }

    public String getYyzTrailerType() {
        return yyzTrailerType;
    }

    public void setYyzTrailerType(String yyzTrailerType) {
        this.yyzTrailerType = yyzTrailerType;
    }
}
