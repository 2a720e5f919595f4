/*
 * Holds the reply of a SKU query: status code, message and the matching SKUs in obj, each a
 * SkuParam. Both obj and the SKU fields are public and also have getters and setters.
 */
package com.ellaren.hzxsd.bean;

import java.util.List;

/**
 * Reply of productmgr/getquerysku: the SKUs matching the picked attributes.
 */
public class GetSkuInfo {
    /**
     * An int, so it reads 0 when the reply has not set it.
     */
    private int statusCode;
    private String message;
    /**
     * Null until set; it can be reached directly or through getObj and setObj.
     */
    public List<SkuParam> obj;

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

    public List<SkuParam> getObj() {
        return obj;
    }

    public void setObj(List<SkuParam> obj) {
        this.obj = obj;
    }

    /**
     * One SKU: its id, stock, price and attribute values.
     */
    public static class SkuParam {
        public String id;
        /**
         * Stock is kept as text, so convert it before comparing it with a wanted quantity.
         */
        public String skuNum;
        public String skuPrice;
        /**
         * All the attribute values of this SKU arrive in one string, kept as the reply sends it.
         */
        public String skuVales;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSkuNum() {
            return skuNum;
        }

        public void setSkuNum(String skuNum) {
            this.skuNum = skuNum;
        }

        public String getSkuPrice() {
            return skuPrice;
        }

        public void setSkuPrice(String skuPrice) {
            this.skuPrice = skuPrice;
        }

        public String getSkuVales() {
            return skuVales;
        }

        public void setSkuVales(String skuVales) {
            this.skuVales = skuVales;
        }
    }
}
