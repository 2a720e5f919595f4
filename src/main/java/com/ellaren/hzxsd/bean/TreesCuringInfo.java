/*
 * Describes one adoption row of the curing list with seven string fields and a getter and setter
 * for each; nothing here parses or checks a value.
 */
package com.ellaren.hzxsd.bean;

/**
 * One adoption of my curing list: product image (imgUrl + filePath), name, class path ("A->B->C"),
 * price and number.
 */
public class TreesCuringInfo {
    private String adoptionPresellId;
    /**
     * The address prefix; the full image address is imgUrl followed by filePath, e.g. "prefix/"
     * plus "a/1.jpg" gives "prefix/a/1.jpg".
     */
    private String imgUrl;
    private String filePath;
    private String productName;
    /**
     * One string with "->" between levels; splitting on that token gives each level, e.g. three
     * levels from "A->B->C".
     */
    private String className;
    /**
     * Price and number stay text; parse them before any arithmetic, and expect null if the reply
     * omits them.
     */
    private String productPrice;
    private String num;

    public String getAdoptionPresellId() {
        return adoptionPresellId;
    }

    public void setAdoptionPresellId(String adoptionPresellId) {
        this.adoptionPresellId = adoptionPresellId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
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

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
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
}
