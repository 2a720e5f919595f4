package com.ellaren.hzxsd.bean;

import java.util.List;

/**
 * Reply of tradeproductmgr/getprice: the price points of a product's trend chart, in order.
 */
public class TradePriceListParam {
    private int statusCode;
    private String message;
    private List<PriceObj> obj;

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public List<PriceObj> getObj() {
        return obj;
    }
}
