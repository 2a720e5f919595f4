/*
 * Carries the quick-buy reply: statusCode and message describe the outcome, and obj is a
 * BuyNowParam whose only value is tradeId. The getters return the stored references themselves, so
 * obj and tradeId are null until set.
 */
package com.ellaren.hzxsd.bean;

/**
 * Reply of shoppingcart/quickbuy: obj.tradeId names the cart entry that the order confirmation
 * opens.
 */
public class BuyNowInfo {
    private int statusCode;
    private String message;
    public BuyNowParam obj;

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

    public BuyNowParam getObj() {
        return obj;
    }

    public void setObj(BuyNowParam obj) {
        this.obj = obj;
    }

    /**
     * The quick-buy result.
     */
    public static class BuyNowParam {
        /**
         * Held as text, not as a number. It is public and also wrapped by the accessors.
         */
        public String tradeId;

        public String getTradeId() {
            return tradeId;
        }

        public void setTradeId(String tradeId) {
            this.tradeId = tradeId;
        }
    }
}
