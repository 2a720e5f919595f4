package com.ellaren.hzxsd.bean;

/**
 * Reply of userinfomgr/queryisassistant and updateisassistant: obj is "1" when the trade
 * assistant is on.
 */
public class TradeAssistantBean {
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
