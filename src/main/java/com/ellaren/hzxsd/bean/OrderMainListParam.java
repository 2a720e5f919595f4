/*
 * Carries a status, a message and an OrderMainListObj payload for main orders, each with a getter
 * and setter. Nothing is validated here.
 */
package com.ellaren.hzxsd.bean;

/**
 * Reply of ordermgr/mainorderlist: one page of main orders.
 */
public class OrderMainListParam {
    private int statusCode;
    private String message;
    /**
     * Null until set. Callers must check it before reading any main order.
     */
    private OrderMainListObj obj;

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

    public OrderMainListObj getObj() {
        return obj;
    }

    public void setObj(OrderMainListObj obj) {
        this.obj = obj;
    }
}
