/*
 * Unwraps ordermgr/ajaxreturnorderdetail into a ReturnDetailInfo by going from the reply to obj (a
 * ReturnObj) to returnViewVo. Callers check both getObj() and getReturnViewVo() for null, since
 * unset values stay null.
 */
package com.ellaren.hzxsd.bean;

/**
 * Reply of ordermgr/ajaxreturnorderdetail: one return or exchange.
 */
public class ReturnDetailParam {
    private int statusCode;
    private String message;
    private ReturnObj obj;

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

    public ReturnObj getObj() {
        return obj;
    }

    public void setObj(ReturnObj obj) {
        this.obj = obj;
    }

    /**
     * Holds the return.
     */
    public static class ReturnObj {
        /**
         * Declared as ReturnDetailInfo, the fuller counterpart of RefundDetailsBean's ReturnViewVo
         * for the same reply.
         */
        private ReturnDetailInfo returnViewVo;

        public ReturnDetailInfo getReturnViewVo() {
            return returnViewVo;
        }

        public void setReturnViewVo(ReturnDetailInfo returnViewVo) {
            this.returnViewVo = returnViewVo;
        }
    }
}
