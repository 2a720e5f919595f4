package com.ellaren.hzxsd.bean;

/**
 * Reply of socialgamebackground/selectsocialgamebackground: obj is the address of the tree game's
 * background image, or empty when the season's own picture stays.
 */
public class BackGroudBean {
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
