/*
 * Holds the coupon list reply in three levels: the envelope with statusCode and message, obj as a
 * CouponObj, and inside it the CouponPage with this page's CouponInfo rows and their count. A
 * caller walks getObj, then getPages, then getPageList, and any of the three can be null until
 * set.
 */
package com.ellaren.hzxsd.bean;

import java.util.List;

/**
 * Reply of couponmgr/membercouponlist: one page of the member's coupons.
 */
public class CouponBean {
    private int statusCode;
    private String message;
    private CouponObj obj;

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

    public CouponObj getObj() {
        return obj;
    }

    public void setObj(CouponObj obj) {
        this.obj = obj;
    }

    /**
     * Holds the page.
     */
    public static class CouponObj {
        /**
         * An extra layer between obj and the rows. pages is the only field of CouponObj.
         */
        private CouponPage pages;

        public CouponPage getPages() {
            return pages;
        }

        public void setPages(CouponPage pages) {
            this.pages = pages;
        }

        /**
         * One page of coupons and their number in all.
         */
        public static class CouponPage {
            private int totalCount;
            private List<CouponInfo> pageList;

            public int getTotalCount() {
                return totalCount;
            }

            public void setTotalCount(int totalCount) {
                this.totalCount = totalCount;
            }

            public List<CouponInfo> getPageList() {
                return pageList;
            }

            public void setPageList(List<CouponInfo> pageList) {
                this.pageList = pageList;
            }
        }
    }
}
