package com.ellaren.hzxsd.bean;

/**
 * Reply of emotionalessaymgr/queryaddinfo: the attachment root id that the images of a new post
 * are uploaded under. obj is read directly.
 */
public class AttachBean {
    private int statusCode;
    private String message;
    public AttachInfo obj;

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

    public AttachInfo getObj() {
        return obj;
    }

    public void setObj(AttachInfo obj) {
        this.obj = obj;
    }

    /**
     * The attachment root of the new post.
     */
    public static class AttachInfo {
        public String attachRootId;
    }
}
