/*
 * Holds the donation list reply together with its row type. statusCode and message describe the
 * outcome, obj is a DonationPage, and each row of that page is the nested DonationParam rather
 * than a top-level class. A caller walks getObj, then getPageList, then each row's getters, and
 * must handle null at each step.
 */
package com.ellaren.hzxsd.bean;

import java.util.List;

/**
 * Reply of adoptionpresellmgr/ajaxadoptionorderlist: one page of donations.
 */
public class DonationBean {
    private int statusCode;
    private String message;
    private DonationPage obj;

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

    public DonationPage getObj() {
        return obj;
    }

    public void setObj(DonationPage obj) {
        this.obj = obj;
    }

    /**
     * One page of donations.
     */
    public static class DonationPage {
        /**
         * Counts donations across all pages, so a page of 10 rows can sit beside a totalCount of
         * 37. It stays 0 if unset.
         */
        private int totalCount;
        private List<DonationParam> pageList;

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public List<DonationParam> getPageList() {
            return pageList;
        }

        public void setPageList(List<DonationParam> pageList) {
            this.pageList = pageList;
        }
    }

    /**
     * One donation: who gave, when and how much.
     */
    public static class DonationParam {
        private String custName;
        /**
         * The date and the amount are both plain text, and nothing here parses them. A caller that
         * adds up paymentAmount values must convert each one to a number first.
         */
        private String orderDate;
        private String paymentAmount;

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

        public String getPaymentAmount() {
            return paymentAmount;
        }

        public void setPaymentAmount(String paymentAmount) {
            this.paymentAmount = paymentAmount;
        }
    }
}
