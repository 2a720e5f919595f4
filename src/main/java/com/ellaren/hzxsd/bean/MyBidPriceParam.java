/*
 * Public-field holder for one auction bid's names, codes, times, bond and status values, all
 * stored as text.
 */
package com.ellaren.hzxsd.bean;

/**
 * 我的出价
 * 
 *
 */

public class MyBidPriceParam {
	 public String auctionName;
	 public String tradeName;
	 public String validity;
	 public String auctionNumber;
	 public String auctionCode;
	 public String preparedDate;
	 public String planEndTime;
	 public String addTime;
	 public String auditTime;
	 public String auctionBond;
	 public String endTime;
	 public String focusType;// 关注状态
	 public String auctionStatus;// 拍卖状态
	 public String actualEndTime;// 实际结束时间
	 
	 /**
	  * The parameters take auctionBond before auditTime, the reverse of the field order, so
	  * callers must follow this list. focusType, auctionStatus, endTime and actualEndTime are not
	  * set here and stay null.
	  */
	 public MyBidPriceParam(String auctionName, String tradeName,
			String validity, String auctionNumber, String auctionCode,
			String preparedDate, String planEndTime, String addTime,
			String auctionBond, String auditTime) {
		super();
		this.auctionName = auctionName;
		this.tradeName = tradeName;
		this.validity = validity;
		this.auctionNumber = auctionNumber;
		this.auctionCode = auctionCode;
		this.preparedDate = preparedDate;
		this.planEndTime = planEndTime;
		this.addTime = addTime;
		this.auctionBond = auctionBond;
		this.auditTime = auditTime;
	}
	
}
