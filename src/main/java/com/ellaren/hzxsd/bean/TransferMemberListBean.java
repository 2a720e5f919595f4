package com.ellaren.hzxsd.bean;

import java.util.List;

/**
 * Reply of tradetransfermgr/selectcustlist: one page of members a transfer can go to.
 */
public class TransferMemberListBean {
    private int statusCode;
    private String message;
    private TransferMemberListPage obj;

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public TransferMemberListPage getObj() {
        return obj;
    }

    /**
     * One page of rows and the number of rows in all pages.
     */
    public static class TransferMemberListPage {
        private int totalCount;
        private List<TransferMemberListParam> pageList;

        public int getTotalCount() {
            return totalCount;
        }

        public List<TransferMemberListParam> getPageList() {
            return pageList;
        }
    }
}
