/*
 * Wraps the reply of an order submit: the envelope's obj is an AdoptProOrder carrying only
 * orderId. Plain getters and setters.
 */
package com.ellaren.hzxsd.bean;

/**
 * Reply of shoppingcart/addadoptionpresellordersubmit: the order made, whose orderId goes on to
 * payment.
 */
public class AdoptProOrderBean {
    private int statusCode;
    private String message;
    private AdoptProOrder obj;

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

    public AdoptProOrder getObj() {
        return obj;
    }

    public void setObj(AdoptProOrder obj) {
        this.obj = obj;
    }

    /**
     * The submitted order.
     */
    public static class AdoptProOrder {
        /**
         * Null until set and not checked here, so a reply without obj or orderId leaves callers
         * holding null.
         */
        private String orderId;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }
    }
}
