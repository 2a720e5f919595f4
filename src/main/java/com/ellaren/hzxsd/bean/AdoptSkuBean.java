package com.ellaren.hzxsd.bean;

/**
 * Reply of shoppingcart/adoptionpresellquickbuy: the trade made for an adoption bought at once,
 * whose tradeId the order confirmation loads.
 */
public class AdoptSkuBean {
    private int statusCode;
    private String message;
    private AdoptSkuTrade obj;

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

    public AdoptSkuTrade getObj() {
        return obj;
    }

    public void setObj(AdoptSkuTrade obj) {
        this.obj = obj;
    }

    /**
     * The trade of the quick buy.
     */
    public static class AdoptSkuTrade {
        private String tradeId;

        public String getTradeId() {
            return tradeId;
        }

        public void setTradeId(String tradeId) {
            this.tradeId = tradeId;
        }
    }
}
