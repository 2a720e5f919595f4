/*
 * Public-field record of one stock or SKU line with its prices, counts and ids, all held as text.
 */
package com.ellaren.hzxsd.bean;

public class mapParamTwo {

    public String marketActivityId;
    public String buyerCustId;
    public String custId;

    public String stockName;
    public String tradeId;
    public String stockUnit;
    public String skuNum;
    public String stockType;
    public String stockTotlePrice;
    public String stockPrice;
    public String skuId;
    public String skuName;
    public String productNum;
    public String stockNum;
    /**
     * A boxed Boolean, so it can be null as well as true or false; unboxing a null throws.
     */
    public Boolean allowMix;
    public String filePath;

    public String productVality;
    public String stockId;
}
