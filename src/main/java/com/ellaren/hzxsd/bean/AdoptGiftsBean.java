package com.ellaren.hzxsd.bean;

import java.util.List;

/**
 * Reply of the adoption gifts list: the image address prefix and one page of gifts.
 */
public class AdoptGiftsBean {
    private int statusCode;
    private String message;
    private AdoptGiftsObj obj;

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

    public AdoptGiftsObj getObj() {
        return obj;
    }

    public void setObj(AdoptGiftsObj obj) {
        this.obj = obj;
    }

    /**
     * The image address prefix of the gifts and one page of them.
     */
    public static class AdoptGiftsObj {
        private String imageUrl;
        private AdoptGiftsPage pages;

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public AdoptGiftsPage getPages() {
            return pages;
        }

        public void setPages(AdoptGiftsPage pages) {
            this.pages = pages;
        }
    }

    /**
     * One page of gifts and the total count.
     */
    public static class AdoptGiftsPage {
        private int totalCount;
        private List<AdoptGiftsInfo> pageList;

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public List<AdoptGiftsInfo> getPageList() {
            return pageList;
        }

        public void setPageList(List<AdoptGiftsInfo> pageList) {
            this.pageList = pageList;
        }
    }
}
