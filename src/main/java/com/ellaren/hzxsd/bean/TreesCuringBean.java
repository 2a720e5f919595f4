/*
 * Wraps one page of the curing list reply: statusCode and message, then obj holding the page,
 * whose pageList rows are TreesCuringInfo. Every field has a getter and a setter, so the class can
 * be filled by a parser or built by hand.
 */
package com.ellaren.hzxsd.bean;

import java.util.List;

/**
 * Reply of adoptionpresellmgr/myadoptioncuringlist: one page of the adoptions the caller cares for.
 */
public class TreesCuringBean {
    private int statusCode;
    private String message;
    /**
     * Null when no page was set; check it before reading the count or the rows.
     */
    private TreesCuringPage obj;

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

    public TreesCuringPage getObj() {
        return obj;
    }

    public void setObj(TreesCuringPage obj) {
        this.obj = obj;
    }

    /**
     * One page of adoptions and the total count.
     */
    public static class TreesCuringPage {
        /**
         * Rows across all pages, which lets a caller tell whether more pages remain; an int, so it
         * reads 0 when the reply leaves it out.
         */
        private int totalCount;
        /**
         * Only this page's rows; null until set.
         */
        private List<TreesCuringInfo> pageList;

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public List<TreesCuringInfo> getPageList() {
            return pageList;
        }

        public void setPageList(List<TreesCuringInfo> pageList) {
            this.pageList = pageList;
        }
    }
}
