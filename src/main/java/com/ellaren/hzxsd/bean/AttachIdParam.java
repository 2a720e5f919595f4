package com.ellaren.hzxsd.bean;

/**
 * Reply of ordermgr/getattachid: a new attachment root id, under which uploaded images are kept
 * and later sent with the form.
 */
public class AttachIdParam {
    private int statusCode;
    private String message;
    private AttachObj obj;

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

    public AttachObj getObj() {
        return obj;
    }

    public void setObj(AttachObj obj) {
        this.obj = obj;
    }

    /**
     * The attachment root.
     */
    public static class AttachObj {
        private String attachRootId;

        public String getAttachRootId() {
            return attachRootId;
        }

        public void setAttachRootId(String attachRootId) {
            this.attachRootId = attachRootId;
        }
    }
}
