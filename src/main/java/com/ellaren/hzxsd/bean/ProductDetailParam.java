package com.ellaren.hzxsd.bean;

/**
 * One type covers the lists of a product's detail: its images (attchViewVo: filePath), its
 * parameters (attrListViewVo: attrName, attrValue), the coupons it can be bought with
 * (couponList: id, couponAmount, satisfyAmount, the store custName, startDate and endDate as
 * stamps) and its promotions (fullCutList: activityTittle; cutType 1 takes cutTotal off every
 * satisfyTotal, any other type ships free from satisfyTotal on). Each entry uses the fields of
 * its list. Fields are public and read directly.
 */
public class ProductDetailParam {
    public String filePath;

    public String attrName;
    public String attrValue;

    public String id;
    public String couponAmount;
    public String satisfyAmount;
    public String custName;
    public String startDate;
    public String endDate;

    public String activityTittle;
    public int cutType;
    public String satisfyTotal;
    public String cutTotal;
}
