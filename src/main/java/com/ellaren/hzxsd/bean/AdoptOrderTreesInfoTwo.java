/*
 * Holds one product row beneath an AdoptOrderTreesInfo order, as plain fields with getters and
 * setters.
 */
package com.ellaren.hzxsd.bean;

/**
 * One product of an adoption order: image, name, quantity, unit price and SKU values.
 */
public class AdoptOrderTreesInfoTwo {
    private String filePath;
    private String productName;
    /**
     * quantity and unitPrice are both text and no line total is kept, so a row total has to be
     * computed by parsing them; "2" and "3.50" give 7.00.
     */
    private String quantity;
    private String unitPrice;
    private String skuAttrValues;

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

    public String getSkuAttrValues() {
        return skuAttrValues;
    }

    public void setSkuAttrValues(String skuAttrValues) {
        this.skuAttrValues = skuAttrValues;
    }
}
