/*
 * Describes one SKU entry as a mutable record with public fields plus getters and setters. The
 * first group of fields holds SKU data as text. skuAttrList lets an entry contain further entries
 * of the same type, forming a tree. The mLast fields carry display state and start with text
 * defaults rather than null, except mLastId and mLastName.
 */
package com.ellaren.hzxsd.bean;

import java.util.List;

public class ProductDetailParamTwo {
    /**
     * 获取SKU属性数据
     */
    public String id;
    public String attrListId;
    public String skuNum;
    public String skuPrice;
    public String skuId;

    public String sdValue;
    public String sdId;
    public String attrName;
    /**
     * Recursive list of the same type with no default, so a reader walks it level by level and
     * must check each list for null.
     */
    public List<ProductDetailParamTwo> skuAttrList;
    public String skuVales;



    /**
     * 用于显示页面SKU属性数据
     */

    public String mLastId;
    /**
     * Defaults to "0", so a fresh entry reports zero as text instead of null; mLastStock also
     * starts at "0", while mLastId and mLastName start as null.
     */
    public String mLastNum = "0";
    public String mLastName;
    public String mLastStock = "0";
    /**
     * Two-decimal text that Double.parseDouble reads as 0.0; values set later through
     * setmLastPrice or the field are not checked for this format.
     */
    public String mLastPrice = "0.00";

    public String getSkuVales() {
        return skuVales;
    }

    public void setSkuVales(String skuVales) {
        this.skuVales = skuVales;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAttrListId() {
        return attrListId;
    }

    public void setAttrListId(String attrListId) {
        this.attrListId = attrListId;
    }

    public String getSkuNum() {
        return skuNum;
    }

    public void setSkuNum(String skuNum) {
        this.skuNum = skuNum;
    }

    public String getSkuPrice() {
        return skuPrice;
    }

    public void setSkuPrice(String skuPrice) {
        this.skuPrice = skuPrice;
    }

    public String getmLastStock() {
        return mLastStock;
    }

    public void setmLastStock(String mLastStock) {
        this.mLastStock = mLastStock;
    }

    public String getmLastPrice() {
        return mLastPrice;
    }

    public void setmLastPrice(String mLastPrice) {
        this.mLastPrice = mLastPrice;
    }

    public String getmLastId() {
        return mLastId;
    }

    public void setmLastId(String mLastId) {
        this.mLastId = mLastId;
    }

    public String getmLastNum() {
        return mLastNum;
    }

    public void setmLastNum(String mLastNum) {
        this.mLastNum = mLastNum;
    }

    public String getmLastName() {
        return mLastName;
    }

    public void setmLastName(String mLastName) {
        this.mLastName = mLastName;
    }

    public String getSdId() {
        return sdId;
    }

    public void setSdId(String sdId) {
        this.sdId = sdId;
    }

    public String getAttrName() {
        return attrName;
    }

    public void setAttrName(String attrName) {
        this.attrName = attrName;
    }

    public List<ProductDetailParamTwo> getSkuAttrList() {
        return skuAttrList;
    }

    public void setSkuAttrList(List<ProductDetailParamTwo> skuAttrList) {
        this.skuAttrList = skuAttrList;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getSdValue() {
        return sdValue;
    }

    public void setSdValue(String sdValue) {
        this.sdValue = sdValue;
    }

}
