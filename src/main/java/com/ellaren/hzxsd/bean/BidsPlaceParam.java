package com.ellaren.hzxsd.bean;

/**
 * Reply of auction/toqueryauction: obj is the auction with its lots.
 */
public class BidsPlaceParam {
    private int statusCode;
    private String message;
    private BidsPlaceBean obj;

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public BidsPlaceBean getObj() {
        return obj;
    }
}
