package com.ellaren.hzxsd.bean;

/**
 * Reply of entrust/queryquotationline: obj tells how quotations are shown ("1" the line chart,
 * "2" the price page, anything else not at all).
 */
public class LineBean {
    private int statusCode;
    private String message;
    private String obj;

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public String getObj() {
        return obj;
    }
}
