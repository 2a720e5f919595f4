/*
 * Delivers the order behind a refund request through three levels: the reply holds a RefundObj in
 * obj, which holds the ViewVo order in viewVo. A caller reads getObj().getViewVo() and must check
 * both for null, since nothing here sets defaults. All order values are text, so sums and points
 * must be parsed before any comparison or arithmetic.
 */
package com.ellaren.hzxsd.bean;

/**
 * Reply of the refund screen's order lookup: the order the refund is asked for.
 */
public class RefundApplyBean {
    private int statusCode;
    private String message;
    private RefundObj obj;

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

    public RefundObj getObj() {
        return obj;
    }

    public void setObj(RefundObj obj) {
        this.obj = obj;
    }

    /**
     * Holds the order.
     */
    public static class RefundObj {
        private ViewVo viewVo;

        public ViewVo getViewVo() {
            return viewVo;
        }

        public void setViewVo(ViewVo viewVo) {
            this.viewVo = viewVo;
        }

        /**
         * The order: its id, the sum due, the sum paid, the points used and its stock type.
         */
        public static class ViewVo {
            private String id;
            private String paymentAmount;
            /**
             * actualPay is kept apart from paymentAmount, so a screen can show the sum actually
             * paid beside the sum due.
             */
            private String actualPay;
            private String point;
            /**
             * stockType is passed through as text; no value of it is interpreted in this class.
             */
            private String stockType;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getPaymentAmount() {
                return paymentAmount;
            }

            public void setPaymentAmount(String paymentAmount) {
                this.paymentAmount = paymentAmount;
            }

            public String getActualPay() {
                return actualPay;
            }

            public void setActualPay(String actualPay) {
                this.actualPay = actualPay;
            }

            public String getPoint() {
                return point;
            }

            public void setPoint(String point) {
                this.point = point;
            }

            public String getStockType() {
                return stockType;
            }

            public void setStockType(String stockType) {
                this.stockType = stockType;
            }
        }
    }
}
