package com.ellaren.hzxsd.bean;

/**
 * Reply of the order submit calls: obj.orderId is the order the payment page opens with.
 */
public class ShopIndentSubmitInfo {
    private int statusCode;
    private String message;
    public SubmitParam obj;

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

    public SubmitParam getObj() {
        return obj;
    }

    public void setObj(SubmitParam obj) {
        this.obj = obj;
    }

    /**
     * The submitted order.
     */
    public static class SubmitParam {
        private String orderId;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }
    }
}
