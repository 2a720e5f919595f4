package com.ellaren.hzxsd.bean;

/**
 * Reply of the delivery calls (deliveryapplication/checkclosemarket and the actions it guards):
 * status 1 means the market is open or the action went through; message is the server's text.
 */
public class TradeCheckCloseParam {
    private int statusCode;
    private String message;

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }
}
