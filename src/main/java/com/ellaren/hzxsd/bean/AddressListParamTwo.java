package com.ellaren.hzxsd.bean;

import java.util.List;

/**
 * Reply of addressmgr/appaddresslist as the return-shipment screen reads it: the first page of
 * the user's receiving addresses.
 */
public class AddressListParamTwo {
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
     * One page of addresses.
     */
    public static class AddressPage {
        private List<AddressParam> pageList;

        public List<AddressParam> getPageList() {
            return pageList;
        }

        public void setPageList(List<AddressParam> pageList) {
            this.pageList = pageList;
        }
    }
}
