/*
 * Holds a status code, a message, a TradeProObj payload and three text figures, with plain
 * accessors and no checks.
 */
package com.ellaren.hzxsd.bean;

import java.io.Serializable;

public class ProductDetailCe implements Serializable  {
    private String message;
    /**
     * Primitive, so it reads 0 until set.
     */
    private int statusCode ;

    /**
     * Public and has a setter only, so callers read it as a field; when an instance is serialized
     * this object is written too and must itself be serializable.
     */
    public TradeProObj obj;
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }
    public String nnewListing  ;//最新上市
    public String range ;//资金流入
    public String getNnewListing() {
        return nnewListing;
    }

    public void setNnewListing(String nnewListing) {
        this.nnewListing = nnewListing;
    }

    public String getRange() {
        return range;
    }

    public void setRange(String range) {
        this.range = range;
    }

    public String getRangePercentage() {
        return rangePercentage;
    }

    public void setRangePercentage(String rangePercentage) {
        this.rangePercentage = rangePercentage;
    }

    public String rangePercentage;//盈利率
    public void setObj(TradeProObj obj) {
        this.obj = obj;
    }

}
