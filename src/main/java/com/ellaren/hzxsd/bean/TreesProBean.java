/*
 * Holds the adoption product list replies in three nested types: the reply carries a TreesProPage
 * in obj, and the page carries TreesProParam rows in pageList with the total row count. The same
 * row type serves both the adoption list and the consignment list. Each row has fields for both
 * lists' id and price, and a reader uses the pair that fits the list it asked for. Every field has
 * a getter and setter.
 */
package com.ellaren.hzxsd.bean;

import java.util.List;

/**
 * Reply of the adoption product lists (adoptionlist, the consignment list): one page of
 * TreesProParam.
 */
public class TreesProBean {
    private int statusCode;
    private String message;
    /**
     * Null if no page was set; check it before reading totalCount or pageList.
     */
    private TreesProPage obj;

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

    public TreesProPage getObj() {
        return obj;
    }

    public void setObj(TreesProPage obj) {
        this.obj = obj;
    }

    /**
     * One page of products.
     */
    public static class TreesProPage {
        /**
         * Rows across all pages; with the page size a caller can tell whether more pages remain,
         * e.g. 25 rows at 10 a page means three pages, the last holding 5.
         */
        private int totalCount;
        /**
         * This page's rows only; null until set, and shorter than the page size on the last page.
         */
        private List<TreesProParam> pageList;

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public List<TreesProParam> getPageList() {
            return pageList;
        }

        public void setPageList(List<TreesProParam> pageList) {
            this.pageList = pageList;
        }
    }

    /**
     * One adoption product. adoptionWay "0" to "4" picks the label; isAdoption 0 is not adopted.
     */
    public static class TreesProParam {
        /**
         * The two id fields sit side by side; a row from one list need not fill the other list's
         * id, so a reader should check the one it uses for null.
         */
        private String adoptionPresellId;
        private String adoptionConsignmentId;
        private String productName;
        /**
         * A path relative to an image address prefix held elsewhere; on its own it is not a full
         * address.
         */
        private String filePath;
        private String productPrice;
        private String productSite;
        /**
         * A string code; a reader maps "0" to "4" to labels, and null or any other value matches
         * none of them.
         */
        private String adoptionWay;
        /**
         * An int, so a reply that omits it leaves 0, which reads the same as not adopted.
         */
        private int isAdoption;
        private String standardName;
        /**
         * The consignment price, kept apart from productPrice; both are text and need parsing
         * before arithmetic.
         */
        private String consignmentPrice;

        public String getAdoptionPresellId() {
            return adoptionPresellId;
        }

        public void setAdoptionPresellId(String adoptionPresellId) {
            this.adoptionPresellId = adoptionPresellId;
        }

        public String getAdoptionConsignmentId() {
            return adoptionConsignmentId;
        }

        public void setAdoptionConsignmentId(String adoptionConsignmentId) {
            this.adoptionConsignmentId = adoptionConsignmentId;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public String getProductPrice() {
            return productPrice;
        }

        public void setProductPrice(String productPrice) {
            this.productPrice = productPrice;
        }

        public String getProductSite() {
            return productSite;
        }

        public void setProductSite(String productSite) {
            this.productSite = productSite;
        }

        public String getAdoptionWay() {
            return adoptionWay;
        }

        public void setAdoptionWay(String adoptionWay) {
            this.adoptionWay = adoptionWay;
        }

        public int getIsAdoption() {
            return isAdoption;
        }

        public void setIsAdoption(int isAdoption) {
            this.isAdoption = isAdoption;
        }

        public String getStandardName() {
            return standardName;
        }

        public void setStandardName(String standardName) {
            this.standardName = standardName;
        }

        public String getConsignmentPrice() {
            return consignmentPrice;
        }

        public void setConsignmentPrice(String consignmentPrice) {
            this.consignmentPrice = consignmentPrice;
        }
    }
}
