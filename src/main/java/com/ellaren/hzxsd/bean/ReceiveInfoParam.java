/*
 * Builds one delivery recipient with a single constructor that takes all seven values in a fixed
 * order. The fields are public as well as reachable through setters, so either route can change an
 * entry after it is built. No value is checked, and every field, counts and codes included, is
 * kept as text.
 */
package com.ellaren.hzxsd.bean;

/**
 * One receiving entry of an asset delivery: who, where and how many. Sent inside
 * ReceiveIndentInfo; timetamp is the time the entry was made, in milliseconds as text.
 */
public class ReceiveInfoParam {
    public String consignee;
    public String phone;
    public String areaId;
    public String receiveAddress;
    public String zipCode;
    /**
     * receiveNum is the count for this entry as text, for example "3" rather than 3.
     */
    public String receiveNum;
    public String timetamp;

    /**
     * The arguments are positional and all Strings. Swapping two of them, such as phone and
     * zipCode, still compiles but stores each value in the other's field.
     */
    public ReceiveInfoParam(String consignee, String phone, String areaId, String receiveAddress, String zipCode, String receiveNum, String timetamp) {
        this.consignee = consignee;
        this.phone = phone;
        this.areaId = areaId;
        this.receiveAddress = receiveAddress;
        this.zipCode = zipCode;
        this.receiveNum = receiveNum;
        this.timetamp = timetamp;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public void setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public String getReceiveNum() {
        return receiveNum;
    }

    public void setReceiveNum(String receiveNum) {
        this.receiveNum = receiveNum;
    }

    public String getTimetamp() {
        return timetamp;
    }

    public void setTimetamp(String timetamp) {
        this.timetamp = timetamp;
    }
}
