/*
 * Holds the parsed reply for one consigned product: an outer envelope with statusCode, message and
 * obj, and the nested AdoptListGoodsObj whose dataInfo list carries AdoptListGoodsParam entries.
 * Every member is a plain field with a getter and setter, so nothing is checked or derived and
 * values stay exactly as set.
 */
package com.ellaren.hzxsd.bean;

import java.util.List;

/**
 * Reply of adoptionconsignmentmgr/viewadoptionconsignmentdetail: the consigned product and its lots
 * on sale (dataInfo).
 */
public class AdoptListGoodsBean {
    /**
     * Stays 0 until set, since it is a primitive int, so nothing here tells a missing code from a
     * real 0.
     */
    private int statusCode;
    private String message;
    private AdoptListGoodsObj obj;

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

    public AdoptListGoodsObj getObj() {
        return obj;
    }

    public void setObj(AdoptListGoodsObj obj) {
        this.obj = obj;
    }

    /**
     * The consigned product: name, price, specification, image and its lots.
     */
    public static class AdoptListGoodsObj {
        private String productName;
        /**
         * The price is kept as text, so any arithmetic or formatting has to parse it first.
         */
        private String consignmentPrice;
        private String standardName;
        private String filePath;
        /**
         * Null until setDataInfo runs; the setter keeps the caller's list itself rather than a
         * copy, so later changes to that list show through getDataInfo.
         */
        private List<AdoptListGoodsParam> dataInfo;

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getConsignmentPrice() {
            return consignmentPrice;
        }

        public void setConsignmentPrice(String consignmentPrice) {
            this.consignmentPrice = consignmentPrice;
        }

        public String getStandardName() {
            return standardName;
        }

        public void setStandardName(String standardName) {
            this.standardName = standardName;
        }

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public List<AdoptListGoodsParam> getDataInfo() {
            return dataInfo;
        }

        public void setDataInfo(List<AdoptListGoodsParam> dataInfo) {
            this.dataInfo = dataInfo;
        }
    }
}
