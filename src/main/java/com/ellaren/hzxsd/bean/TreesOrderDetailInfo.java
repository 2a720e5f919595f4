/*
 * Holds the header of an adoption order detail as six strings with getters and setters. Dates and
 * the stock type stay raw text, so the reader must format or compare them.
 */
package com.ellaren.hzxsd.bean;

/**
 * The head of an adoption order's detail (thOrderListViewVo): status, amount, dates and stock type
 * ("6" adoption, "7" presale, "10" consignment). paymentDate and adoptionDeadline are time stamps.
 */
public class TreesOrderDetailInfo {
    private String orderStatusName;
    private String paymentAmount;
    private String orderDate;
    /**
     * Text holding a time stamp, like adoptionDeadline; it must be converted before it can be
     * shown as a date.
     */
    private String paymentDate;
    private String adoptionDeadline;
    /**
     * Compared as a string against "6", "7" and "10"; any other value, null included, matches none
     * of the three kinds.
     */
    private String stockType;

    public String getOrderStatusName() {
        return orderStatusName;
    }

    public void setOrderStatusName(String orderStatusName) {
        this.orderStatusName = orderStatusName;
    }

    public String getPaymentAmount() {
        return paymentAmount;
    }

    public void setPaymentAmount(String paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
    }

    public String getAdoptionDeadline() {
        return adoptionDeadline;
    }

    public void setAdoptionDeadline(String adoptionDeadline) {
        this.adoptionDeadline = adoptionDeadline;
    }

    public String getStockType() {
        return stockType;
    }

    public void setStockType(String stockType) {
        this.stockType = stockType;
    }
}
