package com.ellaren.hzxsd.bean;

/**
 * The product part of the curing record form's data (productViewVo): its name.
 */
public class AdoptRecordAddInfo {
    private String productName;

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }
}
