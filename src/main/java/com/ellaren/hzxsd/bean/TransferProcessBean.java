package com.ellaren.hzxsd.bean;

import java.util.List;

/**
 * Reply of tradetransfermgr/tradetransferreceivelist: one page of transfers made to the user.
 */
public class TransferProcessBean {
    private int statusCode;
    private String message;
    private TransferProcessPage obj;

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public TransferProcessPage getObj() {
        return obj;
    }

    /**
     * One page of rows and the number of rows in all pages.
     */
    public static class TransferProcessPage {
        private int totalCount;
        private List<TransferProcessParam> pageList;

        public int getTotalCount() {
            return totalCount;
        }

        public List<TransferProcessParam> getPageList() {
            return pageList;
        }
    }
}
