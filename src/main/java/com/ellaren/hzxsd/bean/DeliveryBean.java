/*
 * Holds the withdrawal list reply. statusCode and message describe the outcome, and obj is a
 * DeliveryParamPage with this page's rows in an ArrayList plus their total count. There are only
 * getters, and nothing in this class assigns the fields, so unset references are null and the ints
 * are 0.
 */
package com.ellaren.hzxsd.bean;

import java.util.ArrayList;

/**
 * Reply of applicationmgr/withdrawalslist: one page of withdrawals and their total count.
 */
public class DeliveryBean {
    private int statusCode;
    private String message;
    private DeliveryParamPage obj;

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public DeliveryParamPage getObj() {
        return obj;
    }

    public static class DeliveryParamPage {
        private ArrayList<DeliveryParam> pageList;
        private int totalCount;

        public ArrayList<DeliveryParam> getPageList() {
            return pageList;
        }

        public int getTotalCount() {
            return totalCount;
        }
    }
}
