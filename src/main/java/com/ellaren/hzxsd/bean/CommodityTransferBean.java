package com.ellaren.hzxsd.bean;

import java.util.List;

/**
 * Reply of tradetransfermgr/tradetransferlist: one page of the user's commodity transfers.
 */
public class CommodityTransferBean {
    private int statusCode;
    private String message;
    private CommodityTransferPage obj;

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public CommodityTransferPage getObj() {
        return obj;
    }

    /**
     * One page of rows and the number of rows in all pages.
     */
    public static class CommodityTransferPage {
        private int totalCount;
        private List<CommodityTransferParam> pageList;

        public int getTotalCount() {
            return totalCount;
        }

        public List<CommodityTransferParam> getPageList() {
            return pageList;
        }
    }
}
