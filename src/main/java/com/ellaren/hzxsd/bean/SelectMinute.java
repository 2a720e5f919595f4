package com.ellaren.hzxsd.bean;

/**
 * One K line period of the chart screens: mid is the value sent with the time-select broadcast
 * (minutes, "-1" for days) and name its label in the picker.
 */
public class SelectMinute {
    private String mid;
    private String name;

    public SelectMinute(String mid, String name) {
        this.mid = mid;
        this.name = name;
    }

    public String getMid() {
        return mid;
    }

    public String getName() {
        return name;
    }
}
