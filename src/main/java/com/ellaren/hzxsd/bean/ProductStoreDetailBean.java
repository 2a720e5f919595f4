/*
 * Carries a store-detail record as private fields behind getters and setters, with statusCode and
 * message on the outer level. obj and companyViewVo are instances of the same class. Store data
 * such as storeName and storeLogoFilePath may therefore sit on a nested instance reached through
 * getObj() or getCompanyViewVo(). Every accessor reads or writes one field, and nothing is
 * computed.
 */
package com.ellaren.hzxsd.bean;

public class ProductStoreDetailBean {

    private int statusCode;
    private String message;
    /**
     * Null until setObj is called, because the field is private and nothing else in the class
     * assigns it.
     */
    private ProductStoreDetailBean obj;
    /**
     * Another nested instance of this class, also null until its setter runs; a caller chaining
     * getObj().getCompanyViewVo() must check both steps.
     */
    private ProductStoreDetailBean companyViewVo;
    private String storeName;
    private String storeDesc;
    private String headTel;
    private String storeHead;
    /**
     * Kept as text with no parsing or format check, so any conversion is up to the caller.
     */
    private String checkDate;
    /**
     * The class attaches no meaning or format to rsrvStr3; it is stored and returned unchanged.
     */
    private String rsrvStr3;
    private String storeLogoFilePath;

    public String getCheckDate() {
        return checkDate;
    }

    public void setCheckDate(String checkDate) {
        this.checkDate = checkDate;
    }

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

    public ProductStoreDetailBean getObj() {
        return obj;
    }

    public void setObj(ProductStoreDetailBean obj) {
        this.obj = obj;
    }

    public ProductStoreDetailBean getCompanyViewVo() {
        return companyViewVo;
    }

    public void setCompanyViewVo(ProductStoreDetailBean companyViewVo) {
        this.companyViewVo = companyViewVo;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreLogoFilePath() {
        return storeLogoFilePath;
    }

    public void setStoreLogoFilePath(String storeLogoFilePath) {
        this.storeLogoFilePath = storeLogoFilePath;
    }

    public String getStoreDesc() {
        return storeDesc;
    }

    public void setStoreDesc(String storeDesc) {
        this.storeDesc = storeDesc;
    }

    public String getRsrvStr3() {
        return rsrvStr3;
    }

    public void setRsrvStr3(String rsrvStr3) {
        this.rsrvStr3 = rsrvStr3;
    }

    public String getHeadTel() {
        return headTel;
    }

    public void setHeadTel(String headTel) {
        this.headTel = headTel;
    }

    public String getStoreHead() {
        return storeHead;
    }

    public void setStoreHead(String storeHead) {
        this.storeHead = storeHead;
    }
}
