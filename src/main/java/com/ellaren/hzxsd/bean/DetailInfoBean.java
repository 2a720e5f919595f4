package com.ellaren.hzxsd.bean;

/**
 * Reply of ordermgr/ajaxorderdetailinfo as the payment success screen reads it: the product of the
 * order, for sharing. The fields of obj are read directly.
 */
public class DetailInfoBean {
    private int statusCode;
    private String message;
    public DetailInfo obj;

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

    public DetailInfo getObj() {
        return obj;
    }

    public void setObj(DetailInfo obj) {
        this.obj = obj;
    }

    /**
     * The ordered product: name, image, abstract and the adoption it belongs to.
     */
    public static class DetailInfo {
        public String productName;
        public String filePath;
        public String productAbstract;
        public String adoptionPresellId;
    }
}
