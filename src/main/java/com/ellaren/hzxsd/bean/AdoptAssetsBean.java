/*
 * Plain holder for a paged reply: statusCode and message on the outside, and under obj an
 * AdoptAssetsPage whose totalCount counts every asset while pageList holds only the rows of this
 * page. Unset fields keep Java defaults, 0 and null.
 */
package com.ellaren.hzxsd.bean;

import java.util.List;

/**
 * Reply of the adoption assets list: obj holds one page of assets and the total count.
 */
public class AdoptAssetsBean {
    private int statusCode;
    private String message;
    /**
     * Null until set, so check it before reading the page inside.
     */
    private AdoptAssetsPage obj;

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

    public AdoptAssetsPage getObj() {
        return obj;
    }

    public void setObj(AdoptAssetsPage obj) {
        this.obj = obj;
    }

    /**
     * One page of assets.
     */
    public static class AdoptAssetsPage {
        private int totalCount;
        /**
         * Each row is an AdoptAssetsParam, and the list may be shorter than totalCount.
         */
        private List<AdoptAssetsParam> pageList;

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public List<AdoptAssetsParam> getPageList() {
            return pageList;
        }

        public void setPageList(List<AdoptAssetsParam> pageList) {
            this.pageList = pageList;
        }
    }
}
