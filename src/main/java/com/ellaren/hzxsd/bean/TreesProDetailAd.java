/*
 * Holds a single quoted price as a string, exposed only through its getter and setter.
 */
package com.ellaren.hzxsd.bean;

public class TreesProDetailAd {
    //认养拍品的起拍价
    private String quotedPrice;

    public String getQuotedPrice() {
        return quotedPrice;
    }

    public void setQuotedPrice(String quotedPrice) {
        this.quotedPrice = quotedPrice;
    }
}
