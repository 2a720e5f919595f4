/*
 * Wraps the detail of one pick-up: the envelope's obj is an AdoptPickUpDetail that joins the
 * product and quantity, the delivery address and the shipment record in one flat object. Every
 * field of it is a string held as set, with plain getters and setters and no parsing or checks.
 */
package com.ellaren.hzxsd.bean;

/**
 * Reply of adoptionreceive/adoptionreceivedetail: one pick-up with its address and logistics.
 * sendTime and addTime are time stamps.
 */
public class AdoptPickUpDetailBean {
    /**
     * Primitive, so it reads 0 until set and a missing code cannot be told apart from 0.
     */
    private int statusCode;
    private String message;
    private AdoptPickUpDetail obj;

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

    public AdoptPickUpDetail getObj() {
        return obj;
    }

    public void setObj(AdoptPickUpDetail obj) {
        this.obj = obj;
    }

    /**
     * The pick-up: product, specification, quantity, status ("0" to "2"), where it goes and how it
     * was sent.
     */
    public static class AdoptPickUpDetail {
        private String productCode;
        private String productName;
        private String standardName;
        /**
         * receiveNum is text, so comparing quantities needs parsing; as strings "10" sorts before
         * "9".
         */
        private String receiveNum;
        /**
         * Held as a string, so status checks compare text such as "1" rather than the number 1,
         * and any other value passes through untouched.
         */
        private String receiveStatus;
        /**
         * consignee through receiveAddress make up the delivery address; each is set on its own,
         * so a partly filled address is possible, and nothing here joins areaName and
         * receiveAddress into one line.
         */
        private String consignee;
        private String phone;
        private String zipCode;
        private String areaName;
        private String receiveAddress;
        /**
         * The carrier is named logisticsName here but logisticsCom in AdoptPickUpParam, so code
         * copying a list row into this detail has to map one field to the other.
         */
        private String logisticsName;
        private String logisticsNum;
        /**
         * sendTime and addTime are kept as text, so ordering or formatting needs them parsed, and
         * nothing here checks that sendTime comes after addTime.
         */
        private String sendTime;
        private String addTime;

        public String getProductCode() {
            return productCode;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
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

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getReceiveAddress() {
            return receiveAddress;
        }

        public void setReceiveAddress(String receiveAddress) {
            this.receiveAddress = receiveAddress;
        }

        public String getLogisticsName() {
            return logisticsName;
        }

        public void setLogisticsName(String logisticsName) {
            this.logisticsName = logisticsName;
        }

        public String getLogisticsNum() {
            return logisticsNum;
        }

        public void setLogisticsNum(String logisticsNum) {
            this.logisticsNum = logisticsNum;
        }

        public String getSendTime() {
            return sendTime;
        }

        public void setSendTime(String sendTime) {
            this.sendTime = sendTime;
        }

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }
    }
}
