package com.ellaren.hzxsd.bean;

/**
 * One of the user's entrusts (buy "0" or sell) of a trade product, with its state; prduct is
 * spelled as the server sends it.
 */
public class MyInventoryObj {
    private String id;
    private String prductCode;
    private String unitPrice;
    private String entrustNum;
    private String entrustTimestamp;
    private String stateName;
    private String buyOrSell;
    private String tstate;

    public String getId() {
        return id;
    }

    public String getPrductCode() {
        return prductCode;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public String getEntrustNum() {
        return entrustNum;
    }

    public String getEntrustTimestamp() {
        return entrustTimestamp;
    }

    public String getStateName() {
        return stateName;
    }

    public String getBuyOrSell() {
        return buyOrSell;
    }

    public String getTstate() {
        return tstate;
    }
}
