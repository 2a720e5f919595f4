/*
 * Same shape as the other paged replies: statusCode and message, then obj with an AdoptBuddyPage
 * of totalCount and pageList. Nothing is derived, so an unset list stays null and an unset count
 * reads 0.
 */
package com.ellaren.hzxsd.bean;

import java.util.List;

/**
 * Reply of the good friends lists (goodfriend/...pagelis): one page of friends.
 */
public class AdoptBuddyBean {
    private int statusCode;
    private String message;
    private AdoptBuddyPage obj;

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

    public AdoptBuddyPage getObj() {
        return obj;
    }

    public void setObj(AdoptBuddyPage obj) {
        this.obj = obj;
    }

    /**
     * One page of friends and the total count.
     */
    public static class AdoptBuddyPage {
        private int totalCount;
        /**
         * Holds only this page's friends; for example, totalCount 30 with 10 rows here leaves 20
         * for later pages.
         */
        private List<AdoptBuddyInfo> pageList;

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public List<AdoptBuddyInfo> getPageList() {
            return pageList;
        }

        public void setPageList(List<AdoptBuddyInfo> pageList) {
            this.pageList = pageList;
        }
    }
}
