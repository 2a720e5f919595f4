package com.ellaren.hzxsd.bean;

/**
 * Reply of entrust/getEntrustsProduct: the buy and sell queues of one product.
 */
public class TradeLogListParam {
    private int statusCode;
    private String message;
    private TradeLog obj;

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public TradeLog getObj() {
        return obj;
    }

    @Override
    public String toString() {
        return "TradeLogListParam [statusCode=" + statusCode + ", message=" + message
                + ", obj=" + obj + "]";
    }
}
