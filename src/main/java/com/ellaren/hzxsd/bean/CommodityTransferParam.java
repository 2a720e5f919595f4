/*
 * Holds one transfer row as read-only values. Every field is private text with a getter, and no
 * setter or constructor here assigns any of them, so they stay null unless filled from outside
 * this class. Price, quantity and status are strings too, so a caller parses or compares them as
 * text.
 */
package com.ellaren.hzxsd.bean;

/**
 * One commodity transfer the user made: product, buyer, price, quantity, status ("0" awaiting
 * payment, "1" paid, "2" cancelled) and payment time.
 */
public class CommodityTransferParam {
    private String tradeTransferId;
    private String productName;
    private String productCode;
    private String buyerCustName;
    private String transferPrice;
    private String transferNum;
    /**
     * Compared as the text "0", "1" or "2", never as an int.
     */
    private String transferStatus;
    private String paymentTime;

    public String getTradeTransferId() {
        return tradeTransferId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getBuyerCustName() {
        return buyerCustName;
    }

    public String getTransferPrice() {
        return transferPrice;
    }

    public String getTransferNum() {
        return transferNum;
    }

    public String getTransferStatus() {
        return transferStatus;
    }

    public String getPaymentTime() {
        return paymentTime;
    }
}
