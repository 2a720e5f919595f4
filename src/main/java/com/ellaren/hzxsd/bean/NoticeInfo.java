package com.ellaren.hzxsd.bean;

/**
 * One notice of the notice list: its title, start time (a timestamp as text) and the id its
 * detail opens with.
 */
public class NoticeInfo {
    private String tradeId;
    private String title;
    private String startDate;

    public String getTradeId() {
        return tradeId;
    }

    public String getTitle() {
        return title;
    }

    public String getStartDate() {
        return startDate;
    }
}
