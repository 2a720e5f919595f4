/*
 * Wraps the order confirmation reply: the envelope's obj holds AdoptOrderObj, whose cartViewVoList
 * holds store-level AdoptOrderInfo entries that in turn nest their own items. All members are
 * plain getters and setters.
 */
package com.ellaren.hzxsd.bean;

import java.util.List;

/**
 * Reply of shoppingcart/getadoptionpresellorderconfirm: the stores of the adoption order, each
 * with its items.
 */
public class AdoptOrderBean {
    private int statusCode;
    private String message;
    private AdoptOrderObj obj;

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

    public AdoptOrderObj getObj() {
        return obj;
    }

    public void setObj(AdoptOrderObj obj) {
        this.obj = obj;
    }

    /**
     * The stores of the order.
     */
    public static class AdoptOrderObj {
        /**
         * Null when never set; the setter stores the given list reference, not a copy.
         */
        private List<AdoptOrderInfo> cartViewVoList;

        public List<AdoptOrderInfo> getCartViewVoList() {
            return cartViewVoList;
        }

        public void setCartViewVoList(List<AdoptOrderInfo> cartViewVoList) {
            this.cartViewVoList = cartViewVoList;
        }
    }
}
