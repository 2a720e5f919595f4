/*
 * Holds one product row as plain text fields whose getters and setters store and return values
 * unchanged. No field is parsed or checked, so prices stay strings and the type and buy-way codes
 * are text codes.
 */
package com.ellaren.hzxsd.bean;

/**
 * One product of a store's list. productType "2" is an integral product, priced in cloudMoney
 * (buyWay "1": points only, else points plus money); other products are priced in productPrice.
 */
public class ProductStoreParam {
    private String productId;
    private String productName;
    private String filePath;
    private String productType;
    /**
     * buyWay only counts for integral products. For example, productType "2" with buyWay "1" and
     * cloudMoney "500" is 500 points only. productType "1" with productPrice "9.90" is priced at
     * 9.90, and buyWay and cloudMoney play no part.
     */
    private String buyWay;
    private String cloudMoney;
    private String productPrice;
    private String storeName;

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

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getBuyWay() {
        return buyWay;
    }

    public void setBuyWay(String buyWay) {
        this.buyWay = buyWay;
    }

    public String getCloudMoney() {
        return cloudMoney;
    }

    public void setCloudMoney(String cloudMoney) {
        this.cloudMoney = cloudMoney;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }
}
