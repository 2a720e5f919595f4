package com.ellaren.hzxsd.bean;

/**
 * Reply of trade/entrust/getProductFeeType: how the fee of a product is reckoned and how many
 * the user may still sell.
 */
public class TradeCanNumParam {
    private int statusCode;
    private String message;
    private FeeType obj;

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public FeeType getObj() {
        return obj;
    }

    /**
     * The fee rule (type "0" a rate of the price) with its fee, and the usable quantity.
     */
    public static class FeeType {
        private String type;
        private String fee;
        private String usableNum;

        public String getType() {
            return type;
        }

        public String getFee() {
            return fee;
        }

        public String getUsableNum() {
            return usableNum;
        }
    }
}
