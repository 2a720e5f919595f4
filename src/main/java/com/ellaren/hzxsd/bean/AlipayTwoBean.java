package com.ellaren.hzxsd.bean;

/**
 * Reply of zfbrecharge/process: obj is the signed order string handed to the Alipay PayTask.
 */
public class AlipayTwoBean {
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
