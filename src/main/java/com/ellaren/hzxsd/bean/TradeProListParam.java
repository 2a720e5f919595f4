/*
 * One class serves two product list replies. A reader must take the field that matches the call it
 * made, because the field for the other call stays null.
 */
package com.ellaren.hzxsd.bean;

import java.util.List;

/**
 * Reply of the trade product lists: tradeproduct/tradeproductlist answers in list,
 * entrust/getmarketproducts in obj.
 */
public class TradeProListParam {
    private int statusCode;
    private String message;
    /**
     * Filled by the trade product list call; null for the market products reply.
     */
    private List<TradeProObj> list;
    /**
     * Filled by the market products reply; read this, not list, after that call.
     */
    private List<TradeProObj> obj;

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

    public List<TradeProObj> getList() {
        return list;
    }

    public void setList(List<TradeProObj> list) {
        this.list = list;
    }

    public List<TradeProObj> getObj() {
        return obj;
    }

    public void setObj(List<TradeProObj> obj) {
        this.obj = obj;
    }
}
