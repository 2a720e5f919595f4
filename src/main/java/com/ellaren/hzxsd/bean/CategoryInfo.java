/*
 * Holds a product list reply in two levels: the envelope's statusCode and message, and obj, a
 * CategoryPage with one page of CategoryParam rows and a separate row count. A caller reads obj
 * and then getPageList, and either may be null until set. totalCount stays 0 until set.
 */
package com.ellaren.hzxsd.bean;

import java.util.List;

/**
 * Reply of mallmgr/productlist: one page of products.
 */
public class CategoryInfo {
    private int statusCode;
    private String message;
    public CategoryPage obj;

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

    public CategoryPage getObj() {
        return obj;
    }

    public void setObj(CategoryPage obj) {
        this.obj = obj;
    }

    /**
     * One page of products.
     */
    public static class CategoryPage {
        /**
         * Kept apart from pageList, whose size is only that of this page. With 45 rows in all and
         * 10 shown per page, for example, a page holds 10 rows while this stays 45.
         */
        private int totalCount;
        private List<CategoryParam> pageList;

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public List<CategoryParam> getPageList() {
            return pageList;
        }

        public void setPageList(List<CategoryParam> pageList) {
            this.pageList = pageList;
        }
    }
}
