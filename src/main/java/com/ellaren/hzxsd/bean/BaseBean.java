package com.ellaren.hzxsd.bean;

/**
 * The envelope of the backend's answers: statusCode tells how the call went (which value means
 * success depends on the endpoint) and message is the server's text for it. The app also posts
 * bare instances on EventBus as status events, e.g. new BaseBean(2).
 */
public class BaseBean {
    private int statusCode;
    private String message;

    public BaseBean() {
    }

    public BaseBean(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }
}
