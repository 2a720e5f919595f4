package com.ellaren.hzxsd.bean;

import java.util.ArrayList;

/**
 * Reply of the capital flow list: one page of journal entries and their total count.
 */
public class CapitalFlowBean {
    private int statusCode;
    private String message;
    private CapitalFlowPage obj;

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public CapitalFlowPage getObj() {
        return obj;
    }

    public static class CapitalFlowPage {
        private ArrayList<CapitalFlowParam> pageList;
        private int totalCount;

        public ArrayList<CapitalFlowParam> getPageList() {
            return pageList;
        }

        public int getTotalCount() {
            return totalCount;
        }
    }
}
