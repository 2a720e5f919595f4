/*
 * A plain serializable value object for one address. Every field is a String, so the whole object
 * passes through Java serialization with no custom code. It keeps the region both as areaId and as
 * a display areaName, next to the street part.
 */
package com.ellaren.hzxsd.bean;

import java.io.Serializable;

/**
 * One receiving address of the address list. Serializable, so the address picker can hand a
 * chosen one back through the "addressInfo" extra. isDefault is "0" for the default address.
 */
public class AddressParam implements Serializable {
    /**
     * A fixed value keeps the serialized class version the same across builds. Without it, Java
     * computes one from the class shape, and adding a field would stop older serialized data from
     * being read.
     */
    private static final long serialVersionUID = 1L;

    private String addressId;
    private String consignee;
    private String phone;
    /**
     * Text keeps leading zeros of a zip code that a number would drop.
     */
    private String zipCode;
    private String areaId;
    private String areaName;
    private String streetAddress;
    private String isDefault;

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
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

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getStreetAddress() {
        return streetAddress;
    }

    public void setStreetAddress(String streetAddress) {
        this.streetAddress = streetAddress;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }
}
