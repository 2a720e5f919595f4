/*
 * Holds a recharge list reply: status and message, then obj with one page of GoldEntryParam rows
 * and the count over all pages.
 */
package com.ellaren.hzxsd.bean;

import java.util.ArrayList;

/**
 * Reply of applicationmgr/rechargelist: one page of recharges and their total count.
 */
public class GoldEntryBean {
    private int statusCode;
    private String message;
    private GoldEntryParamPage obj;

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public GoldEntryParamPage getObj() {
        return obj;
    }

    public static class GoldEntryParamPage {
        private ArrayList<GoldEntryParam> pageList;
        /**
         * Counts every page, not just pageList, so comparing the two tells whether more pages
         * remain.
         */
        private int totalCount;

        public ArrayList<GoldEntryParam> getPageList() {
            return pageList;
        }

        public int getTotalCount() {
            return totalCount;
        }
    }
}
