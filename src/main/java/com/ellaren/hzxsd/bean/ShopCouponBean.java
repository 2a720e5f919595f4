/*
 * Returns a store's coupons as a flat list in obj, with no paging wrapper and no total count, so
 * all of them come in one reply. Each entry is a ShopCouponParam.
 */
package com.ellaren.hzxsd.bean;

import java.util.List;

/**
 * Reply of shopindexmgr/querycouponlist: the coupons a store hands out.
 */
public class ShopCouponBean {
    private int statusCode;
    private String message;
    private List<ShopCouponParam> obj;

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<ShopCouponParam> getObj() {
        return obj;
    }

    public void setObj(List<ShopCouponParam> obj) {
        this.obj = obj;
    }
}
