package com.ellaren.hzxsd.bean;

import java.util.List;

/**
 * Reply of auction/auctionlist: one page of auctions and their total count, read through the
 * public fields.
 */
public class BidsBean {
    private int statusCode;
    private String message;
    public BidsPage obj;

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public static class BidsPage {
        public List<BiddingParam> pageList;
        public int totalCount;
    }
}
