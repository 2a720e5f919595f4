/*
 * Holds a paged reply and its rows in one type. The envelope uses statusCode, message and obj, and
 * each row in obj's pageList is another LuckHistoryInfo that fills the prize or deal fields. Row
 * fields are public and also have plain getters and setters, so either form reaches the same
 * storage. Apart from the int status and type codes, every value is kept as text and must be
 * parsed before any arithmetic.
 */
package com.ellaren.hzxsd.bean;

import java.util.List;

/**
 * A row of the lucky-draw winnings or of the entrusted deals, also used as the reply: obj holds one
 * page of rows. receiveStatus 0 waits to be claimed, 1 waits for delivery, 2 is shipped, 3 received;
 * prizeType 1 is goods, 2 points, 3 a coupon. buyOrSell 0 is a buy, 1 a sale.
 */
public class LuckHistoryInfo {
    /**
     * Read on the envelope. An instance that never had it set reads 0.
     */
    private int statusCode;
    private String message;
    /**
     * Null until set. Its pageList holds rows of this same class, so a row's own obj is just an
     * unused slot of the same type.
     */
    public LuckHistoryPage obj;
    public String winnersId;
    /**
     * An int, so a row that never had it set reads 0. That is the same value the code table gives
     * to waiting to be claimed, so an absent status looks like an unclaimed prize.
     */
    public int receiveStatus;
    /**
     * An unset value reads 0, which matches none of the three listed prize types.
     */
    public int prizeType;
    public String prizeName;
    /**
     * Text, not a number. Parse it before adding points or comparing amounts.
     */
    public String prizeNum;
    public String addTime;
    public String receiveEndTime;
    /**
     * Company and tracking number are plain text. Nothing here checks their format or whether they
     * are set together.
     */
    public String logisticsCom;
    public String logisticsNum;
    public String productEncoded;
    public String productName;
    /**
     * Quantity and unit cost are both text. A line total, for example "3" times "12.50", gives
     * 37.50 only after both are parsed.
     */
    public String quantity;
    public String unitcost;
    /**
     * An int defaulting to 0, so a row without it set reads as a buy.
     */
    public int buyOrSell;
    /**
     * The buy side's id and fee, paired with entrustSellId and sellFee below. Each pair is kept
     * apart, and nothing here enforces that only one side is set.
     */
    public String entrustBuyId;
    public String buyFee;
    public String entrustSellId;
    public String sellFee;
    /**
     * Kept as text. Nothing in this class parses it.
     */
    public String dealDate;
    /**
     * Text. Parse it before comparing it with zero to tell a gain from a loss.
     */
    public String profitLoss;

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

    public LuckHistoryPage getObj() {
        return obj;
    }

    public void setObj(LuckHistoryPage obj) {
        this.obj = obj;
    }

    public String getWinnersId() {
        return winnersId;
    }

    public void setWinnersId(String winnersId) {
        this.winnersId = winnersId;
    }

    public int getReceiveStatus() {
        return receiveStatus;
    }

    public void setReceiveStatus(int receiveStatus) {
        this.receiveStatus = receiveStatus;
    }

    public int getPrizeType() {
        return prizeType;
    }

    public void setPrizeType(int prizeType) {
        this.prizeType = prizeType;
    }

    public String getPrizeName() {
        return prizeName;
    }

    public void setPrizeName(String prizeName) {
        this.prizeName = prizeName;
    }

    public String getPrizeNum() {
        return prizeNum;
    }

    public void setPrizeNum(String prizeNum) {
        this.prizeNum = prizeNum;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getReceiveEndTime() {
        return receiveEndTime;
    }

    public void setReceiveEndTime(String receiveEndTime) {
        this.receiveEndTime = receiveEndTime;
    }

    public String getLogisticsCom() {
        return logisticsCom;
    }

    public void setLogisticsCom(String logisticsCom) {
        this.logisticsCom = logisticsCom;
    }

    public String getLogisticsNum() {
        return logisticsNum;
    }

    public void setLogisticsNum(String logisticsNum) {
        this.logisticsNum = logisticsNum;
    }

    public String getProductEncoded() {
        return productEncoded;
    }

    public void setProductEncoded(String productEncoded) {
        this.productEncoded = productEncoded;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getUnitcost() {
        return unitcost;
    }

    public void setUnitcost(String unitcost) {
        this.unitcost = unitcost;
    }

    public int getBuyOrSell() {
        return buyOrSell;
    }

    public void setBuyOrSell(int buyOrSell) {
        this.buyOrSell = buyOrSell;
    }

    public String getEntrustBuyId() {
        return entrustBuyId;
    }

    public void setEntrustBuyId(String entrustBuyId) {
        this.entrustBuyId = entrustBuyId;
    }

    public String getBuyFee() {
        return buyFee;
    }

    public void setBuyFee(String buyFee) {
        this.buyFee = buyFee;
    }

    public String getEntrustSellId() {
        return entrustSellId;
    }

    public void setEntrustSellId(String entrustSellId) {
        this.entrustSellId = entrustSellId;
    }

    public String getSellFee() {
        return sellFee;
    }

    public void setSellFee(String sellFee) {
        this.sellFee = sellFee;
    }

    public String getDealDate() {
        return dealDate;
    }

    public void setDealDate(String dealDate) {
        this.dealDate = dealDate;
    }

    public String getProfitLoss() {
        return profitLoss;
    }

    public void setProfitLoss(String profitLoss) {
        this.profitLoss = profitLoss;
    }

    /**
     * One page of rows.
     */
    public static class LuckHistoryPage {
        /**
         * Counts rows across all pages, so it can exceed pageList's size. If pages held 20 rows, a
         * totalCount of 45 would span 3 pages (45 / 20 rounded up).
         */
        private int totalCount;
        /**
         * Only this page's rows, each a LuckHistoryInfo. Null until set.
         */
        private List<LuckHistoryInfo> pageList;

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public List<LuckHistoryInfo> getPageList() {
            return pageList;
        }

        public void setPageList(List<LuckHistoryInfo> pageList) {
            this.pageList = pageList;
        }
    }
}
