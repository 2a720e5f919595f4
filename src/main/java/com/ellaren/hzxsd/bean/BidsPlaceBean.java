/*
 * Describes one auction order for placing bids: ids, names, codes, dates, status text, a list of
 * AuctionItemBean lots, a show flag, member validity, participation type, a join state, and the
 * payment, pickup, inspection and other terms. Several fields are public and also have getters and
 * setters, so they can change by either route; the rest are private. Every value is plain state
 * that no method computes.
 */
package com.ellaren.hzxsd.bean;

import java.util.List;

public class BidsPlaceBean {

    private String auctionId;
    private String auctionNumber;
    /**
     * Held as a String here, whereas AuctionItemBean keeps preparedDate as a long, so moving
     * values between them needs conversion.
     */
    public String preparedDate;
    public String auctionName;
    public String auctionCode;
    public String custName;
    public String auctionStatus;
    /**
     * Stored and returned by reference, so changing the list obtained from the getter changes this
     * bean. It is null until set.
     */
    public List<AuctionItemBean> auctionItemList;
    /**
     * Boxed and initialised to false, so a new instance reports false, not null. Setting null and
     * then unboxing the value would throw a NullPointerException.
     */
    public Boolean showState = false;
    private String memberValidity;
    /**
     * Kept as a String, so checks must compare with equals, not ==.
     */
    public String participateType;
    private String payEndDate;//出价结束日期
    private String delEndDate;//取货日期
    private String checkModeDesc;//验货时效
    private String auctionDesc;//其他条款
    private String tradeName;//竞价单状态

    /**
     * Returns the public joinState field declared below. That field can also be written directly,
     * bypassing setJoinState.
     */
    public int getJoinState() {
        return joinState;
    }

    public void setJoinState(int joinState) {
        this.joinState = joinState;
    }

    /**
     * An int, so it is 0 on a new instance until a caller sets it.
     */
    public int joinState;

    public String getPayEndDate() {
        return payEndDate;
    }

    public void setPayEndDate(String payEndDate) {
        this.payEndDate = payEndDate;
    }

    public String getDelEndDate() {
        return delEndDate;
    }

    public void setDelEndDate(String delEndDate) {
        this.delEndDate = delEndDate;
    }

    public String getCheckModeDesc() {
        return checkModeDesc;
    }

    public void setCheckModeDesc(String checkModeDesc) {
        this.checkModeDesc = checkModeDesc;
    }

    public String getAuctionDesc() {
        return auctionDesc;
    }

    public void setAuctionDesc(String auctionDesc) {
        this.auctionDesc = auctionDesc;
    }

    public String getTradeName() {
        return tradeName;
    }

    public void setTradeName(String tradeName) {
        this.tradeName = tradeName;
    }

    public String getAuctionId() {
        return auctionId;
    }

    public void setAuctionId(String auctionId) {
        this.auctionId = auctionId;
    }

    public String getAuctionNumber() {
        return auctionNumber;
    }

    public void setAuctionNumber(String auctionNumber) {
        this.auctionNumber = auctionNumber;
    }

    public String getAuctionName() {
        return auctionName;
    }

    public void setAuctionName(String auctionName) {
        this.auctionName = auctionName;
    }

    public String getAuctionCode() {
        return auctionCode;
    }

    public void setAuctionCode(String auctionCode) {
        this.auctionCode = auctionCode;
    }

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public String getPreparedDate() {
        return preparedDate;
    }

    public void setPreparedDate(String preparedDate) {
        this.preparedDate = preparedDate;
    }

    public String getAuctionStatus() {
        return auctionStatus;
    }

    public void setAuctionStatus(String auctionStatus) {
        this.auctionStatus = auctionStatus;
    }

    public List<AuctionItemBean> getAuctionItemList() {
        return auctionItemList;
    }

    public void setAuctionItemList(List<AuctionItemBean> auctionItemList) {
        this.auctionItemList = auctionItemList;
    }



    public Boolean getShowState() {
        return showState;
    }

    public void setShowState(Boolean showState) {
        this.showState = showState;
    }

    public String getMemberValidity() {
        return memberValidity;
    }

    public void setMemberValidity(String memberValidity) {
        this.memberValidity = memberValidity;
    }

    public String getParticipateType() {
        return participateType;
    }

    public void setParticipateType(String participateType) {
        this.participateType = participateType;
    }

}
