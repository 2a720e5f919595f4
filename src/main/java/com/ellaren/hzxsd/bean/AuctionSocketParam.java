/*
 * Holds one update message: a nested AuctionSocketBean with a lot's ids, quantity, price and
 * validity, plus a top-level continueEndDate and newPrice. Fields are plain state behind getters
 * and setters. Nothing keeps the outer newPrice in step with the inner one, so each must be read
 * or set explicitly.
 */
package com.ellaren.hzxsd.bean;

public class AuctionSocketParam {
    private AuctionSocketBean auctionItemsViewVo;
    private String continueEndDate;
    private String newPrice;

    public AuctionSocketBean getAuctionItemsViewVo() {
        return auctionItemsViewVo;
    }

    public void setAuctionItemsViewVo(AuctionSocketBean auctionItemsViewVo) {
        this.auctionItemsViewVo = auctionItemsViewVo;
    }

    public String getContinueEndDate() {
        return continueEndDate;
    }

    public void setContinueEndDate(String continueEndDate) {
        this.continueEndDate = continueEndDate;
    }

    public String getNewPrice() {
        return newPrice;
    }

    public void setNewPrice(String newPrice) {
        this.newPrice = newPrice;
    }

    /**
     * A non-static inner class: each instance belongs to an enclosing AuctionSocketParam and must
     * be built through one, as in outer.new AuctionSocketBean().
     */
    public class AuctionSocketBean {

        private String auctionId;
        private String itemsId;
        private String itemsNumber;
        private String newPrice;
        /**
         * An int, so it is 0 until set rather than null.
         */
        private int itemsValidity;

        public String getAuctionId() {
            return auctionId;
        }

        public void setAuctionId(String auctionId) {
            this.auctionId = auctionId;
        }

        public String getItemsId() {
            return itemsId;
        }

        public void setItemsId(String itemsId) {
            this.itemsId = itemsId;
        }

        public String getItemsNumber() {
            return itemsNumber;
        }

        public void setItemsNumber(String itemsNumber) {
            this.itemsNumber = itemsNumber;
        }

        public String getNewPrice() {
            return newPrice;
        }

        public void setNewPrice(String newPrice) {
            this.newPrice = newPrice;
        }

        public int getItemsValidity() {
            return itemsValidity;
        }

        public void setItemsValidity(int itemsValidity) {
            this.itemsValidity = itemsValidity;
        }
    }
}
