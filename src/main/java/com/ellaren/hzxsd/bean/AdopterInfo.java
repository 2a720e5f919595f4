package com.ellaren.hzxsd.bean;

import java.util.List;

/**
 * Reply of goodfriend/adoptionmemberpagelist: one page of the people who adopted a tree. On
 * success message carries the caller's own user id. obj and its pageList are read directly too.
 */
public class AdopterInfo {
    private int statusCode;
    private String message;
    public AdopterPage obj;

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

    public AdopterPage getObj() {
        return obj;
    }

    public void setObj(AdopterPage obj) {
        this.obj = obj;
    }

    /**
     * One page of adopters and the total count.
     */
    public static class AdopterPage {
        private int totalCount;
        public List<AdopterParam> pageList;

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public List<AdopterParam> getPageList() {
            return pageList;
        }

        public void setPageList(List<AdopterParam> pageList) {
            this.pageList = pageList;
        }
    }
}
