/*
 * Represents one price option, made of price, name, value and id strings plus an isSelect flag.
 * The only constructor sets all five at once, and no no-argument constructor exists.
 */
package com.ellaren.hzxsd.bean;

public class AdoptPriceBean {

    public String standardPrice;//价格
    public String standardName;//规格名称
    public String standardValue;//规格值
    public String standardId;//规格id

    /**
     * The false initializer is overwritten by the constructor, so the flag starts at whatever
     * value the caller passes.
     */
    public boolean isSelect = false;

    public AdoptPriceBean(String standardPrice, String standardName, String standardValue, String standardId, boolean isSelect) {
        this.standardPrice = standardPrice;
        this.standardName = standardName;
        this.standardValue = standardValue;
        this.standardId = standardId;
        this.isSelect = isSelect;
    }

    public String getStandardPrice() {
        return standardPrice;
    }

    public void setStandardPrice(String standardPrice) {
        this.standardPrice = standardPrice;
    }

    public String getStandardName() {
        return standardName;
    }

    public void setStandardName(String standardName) {
        this.standardName = standardName;
    }

    public String getStandardValue() {
        return standardValue;
    }

    public void setStandardValue(String standardValue) {
        this.standardValue = standardValue;
    }

    public String getStandardId() {
        return standardId;
    }

    public void setStandardId(String standardId) {
        this.standardId = standardId;
    }

    /**
     * The accessors are named isSelect() and setSelect(), while the field itself is public and
     * named isSelect, so code can also change it directly. In a list that allows one selection,
     * the caller must clear the other items itself.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
