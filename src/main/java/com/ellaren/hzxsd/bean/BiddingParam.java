/*
 * Describes an auction order and, through auctionItemList, its items as further BiddingParam
 * instances, so the same type serves both levels. The first seven fields are private with getters
 * and setters. The rest are public fields without accessors and are reached directly. Nothing here
 * is computed or validated.
 */
package com.ellaren.hzxsd.bean;

import java.util.List;

public class BiddingParam {
    private String auctionId;
    private String auctionNumber;
    private String tradeName;
    private String payEndDate;
    private String delEndDate;
    private String checkModeDesc;
    private String auctionDesc;
    /**
     * A boxed Boolean initialised to false, so it is not null on a new instance. Passing null to
     * setShowState and then unboxing the value would throw a NullPointerException.
     */
    public Boolean showState = false;
    public String  auctionCode;
    public String  custName;
    public String  auctionName;
    public String  preparedDate;
    public String  auctionStatus;
    public String  itemsNo;
    public String  qualityName;
    public String  deliveryEntityName;
    public String  itemsPrice;
    public String  increasePrice;
    public String  itemsUnitValue;
    public String  itemsNumber;
    public String  deliveryAddress;
    /**
     * Typed as List<BiddingParam>, so each entry can carry its own nested list. The list is null
     * until assigned.
     */
    public List<BiddingParam> auctionItemList;

    public Boolean getShowState() {
        return showState;
    }

    public void setShowState(Boolean showState) {
        this.showState = showState;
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

    public String getTradeName() {
        return tradeName;
    }

    public void setTradeName(String tradeName) {
        this.tradeName = tradeName;
    }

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
}
