package com.ellaren.hzxsd.bean;

import java.util.List;

/**
 * Reply of ordermgr/ajaxexpress: the logistics companies a return can be sent with.
 */
public class LogisticsComListParam {
    private int statusCode;
    private String message;
    private List<Express> obj;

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

    public List<Express> getObj() {
        return obj;
    }

    public void setObj(List<Express> obj) {
        this.obj = obj;
    }

    /**
     * One company: expressNo is its code, sent with the shipment, expressName its name.
     */
    public static class Express {
        private String expressNo;
        private String expressName;

        public String getExpressNo() {
            return expressNo;
        }

        public void setExpressNo(String expressNo) {
            this.expressNo = expressNo;
        }

        public String getExpressName() {
            return expressName;
        }

        public void setExpressName(String expressName) {
            this.expressName = expressName;
        }
    }
}
