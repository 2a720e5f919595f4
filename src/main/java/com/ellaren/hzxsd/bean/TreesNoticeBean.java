/*
 * Maps the order list reply onto three nested types: the reply holds a NoticePage in obj, and the
 * page holds NoticeParam rows in pageList. Every field is public and also has a getter and setter,
 * so readers may use either form. Each row keeps only three values: the buyer, the order date and
 * the product.
 */
package com.ellaren.hzxsd.bean;

import java.util.List;

/**
 * Reply of adoptionpresellmgr/ajaxadoptionorderlist as read by the scrolling notices: who bought
 * what, and when.
 */
public class TreesNoticeBean {
    private int statusCode;
    private String message;
    /**
     * Null when no page was set; a reader must check it, and then pageList, before looping over
     * the rows.
     */
    public NoticePage obj;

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

    public NoticePage getObj() {
        return obj;
    }

    public void setObj(NoticePage obj) {
        this.obj = obj;
    }

    /**
     * One page of purchases.
     */
    public static class NoticePage {
        /**
         * Null until set; an empty list means no purchases to show.
         */
        public List<NoticeParam> pageList;

        public List<NoticeParam> getPageList() {
            return pageList;
        }

        public void setPageList(List<NoticeParam> pageList) {
            this.pageList = pageList;
        }
    }

    /**
     * One purchase.
     */
    public static class NoticeParam {
        public String custName;
        /**
         * Kept as the server's text; any formatting is left to the reader.
         */
        public String orderDate;
        public String productName;

        public String getCustName() {
            return custName;
        }

        public void setCustName(String custName) {
            this.custName = custName;
        }

        public String getOrderDate() {
            return orderDate;
        }

        public void setOrderDate(String orderDate) {
            this.orderDate = orderDate;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }
    }
}
