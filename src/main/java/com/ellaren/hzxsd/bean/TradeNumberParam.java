/*
 * Holds one row of the product code page as seven text fields with getters only. There are no
 * setters or constructor, so the fields can be set only by reflective filling, as a JSON parser
 * does.
 */
package com.ellaren.hzxsd.bean;

/**
 * One unique product code: its owner, type ("1" GPS, else trace), external code, position and trace
 * page.
 */
public class TradeNumberParam {
    private String custName;
    private String uniqueEncoding;
    /**
     * Compared as a string: null or any text other than "1" falls to the trace kind.
     */
    private String uniqueEncodingType;
    private String externalEncoding;
    /**
     * Longitude and latitude stay strings; a reader needing coordinates must parse them and handle
     * null or empty text itself.
     */
    private String longitude;
    private String latitude;
    private String traceUrl;

    public String getCustName() {
        return custName;
    }

    public String getUniqueEncoding() {
        return uniqueEncoding;
    }

    public String getUniqueEncodingType() {
        return uniqueEncodingType;
    }

    public String getExternalEncoding() {
        return externalEncoding;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getTraceUrl() {
        return traceUrl;
    }
}
