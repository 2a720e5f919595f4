/*
 * Holds one row of the pick-up list as plain string fields with getters and setters; nothing is
 * derived.
 */
package com.ellaren.hzxsd.bean;

/**
 * One pick-up of adopted produce: product, specification, quantity, status ("0" waiting, "1" sent,
 * "2" received), time stamp and logistics.
 */
public class AdoptPickUpParam {
    /**
     * Held as text and never checked here, so it is null when it was never set.
     */
    private String adoptionReceiveId;
    private String productName;
    private String productCode;
    private String standardName;
    private String receiveNum;
    /**
     * A string, so code compares it with text such as "2"; a value outside the three listed passes
     * through unchanged.
     */
    private String receiveStatus;
    /**
     * Time stamp kept as text, so sorting or display needs it parsed first.
     */
    private String addTime;
    /**
     * The carrier field is named logisticsCom here while the detail bean uses logisticsName, so
     * copying a row into a detail means mapping between the two.
     */
    private String logisticsCom;
    private String logisticsNum;

    public String getAdoptionReceiveId() {
        return adoptionReceiveId;
    }

    public void setAdoptionReceiveId(String adoptionReceiveId) {
        this.adoptionReceiveId = adoptionReceiveId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getStandardName() {
        return standardName;
    }

    public void setStandardName(String standardName) {
        this.standardName = standardName;
    }

    public String getReceiveNum() {
        return receiveNum;
    }

    public void setReceiveNum(String receiveNum) {
        this.receiveNum = receiveNum;
    }

    public String getReceiveStatus() {
        return receiveStatus;
    }

    public void setReceiveStatus(String receiveStatus) {
        this.receiveStatus = receiveStatus;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getLogisticsCom() {
        return logisticsCom;
    }

    public void setLogisticsCom(String logisticsCom) {
        this.logisticsCom = logisticsCom;
    }

    public String getLogisticsNum() {
        return logisticsNum;
    }

    public void setLogisticsNum(String logisticsNum) {
        this.logisticsNum = logisticsNum;
    }
}
