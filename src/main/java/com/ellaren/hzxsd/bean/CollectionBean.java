/*
 * Holds the bookmark list reply. statusCode and message describe the outcome, and the page sits in
 * a field named pages rather than obj, so a reader goes through getPages. Inside, CollectionPage
 * pairs this page's CollectionListParam rows with totalCount.
 */
package com.ellaren.hzxsd.bean;

import java.util.List;

/**
 * Reply of bookmark/appattentionlist: one page of the user's bookmarked products.
 */
public class CollectionBean {
    private int statusCode;
    private String message;
    /**
     * Named pages, unlike the obj field of the other reply types. It is null until set.
     */
    private CollectionPage pages;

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

    public CollectionPage getPages() {
        return pages;
    }

    public void setPages(CollectionPage pages) {
        this.pages = pages;
    }

    /**
     * One page of bookmarks and their number in all.
     */
    public static class CollectionPage {
        /**
         * Kept apart from pageList, whose size counts only the rows of this page. It stays 0 until
         * set.
         */
        private int totalCount;
        private List<CollectionListParam> pageList;

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public List<CollectionListParam> getPageList() {
            return pageList;
        }

        public void setPageList(List<CollectionListParam> pageList) {
            this.pageList = pageList;
        }
    }
}
