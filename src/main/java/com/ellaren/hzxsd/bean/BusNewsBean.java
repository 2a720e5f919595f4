package com.ellaren.hzxsd.bean;

/**
 * EventBus event of the news list's search box: the query and the tab that was showing when it
 * was sent.
 */
public class BusNewsBean {
    private String title;
    private int position;

    public BusNewsBean(String title, int position) {
        this.title = title;
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    public int getPosition() {
        return position;
    }
}
