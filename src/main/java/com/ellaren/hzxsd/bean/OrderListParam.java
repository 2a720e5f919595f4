/*
 * Carries a status, a message and an OrderListObj payload, each with a getter and setter. No value
 * is checked or defaulted beyond Java's 0 and null.
 */
package com.ellaren.hzxsd.bean;

/**
 * Reply of ordermgr/myorderlist: one page of orders.
 */
public class OrderListParam {
    private int statusCode;
    private String message;
    /**
     * Null until set, so check it before reading the page inside it.
     */
    private OrderListObj obj;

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

    public OrderListObj getObj() {
        return obj;
    }

    public void setObj(OrderListObj obj) {
        this.obj = obj;
    }
}
