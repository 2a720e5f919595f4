package com.ellaren.hzxsd.bean;

/**
 * EventBus event of the listed product screens: code 200 tells the detail fragment that a trade
 * was made and its lists need loading again.
 */
public class EventTransactionBean {
    private int code;

    public EventTransactionBean(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
