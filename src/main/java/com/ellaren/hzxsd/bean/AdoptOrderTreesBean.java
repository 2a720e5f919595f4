/*
 * Carries one page of the order list: the envelope's obj is an AdoptOrderTreesPage whose pageList
 * holds AdoptOrderTreesInfo orders, each with its AdoptOrderTreesInfoTwo products. All members are
 * plain getters and setters with no checks.
 */
package com.ellaren.hzxsd.bean;

import java.util.List;

/**
 * Reply of ordermgr/buypresellorderlist: one page of adoption, presale or consignment orders.
 */
public class AdoptOrderTreesBean {
    private int statusCode;
    private String message;
    private AdoptOrderTreesPage obj;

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

    public AdoptOrderTreesPage getObj() {
        return obj;
    }

    public void setObj(AdoptOrderTreesPage obj) {
        this.obj = obj;
    }

    /**
     * One page of orders and the total count.
     */
    public static class AdoptOrderTreesPage {
        /**
         * Count over all pages, kept apart from pageList; nothing here ties it to pageList.size(),
         * and it stays 0 when never set.
         */
        private int totalCount;
        private List<AdoptOrderTreesInfo> pageList;

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public List<AdoptOrderTreesInfo> getPageList() {
            return pageList;
        }

        public void setPageList(List<AdoptOrderTreesInfo> pageList) {
            this.pageList = pageList;
        }
    }
}
