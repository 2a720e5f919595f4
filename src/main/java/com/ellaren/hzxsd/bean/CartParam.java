/*
 * Holds one cart line: image path, stock name and id, sku name, product and stock counts, stock
 * price, trade id and a proState flag. Fields are public and also have accessors, so they can be
 * changed either way. Counts and price are Strings that callers must parse.
 */
package com.ellaren.hzxsd.bean;

public class CartParam {
    public String filePath;
    public String stockName;
    public String stockId;
    public String skuName;
    public String productNum;
    /**
     * A boxed Boolean initialised to false, so a new line is not null. Setting null through
     * setProState and then unboxing the value would throw a NullPointerException.
     */
    public Boolean proState = false;
    public String stockNum;
    public String stockPrice;
    public String tradeId;


    public String getTradeId() {
        return tradeId;
    }

    public void setTradeId(String tradeId) {
        this.tradeId = tradeId;
    }

    public String getStockNum() {
        return stockNum;
    }

    public void setStockNum(String stockNum) {
        this.stockNum = stockNum;
    }

    public String getStockPrice() {
        return stockPrice;
    }

    public void setStockPrice(String stockPrice) {
        this.stockPrice = stockPrice;
    }

    public String getStockId() {
        return stockId;
    }

    public void setStockId(String stockId) {
        this.stockId = stockId;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getStockName() {
        return stockName;
    }

    public void setStockName(String stockName) {
        this.stockName = stockName;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public String getProductNum() {
        return productNum;
    }

    public void setProductNum(String productNum) {
        this.productNum = productNum;
    }

    public Boolean getProState() {
        return proState;
    }

    public void setProState(Boolean proState) {
        this.proState = proState;
    }
}
