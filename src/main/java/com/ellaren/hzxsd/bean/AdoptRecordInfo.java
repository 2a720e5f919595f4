/*
 * Holds one curing record row: add time, product name, curing person, curing type, curing id and
 * remark. Every field is a String with a matching getter and setter, and nothing is parsed or
 * validated here.
 */
package com.ellaren.hzxsd.bean;

public class AdoptRecordInfo {

    private String addTime;

    private String productName;

    private String curingPerson;

    private String adoptionCuringType;

    /**
     * The id is kept as a String, so comparisons must use equals rather than ==. It stays null
     * until set.
     */
    private String adoptionCuringId;

    private String remark;

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getCuringPerson() {
        return curingPerson;
    }

    public void setCuringPerson(String curingPerson) {
        this.curingPerson = curingPerson;
    }

    public String getAdoptionCuringType() {
        return adoptionCuringType;
    }

    public void setAdoptionCuringType(String adoptionCuringType) {
        this.adoptionCuringType = adoptionCuringType;
    }

    public String getAdoptionCuringId() {
        return adoptionCuringId;
    }

    public void setAdoptionCuringId(String adoptionCuringId) {
        this.adoptionCuringId = adoptionCuringId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
