/*
 * Wraps statusCode and message around obj, which holds an image prefix and the gift as
 * AdoptGiftsDetail. The gift's fields are all text except its picture list, which reuses
 * AdoptGiftsInfo, the row type of the gift list. Nothing is joined or computed here, and unset
 * fields keep their defaults.
 */
package com.ellaren.hzxsd.bean;

import java.util.List;

/**
 * Reply of the adoption gift detail and of adoptiongift/receiveadoptiongift: the image address
 * prefix and the gift.
 */
public class AdoptGiftsDetailBean {
    private int statusCode;
    private String message;
    /**
     * Null until set, so check it and statusCode before reading the gift.
     */
    private AdoptGiftsDetailObj obj;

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

    public AdoptGiftsDetailObj getObj() {
        return obj;
    }

    public void setObj(AdoptGiftsDetailObj obj) {
        this.obj = obj;
    }

    /**
     * The image address prefix and the gift.
     */
    public static class AdoptGiftsDetailObj {
        /**
         * One prefix shared by all pictures of the gift; this class does not join it to any path.
         */
        private String imageUrl;
        private AdoptGiftsDetail adoptionGiftViewVo;

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public AdoptGiftsDetail getAdoptionGiftViewVo() {
            return adoptionGiftViewVo;
        }

        public void setAdoptionGiftViewVo(AdoptGiftsDetail adoptionGiftViewVo) {
            this.adoptionGiftViewVo = adoptionGiftViewVo;
        }
    }

    /**
     * One gift of an adoption: product, adopter, gift type ("0" electronic), pictures, times
     * (stamps), quantity, status "0" to "5", remark and where it is sent.
     */
    public static class AdoptGiftsDetail {
        private String productCode;
        private String productName;
        private String adoptersName;
        private String giftName;
        /**
         * Text flag; "0".equals(giftType) tests the electronic case and also copes with null.
         */
        private String giftType;
        /**
         * Typed as AdoptGiftsInfo, the row type of the gift list, so picture entries and list rows
         * share one class. Null when no list was set.
         */
        private List<AdoptGiftsInfo> attachViewVoList;
        /**
         * Times are text stamps; Long.parseLong turns one into a number for date conversion, and a
         * null value makes it throw NumberFormatException.
         */
        private String addTime;
        private String startTime;
        private String endTime;
        /**
         * Quantity and unit value are text; for example, giftNum "3" and giftUnitValue "10.5" give
         * a total of 31.5 only after both are parsed.
         */
        private String giftNum;
        private String giftUnitValue;
        /**
         * Text status, so the six codes "0" to "5" must be matched as strings; a switch on this
         * String throws NullPointerException when it is null.
         */
        private String giftStatus;
        private String remark;
        /**
         * Receiver name, phone, zip code and the full address as one text; the address is not
         * split into region and street as AddressParam splits it.
         */
        private String consignee;
        private String phone;
        private String zipCode;
        private String receiveAddress;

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

        public String getAdoptersName() {
            return adoptersName;
        }

        public void setAdoptersName(String adoptersName) {
            this.adoptersName = adoptersName;
        }

        public String getGiftName() {
            return giftName;
        }

        public void setGiftName(String giftName) {
            this.giftName = giftName;
        }

        public String getGiftType() {
            return giftType;
        }

        public void setGiftType(String giftType) {
            this.giftType = giftType;
        }

        public List<AdoptGiftsInfo> getAttachViewVoList() {
            return attachViewVoList;
        }

        public void setAttachViewVoList(List<AdoptGiftsInfo> attachViewVoList) {
            this.attachViewVoList = attachViewVoList;
        }

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getGiftNum() {
            return giftNum;
        }

        public void setGiftNum(String giftNum) {
            this.giftNum = giftNum;
        }

        public String getGiftUnitValue() {
            return giftUnitValue;
        }

        public void setGiftUnitValue(String giftUnitValue) {
            this.giftUnitValue = giftUnitValue;
        }

        public String getGiftStatus() {
            return giftStatus;
        }

        public void setGiftStatus(String giftStatus) {
            this.giftStatus = giftStatus;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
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

        public String getReceiveAddress() {
            return receiveAddress;
        }

        public void setReceiveAddress(String receiveAddress) {
            this.receiveAddress = receiveAddress;
        }
    }
}
