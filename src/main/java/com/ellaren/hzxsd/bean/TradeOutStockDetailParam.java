/*
 * Carries one row of out-stock detail text, combining logistics fields (company, shipment number,
 * type) with review fields (state, type, reviewer, reject reason) and the receiving and inspector
 * details. Every field is a public String that also has a getter and setter, so a direct write and
 * a setter call change the same value. Rows reach callers through
 * TradeOutStockDetailInfo.pageList.
 */
package com.ellaren.hzxsd.bean;

public class TradeOutStockDetailParam {

	public String logisticsCompany;
	public String shipmentNumber;
	public String addTime;
	public String logisticsType;
	/**
	 * Review state and type are strings, not numbers, so any check on them must compare strings; a
	 * null means the value was never set.
	 */
	public String reviewState;
	public String reviewType;
	public String reviewUserName;
	public String rejectReason;
	public String showAreaName;
	public String receiveAddress;
	/**
	 * Inspector name and cellphone are plain strings with no format check, so the getters return
	 * whatever text was set, unchanged.
	 */
	public String qualityInspectorName;
	public String qualityInspectorCellphone;


	public String getQualityInspectorName() {
		return qualityInspectorName;
	}

	public void setQualityInspectorName(String qualityInspectorName) {
		this.qualityInspectorName = qualityInspectorName;
	}

	public String getQualityInspectorCellphone() {
		return qualityInspectorCellphone;
	}

	public void setQualityInspectorCellphone(String qualityInspectorCellphone) {
		this.qualityInspectorCellphone = qualityInspectorCellphone;
	}

	public String getShowAreaName() {
		return showAreaName;
	}

	public void setShowAreaName(String showAreaName) {
		this.showAreaName = showAreaName;
	}

	public String getReceiveAddress() {
		return receiveAddress;
	}

	public void setReceiveAddress(String receiveAddress) {
		this.receiveAddress = receiveAddress;
	}

	public String getLogisticsCompany() {
		return logisticsCompany;
	}

	public void setLogisticsCompany(String logisticsCompany) {
		this.logisticsCompany = logisticsCompany;
	}

	public String getShipmentNumber() {
		return shipmentNumber;
	}

	public void setShipmentNumber(String shipmentNumber) {
		this.shipmentNumber = shipmentNumber;
	}

	public String getLogisticsType() {
		return logisticsType;
	}
	public void setLogisticsType(String logisticsType) {
		this.logisticsType = logisticsType;
	}

	public String getAddTime() {
		return addTime;
	}
	public void setAddTime(String addTime) {
		this.addTime = addTime;
	}
	public String getReviewUserName() {
		return reviewUserName;
	}
	public void setReviewUserName(String reviewUserName) {
		this.reviewUserName = reviewUserName;
	}
	public String getReviewState() {
		return reviewState;
	}
	public void setReviewState(String reviewState) {
		this.reviewState = reviewState;
	}
	public String getRejectReason() {
		return rejectReason;
	}
	public void setRejectReason(String rejectReason) {
		this.rejectReason = rejectReason;
	}

	public String getReviewType() {
		return reviewType;
	}
	public void setReviewType(String reviewType) {
		this.reviewType = reviewType;
	}
}
