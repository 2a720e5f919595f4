/*
 * Holds one asset's details under obj with plain getters and setters. Every field of
 * AdoptAssetsDetailParam is a String, so prices, counts and timestamps arrive as text and must be
 * parsed before any arithmetic or date formatting. Unset fields read null.
 */
package com.ellaren.hzxsd.bean;

/**
 * Reply of the adoption asset detail (adoptionassetsail). Dates are timestamps kept as text;
 * adoptionPresellType "0" is an adoption, anything else a presale.
 */
public class AdoptAssetsDetailBean {
    private int statusCode;
    private String message;
    /**
     * Null until set, so check statusCode and null before reading it.
     */
    private AdoptAssetsDetailParam obj;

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

    public AdoptAssetsDetailParam getObj() {
        return obj;
    }

    public void setObj(AdoptAssetsDetailParam obj) {
        this.obj = obj;
    }

    /**
     * The asset itself.
     */
    public static class AdoptAssetsDetailParam {
        private String adoptionPresellId;
        private String productCode;
        private String productName;
        /**
         * Compare as a string, for example "0".equals(adoptionPresellType) for an adoption; ==
         * tests identity and can fail for equal text.
         */
        private String adoptionPresellType;
        private String standardName;
        /**
         * Price as text; new BigDecimal(unitPrice) keeps "12.50" exact where a double may round. A
         * null value throws when parsed, and so does non-numeric text.
         */
        private String unitPrice;
        /**
         * Counts as text, so Integer.parseInt is needed before adding or comparing; a null here
         * makes parseInt throw NumberFormatException.
         */
        private String productNum;
        private String userNum;
        /**
         * Stamps kept as text. Long.parseLong turns one into a number before it is converted to a
         * date, and this class does not fix the unit.
         */
        private String deliveryTime;
        private String consignmentStartTime;
        private String consignmentEndTime;
        private String adoptionEndTime;
        /**
         * Payment fields are plain text as well, and this class checks no set of allowed values
         * for payType.
         */
        private String payType;
        private String paymentDate;
        /**
         * Held exactly as received; this class adds no prefix to it.
         */
        private String filePath;

        public String getAdoptionPresellId() {
            return adoptionPresellId;
        }

        public void setAdoptionPresellId(String adoptionPresellId) {
            this.adoptionPresellId = adoptionPresellId;
        }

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

        public String getAdoptionPresellType() {
            return adoptionPresellType;
        }

        public void setAdoptionPresellType(String adoptionPresellType) {
            this.adoptionPresellType = adoptionPresellType;
        }

        public String getStandardName() {
            return standardName;
        }

        public void setStandardName(String standardName) {
            this.standardName = standardName;
        }

        public String getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(String unitPrice) {
            this.unitPrice = unitPrice;
        }

        public String getProductNum() {
            return productNum;
        }

        public void setProductNum(String productNum) {
            this.productNum = productNum;
        }

        public String getUserNum() {
            return userNum;
        }

        public void setUserNum(String userNum) {
            this.userNum = userNum;
        }

        public String getDeliveryTime() {
            return deliveryTime;
        }

        public void setDeliveryTime(String deliveryTime) {
            this.deliveryTime = deliveryTime;
        }

        public String getConsignmentStartTime() {
            return consignmentStartTime;
        }

        public void setConsignmentStartTime(String consignmentStartTime) {
            this.consignmentStartTime = consignmentStartTime;
        }

        public String getConsignmentEndTime() {
            return consignmentEndTime;
        }

        public void setConsignmentEndTime(String consignmentEndTime) {
            this.consignmentEndTime = consignmentEndTime;
        }

        public String getAdoptionEndTime() {
            return adoptionEndTime;
        }

        public void setAdoptionEndTime(String adoptionEndTime) {
            this.adoptionEndTime = adoptionEndTime;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public String getPaymentDate() {
            return paymentDate;
        }

        public void setPaymentDate(String paymentDate) {
            this.paymentDate = paymentDate;
        }

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }
    }
}
