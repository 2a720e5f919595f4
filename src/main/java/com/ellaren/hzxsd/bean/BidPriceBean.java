/*
 * Holds one reply of the auction lists in three nested levels: the envelope with statusCode and
 * message, a BidPricePage in obj, and in that page the BidPriceParam rows next to their total
 * count. Nothing here checks any value, so a caller reads obj and then pageList, and must handle
 * either being null.
 */
package com.ellaren.hzxsd.bean;

import java.util.List;

/**
 * Reply of the auction lists (my auctions, the auctions I joined): one page of BidPriceParam.
 */
public class BidPriceBean {
    private int statusCode;
    private String message;
    /**
     * Public and also wrapped by the accessors, so callers can read it either way. It stays null
     * until set.
     */
    public BidPricePage obj;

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

    public BidPricePage getObj() {
        return obj;
    }

    public void setObj(BidPricePage obj) {
        this.obj = obj;
    }

    /**
     * One page of auctions.
     */
    public static class BidPricePage {
        /**
         * Kept apart from pageList, whose size counts only the rows of this page. It stays 0 until
         * set.
         */
        public int totalCount;
        public List<BidPriceParam> pageList;

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public List<BidPriceParam> getPageList() {
            return pageList;
        }

        public void setPageList(List<BidPriceParam> pageList) {
            this.pageList = pageList;
        }
    }
}
