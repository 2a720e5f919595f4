/*
 * Wraps one page of addresses in a nested AddressPage. Its totalCount counts every address, while
 * pageList holds only the rows of this page, so the two can differ. Unset fields keep Java
 * defaults: 0 for ints, null for objects.
 */
package com.ellaren.hzxsd.bean;

import java.util.List;

/**
 * Reply of addressmgr/appaddresslist: one page of the user's receiving addresses.
 */
public class AddressListBean {
    private int statusCode;
    private String message;
    private AddressPage pages;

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

    public AddressPage getPages() {
        return pages;
    }

    public void setPages(AddressPage pages) {
        this.pages = pages;
    }

    /**
     * One page of addresses and the number of addresses in all.
     */
    public static class AddressPage {
        /**
         * Counts addresses across all pages; for example, 25 here with a pageList of 10 rows means
         * 15 more exist beyond this page.
         */
        private int totalCount;
        private List<AddressParam> pageList;

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public List<AddressParam> getPageList() {
            return pageList;
        }

        public void setPageList(List<AddressParam> pageList) {
            this.pageList = pageList;
        }
    }
}
