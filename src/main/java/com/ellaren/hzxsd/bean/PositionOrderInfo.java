package com.ellaren.hzxsd.bean;

import java.util.List;

/**
 * Reply of trade/entrust/getPositionSums: the user's positions, one per product.
 */
public class PositionOrderInfo {
    private int statusCode;
    private String message;
    public List<PositionOrderParam> obj;

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public List<PositionOrderParam> getObj() {
        return obj;
    }
}
