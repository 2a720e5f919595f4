/*
 * Holds the adoption and presale details of one product as private fields behind getters and
 * setters. The auction start and end times and the output quantity are longs that read 0 when
 * unset. Every other field, including operTime, the bond ratio and the effective days, is a string
 * that stays null until set. Callers reach this object through TreesProDetailBean's inner param as
 * adoptionPresellViewVo.
 */
package com.ellaren.hzxsd.bean;

public class TreesProDetailAdoption {
    /**
     * Customer id as a string; nothing in this class ties it to any other field.
     */
    private String custId;
    //商品编码
    private String productCode;
    //协议描述
    private String agreementDesc;
    //保证金比例
    private String bondRatio;
    //拍卖结束时间
    private long auctionEndTime;
    //拍卖开始时间
    private long auctionStartTime;
    //产出数量
    private long outputQuantity;
    //产出单位
    private String outputUnitValue;
    //有效期天数
    private String effectiveDays;
    //报价范围
    private String quotationRange;
    //协助管护人姓名
    private String maintainName;
    //照片路径
    private String maintainImage;
    //认养方式
    private String adoptionWay;
    //认养期类型
    private String adoptionPresellType;
    /**
     * Kept as a string even though the auction times are longs, so comparing it with them needs a
     * conversion by the caller.
     */
    private String operTime;

    public String getOperTime() {
        return operTime;
    }

    public void setOperTime(String operTime) {
        this.operTime = operTime;
    }

    public String getMaintainImage() {
        return maintainImage;
    }

    public void setMaintainImage(String maintainImage) {
        this.maintainImage = maintainImage;
    }

    public String getCustId() {
        return custId;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public String getQuotationRange() {
        return quotationRange;
    }

    public void setQuotationRange(String quotationRange) {
        this.quotationRange = quotationRange;
    }

    public String getAgreementDesc() {
        return agreementDesc;
    }

    public void setAgreementDesc(String agreementDesc) {
        this.agreementDesc = agreementDesc;
    }

    public String getBondRatio() {
        return bondRatio;
    }

    public void setBondRatio(String bondRatio) {
        this.bondRatio = bondRatio;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    /**
     * Returns the raw long; a 0 means it was never set, and this class fixes no unit for it.
     */
    public long getAuctionEndTime() {
        return auctionEndTime;
    }

    public void setAuctionEndTime(long auctionEndTime) {
        this.auctionEndTime = auctionEndTime;
    }

    public long getAuctionStartTime() {
        return auctionStartTime;
    }

    public void setAuctionStartTime(long auctionStartTime) {
        this.auctionStartTime = auctionStartTime;
    }

    /**
     * Holds only the number; the unit is stored separately in outputUnitValue, so both getters are
     * needed to show an amount.
     */
    public long getOutputQuantity() {
        return outputQuantity;
    }

    public void setOutputQuantity(long outputQuantity) {
        this.outputQuantity = outputQuantity;
    }

    public String getOutputUnitValue() {
        return outputUnitValue;
    }

    public void setOutputUnitValue(String outputUnitValue) {
        this.outputUnitValue = outputUnitValue;
    }

    /**
     * Days are stored as a string, so callers must parse the value before doing date arithmetic
     * and must handle null when it is unset.
     */
    public String getEffectiveDays() {
        return effectiveDays;
    }

    public void setEffectiveDays(String effectiveDays) {
        this.effectiveDays = effectiveDays;
    }

    public String getMaintainName() {
        return maintainName;
    }

    public void setMaintainName(String maintainName) {
        this.maintainName = maintainName;
    }

    public String getAdoptionWay() {
        return adoptionWay;
    }

    public void setAdoptionWay(String adoptionWay) {
        this.adoptionWay = adoptionWay;
    }

    public String getAdoptionPresellType() {
        return adoptionPresellType;
    }

    public void setAdoptionPresellType(String adoptionPresellType) {
        this.adoptionPresellType = adoptionPresellType;
    }
}
