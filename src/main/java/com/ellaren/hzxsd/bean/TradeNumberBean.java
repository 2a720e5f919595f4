package com.ellaren.hzxsd.bean;

import java.util.List;

/**
 * Reply of tradeproduct/touniqueencodingascriptionlist: one page of product codes.
 */
public class TradeNumberBean {
    private int statusCode;
    private String message;
    private TradeNumberPage obj;

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public TradeNumberPage getObj() {
        return obj;
    }

    /**
     * One page of rows and the number of rows in all pages.
     */
    public static class TradeNumberPage {
        private int totalCount;
        private List<TradeNumberParam> pageList;

        public int getTotalCount() {
            return totalCount;
        }

        public List<TradeNumberParam> getPageList() {
            return pageList;
        }
    }
}
