package com.ellaren.hzxsd.bean;

/**
 * The adoption part of the curing record form's data (adoptionPresellViewVo): its product code.
 */
public class AdoptRecordAddIn {
    private String productCode;

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }
}
