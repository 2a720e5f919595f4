/*
 * Wraps one page of records: obj is an AdoptProfitPage whose pageList holds AdoptProfitInfo
 * entries. Plain getters and setters only.
 */
package com.ellaren.hzxsd.bean;

import java.util.List;

/**
 * Reply of profitrecord/toprofitrecordtlist: one page of the carbon bean records.
 */
public class AdoptProfitBean {
    private int statusCode;
    private String message;
    private AdoptProfitPage obj;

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

    public AdoptProfitPage getObj() {
        return obj;
    }

    public void setObj(AdoptProfitPage obj) {
        this.obj = obj;
    }

    /**
     * One page of records and the total count.
     */
    public static class AdoptProfitPage {
        /**
         * Total across all pages, stored apart from pageList; it is 0 when never set and never
         * checked against pageList.size() here.
         */
        private int totalCount;
        /**
         * Null until set; the setter keeps the caller's list, so later changes to it are seen
         * through getPageList.
         */
        private List<AdoptProfitInfo> pageList;

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public List<AdoptProfitInfo> getPageList() {
            return pageList;
        }

        public void setPageList(List<AdoptProfitInfo> pageList) {
            this.pageList = pageList;
        }
    }
}
