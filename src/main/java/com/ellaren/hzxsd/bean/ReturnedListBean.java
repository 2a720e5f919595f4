/*
 * Unwraps one page of refunds, returns or exchanges through four levels: the reply, then obj (a
 * ReturnedObj), then pages (a ReturnedPage), then the pageList of ReturnedListParam rows. Unlike
 * ProductStoreBean, the page sits one level deeper under pages, so code reading both replies
 * cannot share one path. Each level stays null when absent.
 */
package com.ellaren.hzxsd.bean;

import java.util.List;

/**
 * Reply of ordermgr/returnorderlist: one page of refunds, returns or exchanges.
 */
public class ReturnedListBean {
    private int statusCode;
    private String message;
    private ReturnedObj obj;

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

    public ReturnedObj getObj() {
        return obj;
    }

    public void setObj(ReturnedObj obj) {
        this.obj = obj;
    }

    /**
     * Holds the page.
     */
    public static class ReturnedObj {
        private ReturnedPage pages;

        public ReturnedPage getPages() {
            return pages;
        }

        public void setPages(ReturnedPage pages) {
            this.pages = pages;
        }

        /**
         * One page and the number of rows in all.
         */
        public static class ReturnedPage {
            /**
             * totalCount counts rows over all pages, while pageList holds only the current one.
             * For example, if pages hold 10 rows, a totalCount of 23 spans three pages and the
             * last holds 3.
             */
            private int totalCount;
            private List<ReturnedListParam> pageList;

            public int getTotalCount() {
                return totalCount;
            }

            public void setTotalCount(int totalCount) {
                this.totalCount = totalCount;
            }

            public List<ReturnedListParam> getPageList() {
                return pageList;
            }

            public void setPageList(List<ReturnedListParam> pageList) {
                this.pageList = pageList;
            }
        }
    }
}
