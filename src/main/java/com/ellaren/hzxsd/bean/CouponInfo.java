package com.ellaren.hzxsd.bean;

/**
 * One coupon of the member: its amount, the order sum it needs, its name, its last day, and
 * useTag 1 once used.
 */
public class CouponInfo {
    private String couponAmount;
    private String satisfyAmount;
    private String couponName;
    private String endyxDate;
    private int useTag;

    public String getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(String couponAmount) {
        this.couponAmount = couponAmount;
    }

    public String getSatisfyAmount() {
        return satisfyAmount;
    }

    public void setSatisfyAmount(String satisfyAmount) {
        this.satisfyAmount = satisfyAmount;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public String getEndyxDate() {
        return endyxDate;
    }

    public void setEndyxDate(String endyxDate) {
        this.endyxDate = endyxDate;
    }

    public int getUseTag() {
        return useTag;
    }

    public void setUseTag(int useTag) {
        this.useTag = useTag;
    }
}
