/*
 * Holds one bid event row: an int position plus four text fields, all set together by the
 * constructor and each readable and replaceable through its own getter and setter.
 */
package com.ellaren.hzxsd.bean;

public class EventBidBean {
    /**
     * Stored as given with no range check, so any int value, including a negative one, is kept.
     */
    private int position;
    private String auctionName;
    private String auctionCode;
    private String classId;//产品类别
    private String tradeName;//摘牌商名称

    /**
     * Stores every argument as passed with no null or empty checks, so a null name or code stays
     * null until a setter replaces it.
     */
    public EventBidBean(int position, String auctionName, String auctionCode, String classId, String tradeName) {
        this.position = position;
        this.auctionName = auctionName;
        this.auctionCode = auctionCode;
        this.classId = classId;
        this.tradeName = tradeName;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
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

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getTradeName() {
        return tradeName;
    }

    public void setTradeName(String tradeName) {
        this.tradeName = tradeName;
    }
}
