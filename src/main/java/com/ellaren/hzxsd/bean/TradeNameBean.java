/*
 * Holds the parsed reply of the trade name list; the three fields are filled through setters or by
 * direct assignment, and readers take the list from getObj or straight from obj.
 */
package com.ellaren.hzxsd.bean;

import java.util.List;

/**
 * Reply of auction/gettradenamelist: obj is the list of trade names.
 */
public class TradeNameBean {
    private int statusCode;
    private String message;
    /**
     * Public and also behind a getter and setter, so code may read or replace the list either way;
     * it stays null until something sets it.
     */
    public List<TradeNameParam> obj;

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

    public List<TradeNameParam> getObj() {
        return obj;
    }

    public void setObj(List<TradeNameParam> obj) {
        this.obj = obj;
    }
}
