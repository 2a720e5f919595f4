/*
 * Holds one order's details as a mutable, serializable record: identifiers, a status code and its
 * display name, timestamps, receiver and seller contact data, invoice and return settings, a list
 * of line items, and a series of amounts and point values. Every value except the line items is
 * kept as a String exactly as it was set. Nothing here parses, validates or derives one value from
 * another. Each getter returns its field directly and each setter replaces it, so a field reads
 * null until it is set and the order of setter calls has no effect.
 */
package com.ellaren.hzxsd.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes an instance as a whole, including the orderDetails list and each
 * element in it, so that list and its elements must be serializable at run time or writing the
 * order fails with NotSerializableException.
 */
public class OrderInfo implements Serializable {

    /**
     * Checked on deserialization: changing it makes bytes written under the old value fail to load
     * with InvalidClassException, while keeping it lets added fields load with default values.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Public, unlike the other fields, so callers may assign it directly or go through
     * getOrderDate and setOrderDate; both paths reach the same field and neither adds a check.
     */
    public String orderDate;

    /**
     * Identifier of this order; mainOrderId below is a separate field, and nothing here links the
     * two or keeps them in step.
     */
    private String orderId;
    /**
     * Status value and display name are stored separately, and setting one never updates the
     * other, so a caller that changes the status must also set orderStatusName if both are shown.
     */
    private String orderStatus;
    private String orderStatusName;
    private String orderTime;
    private String receiveName;
    private String receiveAddress;
    private String contactPhone;
    private String custMessage;
    /**
     * Holds the list reference as given, and the getter hands back that same reference, so changes
     * made through it are seen by this order and by every other holder of the list.
     */
    private List<ProDetail> orderDetails;
    /**
     * Payment, fee, discount and point amounts from here on are text, so any sum or comparison
     * must parse them first; an unset amount is null, not zero.
     */
    private String paymentAmount;
    private String evaluate;
    private String saleCustId;
    private String saleCustName;
    private String deliveryFee;
    private String returnType;
    private String invoiceType;
    private String invoiceTitle;
    private String salePhone;
    private String signTime;
    private String paymentDate;
    private String platformIntegralAmount;
    private String stockType;
    private String carbonIntegralNum;//碳积分
    private String point;//积分
    /**
     * No relation between actualPay, paymentAmount, pointPay and the discount fields is computed
     * or enforced here; each holds whatever was last set.
     */
    private String actualPay;
    /**
     * lateGetGoodsValidity and lateGetGoodsValidityName are set independently, in the same way as
     * orderStatus and orderStatusName.
     */
    private String lateGetGoodsValidity;
    private String lateGetGoodsValidityName;
    private String mainOrderId;
    private String pointPay;
    private String sendAddress;
    /**
     * A String, not a boolean, so any flag test depends on the exact text the caller stored.
     */
    private String refunding;
    private String couponAmount;
    private String discountAmount;
    private String rebPackAmount;
    private String fullCutDeliveryAmount;//运费
    private String fullCutAmount;


    public String getFullCutAmount() {
        return fullCutAmount;
    }

    public void setFullCutAmount(String fullCutAmount) {
        this.fullCutAmount = fullCutAmount;
    }

    public String getFullCutDeliveryAmount() {
        return fullCutDeliveryAmount;
    }

    public void setFullCutDeliveryAmount(String fullCutDeliveryAmount) {
        this.fullCutDeliveryAmount = fullCutDeliveryAmount;
    }

    public String getRebPackAmount() {
        return rebPackAmount;
    }

    public void setRebPackAmount(String rebPackAmount) {
        this.rebPackAmount = rebPackAmount;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public String getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(String couponAmount) {
        this.couponAmount = couponAmount;
    }

    public String getSendAddress() {
        return sendAddress;
    }

    public void setSendAddress(String sendAddress) {
        this.sendAddress = sendAddress;
    }

    public String getPointPay() {
        return pointPay;
    }

    public void setPointPay(String pointPay) {
        this.pointPay = pointPay;
    }

    public String getRefunding() {
        return refunding;
    }

    public void setRefunding(String refunding) {
        this.refunding = refunding;
    }

    public String getMainOrderId() {
        return mainOrderId;
    }

    public void setMainOrderId(String mainOrderId) {
        this.mainOrderId = mainOrderId;
    }

    public String getLateGetGoodsValidityName() {
        return lateGetGoodsValidityName;
    }

    public void setLateGetGoodsValidityName(String lateGetGoodsValidityName) {
        this.lateGetGoodsValidityName = lateGetGoodsValidityName;
    }

    public String getLateGetGoodsValidity() {
        return lateGetGoodsValidity;
    }

    public void setLateGetGoodsValidity(String lateGetGoodsValidity) {
        this.lateGetGoodsValidity = lateGetGoodsValidity;
    }

    public String getActualPay() {
        return actualPay;
    }

    public void setActualPay(String actualPay) {
        this.actualPay = actualPay;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public String getCarbonIntegralNum() {
        return carbonIntegralNum;
    }

    public void setCarbonIntegralNum(String carbonIntegralNum) {
        this.carbonIntegralNum = carbonIntegralNum;
    }

    public String getStockType() {
        return stockType;
    }

    public void setStockType(String stockType) {
        this.stockType = stockType;
    }

    public String getPlatformIntegralAmount() {
        return platformIntegralAmount;
    }

    public void setPlatformIntegralAmount(String platformIntegralAmount) {
        this.platformIntegralAmount = platformIntegralAmount;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
    }

    public String getSignTime() {
        return signTime;
    }

    public void setSignTime(String signTime) {
        this.signTime = signTime;
    }

    public String getCustMessage() {
        return custMessage;
    }

    public void setCustMessage(String custMessage) {
        this.custMessage = custMessage;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public String getOrderStatusName() {
        return orderStatusName;
    }

    public void setOrderStatusName(String orderStatusName) {
        this.orderStatusName = orderStatusName;
    }

    public String getReturnType() {
        return returnType;
    }

    public void setReturnType(String returnType) {
        this.returnType = returnType;
    }

    public String getDeliveryFee() {
        return deliveryFee;
    }

    public void setDeliveryFee(String deliveryFee) {
        this.deliveryFee = deliveryFee;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getSaleCustName() {
        return saleCustName;
    }

    public void setSaleCustName(String saleCustName) {
        this.saleCustName = saleCustName;
    }

    public String getSaleCustId() {
        return saleCustId;
    }

    public void setSaleCustId(String saleCustId) {
        this.saleCustId = saleCustId;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    /**
     * orderTime and orderDate are separate strings, and neither is derived from the other.
     */
    public String getOrderTime() {
        return orderTime;
    }
    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public String getReceiveName() {
        return receiveName;
    }

    public void setReceiveName(String receiveName) {
        this.receiveName = receiveName;
    }

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public void setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    /**
     * Returns the stored list itself, which is null if setOrderDetails was never called or was
     * passed null.
     */
    public List<ProDetail> getOrderDetails() {
        return orderDetails;
    }

    public void setOrderDetails(List<ProDetail> orderDetails) {
        this.orderDetails = orderDetails;
    }

    public String getPaymentAmount() {
        return paymentAmount;
    }

    public void setPaymentAmount(String paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public String getEvaluate() {
        return evaluate;
    }

    public void setEvaluate(String evaluate) {
        this.evaluate = evaluate;
    }

    public String getSalePhone() {
        return salePhone;
    }

    public void setSalePhone(String salePhone) {
        this.salePhone = salePhone;
    }
}
