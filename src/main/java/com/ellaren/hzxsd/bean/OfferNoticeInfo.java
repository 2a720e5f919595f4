package com.ellaren.hzxsd.bean;

/**
 * One notice of the bidding hall: its title, start time (a timestamp as text) and the id its
 * detail opens with.
 */
public class OfferNoticeInfo {
    private String tradeId;
    private String title;
    private String startDate;

    public String getTradeId() {
        return tradeId;
    }

    public void setTradeId(String tradeId) {
        this.tradeId = tradeId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
