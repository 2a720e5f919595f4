/*
 * Holds one order row of the order list; orderDetails links it to its AdoptOrderTreesInfoTwo
 * product rows, and every member is a plain getter and setter.
 */
package com.ellaren.hzxsd.bean;

import java.util.List;

/**
 * One adoption order of the order list: its number, status, date, amount and products. Payment
 * takes mainOrderId.
 */
public class AdoptOrderTreesInfo {
    private String orderId;
    /**
     * Stored independently of orderId; the class never fills one from the other, so each has to be
     * set on its own.
     */
    private String mainOrderId;
    /**
     * orderStatus and orderStatusName are set separately, so nothing keeps the status value and
     * its display text in step; both are strings, so status checks compare text.
     */
    private String orderStatus;
    private String orderStatusName;
    private String orderDate;
    /**
     * Amount is text, so sums or comparisons need it parsed first.
     */
    private String paymentAmount;
    private List<AdoptOrderTreesInfoTwo> orderDetails;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getMainOrderId() {
        return mainOrderId;
    }

    public void setMainOrderId(String mainOrderId) {
        this.mainOrderId = mainOrderId;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderStatusName() {
        return orderStatusName;
    }

    public void setOrderStatusName(String orderStatusName) {
        this.orderStatusName = orderStatusName;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public String getPaymentAmount() {
        return paymentAmount;
    }

    public void setPaymentAmount(String paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public List<AdoptOrderTreesInfoTwo> getOrderDetails() {
        return orderDetails;
    }

    public void setOrderDetails(List<AdoptOrderTreesInfoTwo> orderDetails) {
        this.orderDetails = orderDetails;
    }
}
