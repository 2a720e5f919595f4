package com.ellaren.hzxsd.bean;

/**
 * Reply of tradeproduct/getassistant: obj is the caller's assistant mark as text (the callers parse it
 * as an int).
 */
public class AssistantBean {
    private int statusCode;
    private String message;
    public String obj;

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
