package com.ellaren.hzxsd.bean;

import java.util.List;

/**
 * Reply of emotionalessaymgr/ajaxemotionalessaylist: whether the caller bought this tree (and may
 * write), the image address prefix and one page of adopters with their essays.
 */
public class EmotionalBean {
    private int statusCode;
    private String message;
    private Boolean buy;
    private String imgUrl;
    private EmotionalPage pages;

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

    public Boolean getBuy() {
        return buy;
    }

    public void setBuy(Boolean buy) {
        this.buy = buy;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public EmotionalPage getPages() {
        return pages;
    }

    public void setPages(EmotionalPage pages) {
        this.pages = pages;
    }

    /**
     * One page of adopters and the total count.
     */
    public static class EmotionalPage {
        private int totalCount;
        private List<EmotionalParam> pageList;

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public List<EmotionalParam> getPageList() {
            return pageList;
        }

        public void setPageList(List<EmotionalParam> pageList) {
            this.pageList = pageList;
        }
    }
}
