package com.ellaren.hzxsd.bean;

import java.io.Serializable;

/**
 * One product line of an order, as order lists, order details and returns give it. Serializable,
 * as it travels inside OrderInfo and alone to the evaluation screen (the "proInfo" extra).
 * ordDetailId is the line's id; quantity, unitPrice, orderPrice (the line's sum), payAmount
 * (what was paid for it), point and carbonIntegralNum (points, for integral orders) are numbers as
 * text; returnNum and returnPrice are filled for the lines of a return; isEvaluate "2" means not
 * evaluated yet; salesType is the product type sent with an evaluation.
 */
public class ProDetail implements Serializable {
    private static final long serialVersionUID = 1L;

    private String ordDetailId;
    private String productId;
    private String productName;
    private String filePath;
    private String skuCode;
    private String skuAttrValues;
    private String salesType;
    private String quantity;
    private String unitPrice;
    private String orderPrice;
    private String payAmount;
    private String point;
    private String carbonIntegralNum;
    private String returnNum;
    private String returnPrice;
    private String isEvaluate;

    public String getOrdDetailId() {
        return ordDetailId;
    }

    public void setOrdDetailId(String ordDetailId) {
        this.ordDetailId = ordDetailId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public String getSkuAttrValues() {
        return skuAttrValues;
    }

    public void setSkuAttrValues(String skuAttrValues) {
        this.skuAttrValues = skuAttrValues;
    }

    public String getSalesType() {
        return salesType;
    }

    public void setSalesType(String salesType) {
        this.salesType = salesType;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(String orderPrice) {
        this.orderPrice = orderPrice;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public String getCarbonIntegralNum() {
        return carbonIntegralNum;
    }

    public void setCarbonIntegralNum(String carbonIntegralNum) {
        this.carbonIntegralNum = carbonIntegralNum;
    }

    public String getReturnNum() {
        return returnNum;
    }

    public void setReturnNum(String returnNum) {
        this.returnNum = returnNum;
    }

    public String getReturnPrice() {
        return returnPrice;
    }

    public void setReturnPrice(String returnPrice) {
        this.returnPrice = returnPrice;
    }

    public String getIsEvaluate() {
        return isEvaluate;
    }

    public void setIsEvaluate(String isEvaluate) {
        this.isEvaluate = isEvaluate;
    }
}
