/*
 * Carries the product block of the adoption detail reply as eight string fields with a getter and
 * setter each. Values pass through untouched, so numbers such as price and stock arrive as text.
 */
package com.ellaren.hzxsd.bean;

/**
 * The product part of the adoption product detail (adoptiondetail productViewVo): name, price,
 * stock, site, class and description.
 */
public class TreesProDetailName {
    private String productId;
    private String productName;
    /**
     * A short summary, held apart from the full text in productDesc.
     */
    private String productAbstract;
    /**
     * The price as text; it must be parsed before any arithmetic, e.g. "12.50" times 2 gives
     * 25.00.
     */
    private String productPrice;
    /**
     * The stock as text; it must be parsed before it can be compared with a wanted quantity, and
     * null or empty text cannot be parsed.
     */
    private String num;
    private String productSite;
    private String className;
    private String productDesc;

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

    public String getProductAbstract() {
        return productAbstract;
    }

    public void setProductAbstract(String productAbstract) {
        this.productAbstract = productAbstract;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getProductSite() {
        return productSite;
    }

    public void setProductSite(String productSite) {
        this.productSite = productSite;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }
}
