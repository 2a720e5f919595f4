/*
 * Holds one WeChat pay reply: a status code, a message and seven text fields for the payment
 * request. The seven fields are public and also have getters and setters, so callers can use
 * either. statusCode and message can be reached only through their accessors. WeixinTwoBean
 * extends this class without adding anything.
 */
package com.ellaren.hzxsd.bean;

/**
 * Reply of the WeChat pay calls: the fields the app copies into the PayReq.
 */
public class WeixinBean {
    /**
     * Stays 0 until set, and nothing here checks its value.
     */
    private int statusCode;
    private String message;
    public String appid;
    public String partnerid;
    public String prepayid;
    public String packagename;
    public String noncestr;
    /**
     * Kept as text like the other pay fields, so nothing here turns it into a number.
     */
    public String timestamp;
    public String sign;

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

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getPackagename() {
        return packagename;
    }

    public void setPackagename(String packagename) {
        this.packagename = packagename;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
