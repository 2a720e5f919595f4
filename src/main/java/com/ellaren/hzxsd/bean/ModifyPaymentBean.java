package com.ellaren.hzxsd.bean;

/**
 * Reply of userinfomgr/judepay: obj is "1" when the user has a payment password already.
 * Success is statusCode 200.
 */
public class ModifyPaymentBean {
    private int statusCode;
    private String message;
    private String obj;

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

    public String getObj() {
        return obj;
    }

    public void setObj(String obj) {
        this.obj = obj;
    }
}
