/*
 * Reads only the points paid for an order out of ordermgr/ajaxorderinfo. The value is nested as
 * reply, then obj (a PointObj), then viewVo (a ViewVo), then pointPay. Each level is null when
 * absent, so a reader checks them in order before using the value.
 */
package com.ellaren.hzxsd.bean;

/**
 * Reply of ordermgr/ajaxorderinfo as the return screen reads it: the points paid for an order.
 */
public class ReturnPointPayParam {
    private int statusCode;
    private String message;
    private PointObj obj;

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

    public PointObj getObj() {
        return obj;
    }

    public void setObj(PointObj obj) {
        this.obj = obj;
    }

    /**
     * Holds the order.
     */
    public static class PointObj {
        private ViewVo viewVo;

        public ViewVo getViewVo() {
            return viewVo;
        }

        public void setViewVo(ViewVo viewVo) {
            this.viewVo = viewVo;
        }

        /**
         * The order's points paid.
         */
        public static class ViewVo {
            /**
             * pointPay is text and must be parsed before any arithmetic; for example, "150" has to
             * be parsed to get 150.
             */
            private String pointPay;

            public String getPointPay() {
                return pointPay;
            }

            public void setPointPay(String pointPay) {
                this.pointPay = pointPay;
            }
        }
    }
}
