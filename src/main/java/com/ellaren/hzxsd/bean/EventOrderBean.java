package com.ellaren.hzxsd.bean;

/**
 * EventBus event of the order list's filter: type is the stock type picked in the filter popup,
 * and each order list tab reloads with it.
 */
public class EventOrderBean {
    private String type;

    public EventOrderBean(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
