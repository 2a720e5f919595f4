/*
 * Wraps one page of pick-ups: obj is an AdoptPickUpPage whose pageList holds AdoptPickUpParam
 * rows. Plain getters and setters, with nothing checked or derived.
 */
package com.ellaren.hzxsd.bean;

import java.util.List;

/**
 * Reply of adoptionreceive/buyadoptionreceivelist: one page of pick-ups.
 */
public class AdoptPickUpBean {
    private int statusCode;
    private String message;
    private AdoptPickUpPage obj;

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

    public AdoptPickUpPage getObj() {
        return obj;
    }

    public void setObj(AdoptPickUpPage obj) {
        this.obj = obj;
    }

    /**
     * One page of pick-ups and the total count.
     */
    public static class AdoptPickUpPage {
        /**
         * Count over every page, kept apart from pageList; it stays 0 when never set and is never
         * compared with pageList.size() here.
         */
        private int totalCount;
        /**
         * Null until setPageList runs, so a list that was never set reads differently from an
         * empty one.
         */
        private List<AdoptPickUpParam> pageList;

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public List<AdoptPickUpParam> getPageList() {
            return pageList;
        }

        public void setPageList(List<AdoptPickUpParam> pageList) {
            this.pageList = pageList;
        }
    }
}
