package com.ellaren.hzxsd.bean;

/**
 * Reply of the Alipay order calls: obj is the order string handed to the Alipay PayTask.
 */
public class AliPayBean {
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
