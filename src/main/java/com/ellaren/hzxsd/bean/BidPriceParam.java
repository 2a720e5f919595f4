/*
 * Holds one bidding order summary as public String fields with no accessors, including times,
 * statuses and validity values. Every value, even dates and counts, stays text until a caller
 * parses it.
 */
package com.ellaren.hzxsd.bean;

public class BidPriceParam {
    public String  auctionBond;
    public String  validity;
    public String  addTime;
    public String  tradeName;
    public String    auditTime;
    public  String preparedDate;
    public  String endTime;
    public  String planEndTime;
    public  String focusType;
    public  String auctionStatus;
    public  String actualEndTime;
    public  String auctionNumber;
    public  String memberValidity;
    public  String auctionId;
    public  String auctionName;
    public  String auctionCode;
}
