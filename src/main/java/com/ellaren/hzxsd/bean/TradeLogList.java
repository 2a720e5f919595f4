/*
 * Holds one queued order entry as nine string fields. These are the entrust number, user,
 * customer, unit price, quantity, product code and name, timestamp and charges, each with a plain
 * getter and setter. Price, quantity and charges are not parsed or combined here, and the
 * timestamp format is not checked. toString prints every field by name, which TradeLog relies on
 * when printing its queues.
 */
package com.ellaren.hzxsd.bean;

public class TradeLogList {

	private String entrustNo;

	private String entrustUserId;

	private String entrustCustId;

	/**
	 * The unit price and quantity are separate strings, and no code here multiplies them into a
	 * total.
	 */
	private String entrustUnitPrice;

	private String entrustNum;

	private String entrustProductCode;
	// 标的物名称
	private String entrustProductName;

	private String entrustTimeStamp;

	private String charges;

	public String getEntrustNo() {
		return entrustNo;
	}

	public void setEntrustNo(String entrustNo) {
		this.entrustNo = entrustNo;
	}

	public String getEntrustUserId() {
		return entrustUserId;
	}

	public void setEntrustUserId(String entrustUserId) {
		this.entrustUserId = entrustUserId;
	}

	public String getEntrustUnitPrice() {
		return entrustUnitPrice;
	}

	public void setEntrustUnitPrice(String entrustUnitPrice) {
		this.entrustUnitPrice = entrustUnitPrice;
	}

	public String getEntrustNum() {
		return entrustNum;
	}

	public void setEntrustNum(String entrustNum) {
		this.entrustNum = entrustNum;
	}

	public String getEntrustProductCode() {
		return entrustProductCode;
	}

	public void setEntrustProductCode(String entrustProductCode) {
		this.entrustProductCode = entrustProductCode;
	}

	public String getEntrustTimeStamp() {
		return entrustTimeStamp;
	}

	public void setEntrustTimeStamp(String entrustTimeStamp) {
		this.entrustTimeStamp = entrustTimeStamp;
	}

	public String getCharges() {
		return charges;
	}

	public void setCharges(String charges) {
		this.charges = charges;
	}

	public String getEntrustCustId() {
		return entrustCustId;
	}

	public void setEntrustCustId(String entrustCustId) {
		this.entrustCustId = entrustCustId;
	}

	public String getEntrustProductName() {
		return entrustProductName;
	}

	public void setEntrustProductName(String entrustProductName) {
		this.entrustProductName = entrustProductName;
	}

	/**
	 * All nine fields appear in declaration-like order, and unset ones print as null. For example,
	 * entrustNo "A1" with nothing else set gives "TradeLogList [entrustNo=A1, entrustUserId=null,
	 * ..., charges=null]".
	 */
	@Override
	public String toString() {
		return "TradeLogList [entrustNo=" + entrustNo + ", entrustUserId="
				+ entrustUserId + ", entrustCustId=" + entrustCustId
				+ ", entrustUnitPrice=" + entrustUnitPrice + ", entrustNum="
				+ entrustNum + ", entrustProductCode=" + entrustProductCode
				+ ", entrustProductName=" + entrustProductName
				+ ", entrustTimeStamp=" + entrustTimeStamp + ", charges="
				+ charges + "]";
	}




}
