/*
 * Maps the tree list reply into an envelope of status, message and a page, where the page holds
 * totalCount and this page's MapTreeParam rows.
 */
package com.ellaren.hzxsd.bean;

import java.util.List;

/**
 * Reply of adoptionpresellmgr/uniqueencodinglist: one page of trees with their place (latitude,
 * longitude) and code.
 */
public class MapTreeBean {
    private int statusCode;
    private String message;
    /**
     * Stays null if never set, so callers must check it before reaching the page or its rows.
     */
    private MapTreePage obj;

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

    public MapTreePage getObj() {
        return obj;
    }

    public void setObj(MapTreePage obj) {
        this.obj = obj;
    }

    /**
     * One page of trees and the total count.
     */
    public static class MapTreePage {
        /**
         * Counts trees over all pages, while pageList holds only the current page. For example, 50
         * trees at 20 per page leave 10 on the last page.
         */
        private int totalCount;
        private List<MapTreeParam> pageList;

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public List<MapTreeParam> getPageList() {
            return pageList;
        }

        public void setPageList(List<MapTreeParam> pageList) {
            this.pageList = pageList;
        }
    }
}
