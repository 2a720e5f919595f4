/*
 * Holds an account entry list reply: status, message and obj, which carries one page of
 * GoldEntryTwoParam rows with the count over all pages.
 */
package com.ellaren.hzxsd.bean;

import java.util.ArrayList;

/**
 * Reply of applicationmgr/electronicrechargelist: one page of account entries and their total count.
 */
public class GoldEntryTwoBean {
    private int statusCode;
    private String message;
    /**
     * There is no setter, so obj can be filled only by writing the field directly.
     */
    private GoldEntryTwoParamPage obj;

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public GoldEntryTwoParamPage getObj() {
        return obj;
    }

    public static class GoldEntryTwoParamPage {
        private ArrayList<GoldEntryTwoParam> pageList;
        /**
         * Counts every page, so it can be larger than the size of pageList.
         */
        private int totalCount;

        public ArrayList<GoldEntryTwoParam> getPageList() {
            return pageList;
        }

        public int getTotalCount() {
            return totalCount;
        }
    }
}
