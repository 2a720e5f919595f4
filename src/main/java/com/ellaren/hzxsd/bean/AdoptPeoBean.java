/*
 * Wraps one page of adopted trees: obj is an AdoptPeoPage whose pageList holds AdoptPeoInfo
 * entries. Plain getters and setters only, with no checks.
 */
package com.ellaren.hzxsd.bean;

import java.util.List;

/**
 * Reply of adoptionassetsmgr/ajaxalladoptionassets: one page of a person's adopted trees.
 */
public class AdoptPeoBean {
    private int statusCode;
    private String message;
    private AdoptPeoPage obj;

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

    public AdoptPeoPage getObj() {
        return obj;
    }

    public void setObj(AdoptPeoPage obj) {
        this.obj = obj;
    }

    /**
     * One page of adopted trees and the total count.
     */
    public static class AdoptPeoPage {
        /**
         * Total over all pages; it stays 0 when never set and is not tied to pageList.size()
         * anywhere here.
         */
        private int totalCount;
        /**
         * Null until set; the setter keeps the given reference rather than a copy.
         */
        private List<AdoptPeoInfo> pageList;

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public List<AdoptPeoInfo> getPageList() {
            return pageList;
        }

        public void setPageList(List<AdoptPeoInfo> pageList) {
            this.pageList = pageList;
        }
    }
}
