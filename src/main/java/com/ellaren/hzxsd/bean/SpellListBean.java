package com.ellaren.hzxsd.bean;

/**
 * Reply of shoppingcart/saveshoppingcart for a group purchase: obj carries the trade id that the
 * order confirm screen loads.
 */
public class SpellListBean {
    private int statusCode;
    private String message;
    private SpellListParam obj;

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public SpellListParam getObj() {
        return obj;
    }

    public static class SpellListParam {
        private String tradeId;

        public String getTradeId() {
            return tradeId;
        }
    }
}
