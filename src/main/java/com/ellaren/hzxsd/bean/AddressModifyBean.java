/*
 * Carries the stored fields of one address for editing in a nested ViewVo, and the bean itself
 * only adds statusCode and message around it. Every ViewVo field is text, including phone, zip
 * code, region id and the default flag, so no value is parsed or checked here.
 */
package com.ellaren.hzxsd.bean;

/**
 * Reply of addressmgr/ajaxToupdateDetail: the address being edited. Success is statusCode 200.
 */
public class AddressModifyBean {
    private int statusCode;
    private String message;
    /**
     * Stays null until set, so check statusCode and null before reading its fields.
     */
    private ViewVo viewVo;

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

    public ViewVo getViewVo() {
        return viewVo;
    }

    public void setViewVo(ViewVo viewVo) {
        this.viewVo = viewVo;
    }

    /**
     * One stored address. areAllName is the whole region text, areaId the region's id;
     * isDefault is "0" for the default address.
     */
    public static class ViewVo {
        private String consignee;
        private String phone;
        private String areAllName;
        private String streetAddress;
        /**
         * Text keeps leading zeros that an int would drop, for example "010020".
         */
        private String zipCode;
        private String areaId;
        /**
         * Text, not a boolean, so a check compares strings; "0".equals(isDefault) also copes with
         * a null value.
         */
        private String isDefault;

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

        public String getAreAllName() {
            return areAllName;
        }

        public void setAreAllName(String areAllName) {
            this.areAllName = areAllName;
        }

        public String getStreetAddress() {
            return streetAddress;
        }

        public void setStreetAddress(String streetAddress) {
            this.streetAddress = streetAddress;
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

        public String getIsDefault() {
            return isDefault;
        }

        public void setIsDefault(String isDefault) {
            this.isDefault = isDefault;
        }
    }
}
