package com.ellaren.hzxsd.bean;

import java.util.List;

/**
 * Reply of deliveryapplication/queryoutwarehouselist: one page of outbound stock rows.
 */
public class TradeOutStockInfo {
    private int statusCode;
    private String message;
    private TradeOutStockPage obj;

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public TradeOutStockPage getObj() {
        return obj;
    }

    /**
     * One page of rows and the number of rows in all pages.
     */
    public static class TradeOutStockPage {
        private int totalCount;
        private List<TradeOutStockParam> pageList;

        public int getTotalCount() {
            return totalCount;
        }

        public List<TradeOutStockParam> getPageList() {
            return pageList;
        }
    }
}
