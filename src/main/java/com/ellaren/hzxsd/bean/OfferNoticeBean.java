/*
 * Holds the bidding-hall notice page with its own status and message fields rather than
 * BaseBean's. Its page has only pageList and no total count.
 */
package com.ellaren.hzxsd.bean;

import java.util.ArrayList;

/**
 * Reply of indexmgr/ajaxnoticelist for the bidding hall: one page of notices.
 */
public class OfferNoticeBean {
    private int statusCode;
    private String message;
    private OfferNoticePage obj;

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public OfferNoticePage getObj() {
        return obj;
    }

    public static class OfferNoticePage {
        /**
         * Null when unset. Its rows are OfferNoticeInfo, each carrying the tradeId that opens a
         * detail.
         */
        private ArrayList<OfferNoticeInfo> pageList;

        public ArrayList<OfferNoticeInfo> getPageList() {
            return pageList;
        }
    }
}
