/*
 * Nests the payment lookup in three levels: the envelope's obj is a PaymentParam, which holds the
 * usable balance and an OrderMsg naming the order and its amount. Fields at both inner levels are
 * public and also have getters and setters. Amounts are text, so comparing the payment amount with
 * the balance requires parsing both first.
 */
package com.ellaren.hzxsd.bean;

/**
 * Reply of the payment pages' order lookup: the order to pay and the balance that can pay it.
 */
public class PaymentInfo {
    private int statusCode;
    private String message;
    /**
     * Null when unset. orderMsg and canUseAmount can only be reached after checking it.
     */
    public PaymentParam obj;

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

    public PaymentParam getObj() {
        return obj;
    }

    public void setObj(PaymentParam obj) {
        this.obj = obj;
    }

    /**
     * The order and the usable balance.
     */
    public static class PaymentParam {
        /**
         * Null when unset, independently of canUseAmount, so each needs its own check.
         */
        public OrderMsg orderMsg;
        /**
         * Kept as text. For example, a balance of "80.00" and a paymentAmount of "100.00" parse to
         * 80 and 100, and 80 is less than 100.
         */
        public String canUseAmount;

        public OrderMsg getOrderMsg() {
            return orderMsg;
        }

        public void setOrderMsg(OrderMsg orderMsg) {
            this.orderMsg = orderMsg;
        }

        public String getCanUseAmount() {
            return canUseAmount;
        }

        public void setCanUseAmount(String canUseAmount) {
            this.canUseAmount = canUseAmount;
        }

        /**
         * The order to pay.
         */
        public static class OrderMsg {
            /**
             * orderId and mainOrderId are separate fields. Nothing in this class relates one to
             * the other.
             */
            public String orderId;
            public String mainOrderId;
            /**
             * The amount due, as text. Parse it before comparing it with canUseAmount.
             */
            public String paymentAmount;
            /**
             * Kept as text. Nothing here parses it.
             */
            public String orderDate;

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public String getMainOrderId() {
                return mainOrderId;
            }

            public void setMainOrderId(String mainOrderId) {
                this.mainOrderId = mainOrderId;
            }

            public String getPaymentAmount() {
                return paymentAmount;
            }

            public void setPaymentAmount(String paymentAmount) {
                this.paymentAmount = paymentAmount;
            }

            public String getOrderDate() {
                return orderDate;
            }

            public void setOrderDate(String orderDate) {
                this.orderDate = orderDate;
            }
        }
    }
}
