/*
 * One type serves both levels of the order confirmation: a store entry uses custId, custName,
 * storeName and shoppingCartViewVoList, and an item entry uses the product, SKU and stock fields.
 * Nothing here enforces which fields belong to which level, so a reader has to know which level it
 * holds.
 */
package com.ellaren.hzxsd.bean;

import java.util.List;

/**
 * One store of the adoption order confirmation (storeName, custName and its items in
 * shoppingCartViewVoList) or one item of it (product, SKU, price, number and total).
 */
public class AdoptOrderInfo {
    private String custId;
    private String custName;
    private String storeName;
    /**
     * Holds the same type as its owner, so the structure can nest; code walking it should expect
     * null here, which is the value until the setter runs.
     */
    private List<AdoptOrderInfo> shoppingCartViewVoList;
    private String filePath;
    private String productName;
    private String skuName;
    private String stockPrice;
    private String stockNum;
    /**
     * Stored apart from stockPrice and stockNum, and nothing in this class computes it from them,
     * so the three can disagree: a price of "2.00" and a number of "3" do not make this field
     * "6.00" unless it is set that way.
     */
    private String stockTotlePrice;

    public String getCustId() {
        return custId;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public List<AdoptOrderInfo> getShoppingCartViewVoList() {
        return shoppingCartViewVoList;
    }

    public void setShoppingCartViewVoList(List<AdoptOrderInfo> shoppingCartViewVoList) {
        this.shoppingCartViewVoList = shoppingCartViewVoList;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public String getStockPrice() {
        return stockPrice;
    }

    public void setStockPrice(String stockPrice) {
        this.stockPrice = stockPrice;
    }

    public String getStockNum() {
        return stockNum;
    }

    public void setStockNum(String stockNum) {
        this.stockNum = stockNum;
    }

    public String getStockTotlePrice() {
        return stockTotlePrice;
    }

    public void setStockTotlePrice(String stockTotlePrice) {
        this.stockTotlePrice = stockTotlePrice;
    }
}
