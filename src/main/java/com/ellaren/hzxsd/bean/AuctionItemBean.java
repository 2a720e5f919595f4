/*
 * Describes one auction lot: ids, lot number and quantity, quality and delivery names, price
 * strings, validity, a continue end time, delivery address, notes and a list of StandardParam
 * entries. Most fields sit behind getter and setter pairs. reservePrice and itemsUnitValue are
 * public fields without accessors, so they are read and written directly. Nothing is computed, and
 * prices stay Strings, so any arithmetic or comparison needs parsing by the caller.
 */
package com.ellaren.hzxsd.bean;

import java.util.List;

public class AuctionItemBean {

    private String auctionId;
    private String itemsId;
    /**
     * A long rather than a String, unlike preparedDate in BidsPlaceBean and BidPriceParam, so
     * values moved between those beans need conversion. It reads 0 until set.
     */
    private long preparedDate;
    private String itemsNo;
    private String itemsNumber;
    private String qualityName;
    private String deliveryEntityName;
    private String itemsPrice;
    private String increasePrice;
    private String newPrice;
    public String reservePrice;
    /**
     * An int that reads 0 until set, so an unset validity cannot be told from a real 0.
     */
    private int itemsValidity;
    /**
     * Also a long, whereas AuctionSocketParam carries continueEndDate as a String. Values moved
     * from that bean must be converted before calling setContinueEndDate.
     */
    private long continueEndDate;
    private String deliveryAddress;
    private String itemsNotes;
    public String itemsUnitValue;

    /**
     * Stored and returned by reference: the getter hands out the same list, so a caller that
     * modifies it changes this bean.
     */
    private List<StandardParam> auctionStandardList;

    public long getPreparedDate() {
        return preparedDate;
    }

    public void setPreparedDate(long preparedDate) {
        this.preparedDate = preparedDate;
    }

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

    public String getItemsNo() {
        return itemsNo;
    }

    public void setItemsNo(String itemsNo) {
        this.itemsNo = itemsNo;
    }

    public String getItemsNumber() {
        return itemsNumber;
    }

    public void setItemsNumber(String itemsNumber) {
        this.itemsNumber = itemsNumber;
    }

    public String getQualityName() {
        return qualityName;
    }

    public void setQualityName(String qualityName) {
        this.qualityName = qualityName;
    }

    public String getDeliveryEntityName() {
        return deliveryEntityName;
    }

    public void setDeliveryEntityName(String deliveryEntityName) {
        this.deliveryEntityName = deliveryEntityName;
    }

    public String getItemsPrice() {
        return itemsPrice;
    }

    public void setItemsPrice(String itemsPrice) {
        this.itemsPrice = itemsPrice;
    }

    public String getIncreasePrice() {
        return increasePrice;
    }

    public void setIncreasePrice(String increasePrice) {
        this.increasePrice = increasePrice;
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

    public long getContinueEndDate() {
        return continueEndDate;
    }

    public void setContinueEndDate(long continueEndDate) {
        this.continueEndDate = continueEndDate;
    }

    public String getDeliveryAddress() {
        return deliveryAddress;
    }

    public void setDeliveryAddress(String deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public String getItemsNotes() {
        return itemsNotes;
    }

    public void setItemsNotes(String itemsNotes) {
        this.itemsNotes = itemsNotes;
    }

    public List<StandardParam> getAuctionStandardList() {
        return auctionStandardList;
    }

    public void setAuctionStandardList(List<StandardParam> auctionStandardList) {
        this.auctionStandardList = auctionStandardList;
    }

}
