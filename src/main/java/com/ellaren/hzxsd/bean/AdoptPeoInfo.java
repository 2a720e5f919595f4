/*
 * Describes one product open for adoption: identifiers, name, category and origin, an image path,
 * start and end time strings, an output quantity, a day count, and a maintain name and icon. It
 * implements Serializable so an instance can be passed whole through Java serialization. All
 * thirteen fields are Strings, which serialize without extra work.
 */
package com.ellaren.hzxsd.bean;

import java.io.Serializable;

/**
 * Java derives the serialization version from the class shape here. Adding, removing or retyping a
 * field changes that version, and copies serialized before the change will not read back.
 */
public class AdoptPeoInfo implements Serializable {

    private String productId; //产品ID
    private String productCode;//产品编码
    private String filePath;//文件地址
    private String productName;//产品名称
    /**
     * The adoption start and end times are kept as text, and nothing here checks their order or
     * format. Comparing them requires the caller to parse both.
     */
    private String adoptionStartTime;//	认种开始时间
    private String adoptionEndTime;//	认种结束时间
    private String className;//商品类名
    private String productSite;//	产地
    /**
     * adoptionPresellId is independent of productId, and the class does not derive either one from
     * the other.
     */
    private String adoptionPresellId;
    /**
     * 产量（顿/年）
     */
    private String outputQuantity;
    /**
     * 活动天数
     */
    private String effectiveDays;
    /**
     * 保全名称
     */
    private String maintainName;
    /**
     * 保全图标
     */
    private String maintainImage;

    public String getAdoptionPresellId() {
        return adoptionPresellId;
    }

    public void setAdoptionPresellId(String adoptionPresellId) {
        this.adoptionPresellId = adoptionPresellId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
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

    public String getAdoptionStartTime() {
        return adoptionStartTime;
    }

    public void setAdoptionStartTime(String adoptionStartTime) {
        this.adoptionStartTime = adoptionStartTime;
    }

    public String getAdoptionEndTime() {
        return adoptionEndTime;
    }

    public void setAdoptionEndTime(String adoptionEndTime) {
        this.adoptionEndTime = adoptionEndTime;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getProductSite() {
        return productSite;
    }

    public void setProductSite(String productSite) {
        this.productSite = productSite;
    }

    public String getOutputQuantity() {
        return outputQuantity;
    }

    public void setOutputQuantity(String outputQuantity) {
        this.outputQuantity = outputQuantity;
    }

    /**
     * effectiveDays is a String, so a value like "30" must be parsed before any date arithmetic.
     * Null or non-numeric text has to be handled at that point.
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

    public String getMaintainImage() {
        return maintainImage;
    }

    public void setMaintainImage(String maintainImage) {
        this.maintainImage = maintainImage;
    }
}
