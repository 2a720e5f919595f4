package com.ellaren.hzxsd.bean;

import java.util.List;

/**
 * Reply of trade/historyEntrustOrder: one page of past deals.
 */
public class DealDetailsBean {
    private int statusCode;
    private String message;
    private DealDetailsPage obj;

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public DealDetailsPage getObj() {
        return obj;
    }

    /**
     * One page of rows and the number of rows in all pages.
     */
    public static class DealDetailsPage {
        private int totalCount;
        private List<FinishInfo> pageList;

        public int getTotalCount() {
            return totalCount;
        }

        public List<FinishInfo> getPageList() {
            return pageList;
        }
    }
}
