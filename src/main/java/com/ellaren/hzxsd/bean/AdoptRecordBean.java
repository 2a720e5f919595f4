/*
 * Wraps one page of curing records: obj is an AdoptRecordPage whose pageList holds AdoptRecordInfo
 * entries. All members are plain getters and setters.
 */
package com.ellaren.hzxsd.bean;

import java.util.List;

/**
 * Reply of adoptionpresellmgr/adoptioncuringlist: one page of an adoption's curing records.
 */
public class AdoptRecordBean {
    private int statusCode;
    private String message;
    private AdoptRecordPage obj;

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

    public AdoptRecordPage getObj() {
        return obj;
    }

    public void setObj(AdoptRecordPage obj) {
        this.obj = obj;
    }

    /**
     * One page of curing records and the total count.
     */
    public static class AdoptRecordPage {
        /**
         * Count over every page, kept apart from pageList; it is 0 when never set and is not tied
         * to pageList.size() here.
         */
        private int totalCount;
        /**
         * Null until set; the setter stores the reference it is given rather than a copy.
         */
        private List<AdoptRecordInfo> pageList;

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public List<AdoptRecordInfo> getPageList() {
            return pageList;
        }

        public void setPageList(List<AdoptRecordInfo> pageList) {
            this.pageList = pageList;
        }
    }
}
