/*
 * Wraps one page of a store's product list. The outer type carries the status code and message,
 * obj holds a ProductStorePage, and that page's pageList holds ProductStoreParam rows. A reader
 * goes reply, then getObj(), then getPageList(). Any of these steps can yield null, because
 * nothing here sets a default.
 */
package com.ellaren.hzxsd.bean;

import java.util.List;

/**
 * Reply of shopindexmgr/shopcommendproduct: one page of a store's products.
 */
public class ProductStoreBean {
    private int statusCode;
    private String message;
    private ProductStorePage obj;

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

    public ProductStorePage getObj() {
        return obj;
    }

    public void setObj(ProductStorePage obj) {
        this.obj = obj;
    }

    /**
     * One page of products and their number in all.
     */
    public static class ProductStorePage {
        private int totalCount;
        /**
         * pageList holds only the current page, while totalCount counts products over all pages,
         * so the two can be set against each other to tell how much remains.
         */
        private List<ProductStoreParam> pageList;

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public List<ProductStoreParam> getPageList() {
            return pageList;
        }

        public void setPageList(List<ProductStoreParam> pageList) {
            this.pageList = pageList;
        }
    }
}
