/*
 * Parameter object describing one held product for a consignment action: its identity, standard,
 * type, quantities, price and a series of time strings. All twelve fields are Strings with direct
 * getters and setters. Times and numbers therefore arrive and leave as text, with no parsing or
 * range checks.
 */
package com.ellaren.hzxsd.bean;

/**
 *参数bean
 */

public class AdoptAssetsConsignmentParam {

    /**
     * 产品编号
     */
    private String productCode;
    /**
     * 产品名称
     */
    private String productName;
    /**
     * 持有数量
     */
    private String userNum;
    /**
     * 产品规格Id
     */
    private String standardId;
    /**
     * 认种预售类型
     */
    private String adoptionPresellType;
    /**
     * 产品规格名称
     */
    private String standardName;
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
     * 单价
     */
    private String unitPrice;
    /**
     * 产品数量
     */
    private String productNum;
    /**
     * 认种结束时间
     */
    private String adoptionEndTime;

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    /**
     * userNum and productNum are separate fields and the class does not relate them. A caller that
     * compares a held count with a product count must read both and parse them.
     */
    public String getUserNum() {
        return userNum;
    }

    public void setUserNum(String userNum) {
        this.userNum = userNum;
    }

    public String getStandardId() {
        return standardId;
    }

    public void setStandardId(String standardId) {
        this.standardId = standardId;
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

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    /**
     * The consignment start and end times are independent strings. Nothing here checks that the
     * start comes before the end, or that either falls before deliveryTime.
     */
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

    /**
     * unitPrice is text, so any total must be computed by the caller after parsing. For example,
     * "12.50" and a quantity of "4" give 50.00 only once both are converted to numbers.
     */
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

    public String getAdoptionEndTime() {
        return adoptionEndTime;
    }

    public void setAdoptionEndTime(String adoptionEndTime) {
        this.adoptionEndTime = adoptionEndTime;
    }
}
