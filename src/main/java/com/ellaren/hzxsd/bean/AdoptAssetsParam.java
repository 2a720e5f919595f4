/*
 * Describes one adoption asset row: ids, product and standard details, price and quantity strings,
 * time strings, an image path and four Boolean flags, three of which drive delivery, consignment
 * and direct-sell buttons. The class only stores values. Deciding which buttons appear is left to
 * the code that sets the flags and the code that reads them.
 */
package com.ellaren.hzxsd.bean;

/**
 * 我的认种资产页面  的参数bean
 */

public class AdoptAssetsParam {
    /*认种预售id*/
    private String adoptionPresellId;
    /**
     * 是否提货中断
     */
    private Boolean continueRaise;


    /**
     * 主键ID
     */
    private String adoptionAssetsId;
    /**
     * 产品名称
     */
    private String productName;
    /**
     * 产品编码
     */
    private String productCode;
    /**
     * 认种预售类型
     */
    private String adoptionPresellType;
    /**
     * 规格名称
     */
    private String standardName;
    /**
     * 单价
     */
    private String unitPrice;
    /**
     * 持有数量
     */
    private String productNum;
    /**
     * 冻结数量
     */
    private String frozenNum;
    /**
     * 预计交割时间
     */
    private String deliveryTime;
    /**
     * 寄托开始时间
     */
    private String consignmentStartTime;
    /**
     * 寄托结束时间
     */
    private String consignmentEndTime;
    /**
     * 认种结束时间
     */
    private String adoptionEndTime;
    /**
     * 提货( true 显示 false 不显示)
     */
    private Boolean deliveryDisplayBotton;
    /**
     * 托管（true 显示 false 不显示）
     */
    private Boolean consignmentDisplayBotton;
    /**
     * 直接出售 （true 显示  false 不显示）
     */
    private Boolean directSellDisplayBotton;

    /*文件地址*/
    private String filePath;

    /**
     * adoptionPresellId and adoptionAssetsId are separate identifiers, and the class does not tie
     * one to the other.
     */
    public String getAdoptionPresellId() {
        return adoptionPresellId;
    }

    public void setAdoptionPresellId(String adoptionPresellId) {
        this.adoptionPresellId = adoptionPresellId;
    }

    /**
     * continueRaise is a Boolean wrapper, so it can be null. Unboxing it directly, as in if
     * (getContinueRaise()), throws NullPointerException on null, while
     * Boolean.TRUE.equals(getContinueRaise()) treats null as false.
     */
    public Boolean getContinueRaise() {
        return continueRaise;
    }

    public void setContinueRaise(Boolean continueRaise) {
        this.continueRaise = continueRaise;
    }

    public String getAdoptionAssetsId() {
        return adoptionAssetsId;
    }

    public void setAdoptionAssetsId(String adoptionAssetsId) {
        this.adoptionAssetsId = adoptionAssetsId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getAdoptionPresellType() {
        return adoptionPresellType;
    }

    public void setAdoptionPresellType(String adoptionPresellType) {
        this.adoptionPresellType = adoptionPresellType;
    }

    public String getStandardName() {
        return standardName;
    }

    public void setStandardName(String standardName) {
        this.standardName = standardName;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getProductNum() {
        return productNum;
    }

    public void setProductNum(String productNum) {
        this.productNum = productNum;
    }

    /**
     * frozenNum and productNum are kept apart, both as Strings. Any difference between them, such
     * as 10 held and 3 frozen giving 7, is for the caller to compute after parsing, since nothing
     * here subtracts them.
     */
    public String getFrozenNum() {
        return frozenNum;
    }

    public void setFrozenNum(String frozenNum) {
        this.frozenNum = frozenNum;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public String getConsignmentStartTime() {
        return consignmentStartTime;
    }

    public void setConsignmentStartTime(String consignmentStartTime) {
        this.consignmentStartTime = consignmentStartTime;
    }

    public String getConsignmentEndTime() {
        return consignmentEndTime;
    }

    public void setConsignmentEndTime(String consignmentEndTime) {
        this.consignmentEndTime = consignmentEndTime;
    }

    public String getAdoptionEndTime() {
        return adoptionEndTime;
    }

    public void setAdoptionEndTime(String adoptionEndTime) {
        this.adoptionEndTime = adoptionEndTime;
    }

    /**
     * The three Botton flags that start here are independent, so setting one neither clears nor
     * forces another and a row can report any mix. Each is a Boolean wrapper, so null is distinct
     * from false and needs its own handling when read.
     */
    public Boolean getDeliveryDisplayBotton() {
        return deliveryDisplayBotton;
    }

    public void setDeliveryDisplayBotton(Boolean deliveryDisplayBotton) {
        this.deliveryDisplayBotton = deliveryDisplayBotton;
    }

    public Boolean getConsignmentDisplayBotton() {
        return consignmentDisplayBotton;
    }

    public void setConsignmentDisplayBotton(Boolean consignmentDisplayBotton) {
        this.consignmentDisplayBotton = consignmentDisplayBotton;
    }

    public Boolean getDirectSellDisplayBotton() {
        return directSellDisplayBotton;
    }

    public void setDirectSellDisplayBotton(Boolean directSellDisplayBotton) {
        this.directSellDisplayBotton = directSellDisplayBotton;
    }

    /**
     * filePath is returned exactly as set, with no check of its form.
     */
    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
