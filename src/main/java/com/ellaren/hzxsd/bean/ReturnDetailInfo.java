/*
 * Holds the full detail of one return or exchange as ReturnDetailParam reads it, in plain fields
 * with pass-through getters and setters. Two fields are lists: the returned products and the
 * attachment images. All the others are Strings, including sums, codes and ids. Reason texts and
 * reason ids each arrive packed into a single string and must be split on "@" before they can be
 * paired.
 */
package com.ellaren.hzxsd.bean;

import java.util.List;

/**
 * One return or exchange as ajaxreturnorderdetail gives it: its products (returnDetailList),
 * the order's stock type (orderType), type "2" return or "3" exchange, the sum and points to
 * return, the buyer's remark and reasons (texts and ids, each joined with "@"), the attachment
 * root (filePath) and its images (filePathList), the seller's return address and the order's
 * seller, sums and main order.
 */
public class ReturnDetailInfo {
    private List<ProDetail> returnDetailList;
    /**
     * orderType is the order's stock type, the same kind of code that RefundApplyBean exposes as
     * stockType under a different key.
     */
    private String orderType;
    /**
     * type is text, so a branch on it must compare strings: "2" is a return and "3" is an
     * exchange.
     */
    private String type;
    private String amount;
    private String returnIntegral;
    private String remark;
    /**
     * returnReason and returnReasonValue run in parallel, so the n-th piece of one goes with the
     * n-th piece of the other after splitting on "@". For example, "Damaged@Wrong size" with
     * "11@12" pairs Damaged with 11 and Wrong size with 12.
     */
    private String returnReason;
    private String returnReasonValue;
    /**
     * filePath is a single root string, kept apart from the per-image entries in filePathList,
     * which are their own Filepath type.
     */
    private String filePath;
    private List<Filepath> filePathList;
    private String returnChangeAddressName;
    private String saleCustId;
    private String saleCustName;
    /**
     * paymentAmount and actualPay belong to the original order, while amount belongs to the
     * return. For example, with actualPay "80.00" a partial return can show amount "30.00".
     */
    private String paymentAmount;
    private String actualPay;
    private String mainOrderId;

    public List<ProDetail> getReturnDetailList() {
        return returnDetailList;
    }

    public void setReturnDetailList(List<ProDetail> returnDetailList) {
        this.returnDetailList = returnDetailList;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getReturnIntegral() {
        return returnIntegral;
    }

    public void setReturnIntegral(String returnIntegral) {
        this.returnIntegral = returnIntegral;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getReturnReason() {
        return returnReason;
    }

    public void setReturnReason(String returnReason) {
        this.returnReason = returnReason;
    }

    public String getReturnReasonValue() {
        return returnReasonValue;
    }

    public void setReturnReasonValue(String returnReasonValue) {
        this.returnReasonValue = returnReasonValue;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public List<Filepath> getFilePathList() {
        return filePathList;
    }

    public void setFilePathList(List<Filepath> filePathList) {
        this.filePathList = filePathList;
    }

    public String getReturnChangeAddressName() {
        return returnChangeAddressName;
    }

    public void setReturnChangeAddressName(String returnChangeAddressName) {
        this.returnChangeAddressName = returnChangeAddressName;
    }

    public String getSaleCustId() {
        return saleCustId;
    }

    public void setSaleCustId(String saleCustId) {
        this.saleCustId = saleCustId;
    }

    public String getSaleCustName() {
        return saleCustName;
    }

    public void setSaleCustName(String saleCustName) {
        this.saleCustName = saleCustName;
    }

    public String getPaymentAmount() {
        return paymentAmount;
    }

    public void setPaymentAmount(String paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public String getActualPay() {
        return actualPay;
    }

    public void setActualPay(String actualPay) {
        this.actualPay = actualPay;
    }

    public String getMainOrderId() {
        return mainOrderId;
    }

    public void setMainOrderId(String mainOrderId) {
        this.mainOrderId = mainOrderId;
    }
}
