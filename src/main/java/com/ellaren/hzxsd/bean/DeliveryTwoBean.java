/*
 * Holds the business withdrawal reply in the same shape as DeliveryBean, but its page holds
 * DeliveryTwoParam rows. There are only getters, and nothing in this class assigns the fields, so
 * obj and pageList stay null and statusCode and totalCount stay 0 until they are filled.
 */
package com.ellaren.hzxsd.bean;

import java.util.ArrayList;

/**
 * Reply of applicationmgr/bussiesswithdrawalslist: one page of business withdrawals and their total count.
 */
public class DeliveryTwoBean {
    private int statusCode;
    private String message;
    private DeliveryTwoParamPage obj;

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public DeliveryTwoParamPage getObj() {
        return obj;
    }

    public static class DeliveryTwoParamPage {
        private ArrayList<DeliveryTwoParam> pageList;
        private int totalCount;

        public ArrayList<DeliveryTwoParam> getPageList() {
            return pageList;
        }

        public int getTotalCount() {
            return totalCount;
        }
    }
}
