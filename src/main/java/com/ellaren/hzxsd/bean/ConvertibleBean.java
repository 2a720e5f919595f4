package com.ellaren.hzxsd.bean;

import java.util.List;

/**
 * Reply of tradetransfermgr/getwpositioncollect, the user's positions that can be transferred.
 * The same type is the envelope and each entry of obj; the screen keeps copies made from four of
 * an entry's values.
 */
public class ConvertibleBean {
    private int statusCode;
    private String message;
    private List<ConvertibleBean> obj;

    private String productId;
    private String productName;
    private String avePrice;
    private String usableNum;

    public ConvertibleBean() {
    }

    public ConvertibleBean(String productId, String productName, String avePrice, String usableNum) {
        this.productId = productId;
        this.productName = productName;
        this.avePrice = avePrice;
        this.usableNum = usableNum;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public List<ConvertibleBean> getObj() {
        return obj;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getAvePrice() {
        return avePrice;
    }

    public String getUsableNum() {
        return usableNum;
    }
}
