package com.ellaren.hzxsd.bean;

import java.util.List;

/**
 * Reply of trade/entrust/getEntrusts: all of the user's entrusts, of every product.
 */
public class TradeMyInventoryParam {
    private int statusCode;
    private String message;
    private List<MyInventoryObj> obj;

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public List<MyInventoryObj> getObj() {
        return obj;
    }
}
