/*
 * Models a nested response in which one class serves both as the outer envelope, with a status
 * code and message, and as each inner level below it. The envelope's obj, the out-warehouse view
 * and the logistics and review page holders are all this same type. A caller walks obj, then one
 * of those children, then pageList to reach the TradeOutStockDetailParam rows. The class only
 * stores values and does no checking of its own.
 */
package com.ellaren.hzxsd.bean;

import java.util.List;

public class TradeOutStockDetailInfo {

	/**
	 * Left at 0 when never set, so a caller cannot tell an unset code from a real 0.
	 */
	private int statusCode;
	private String message;
	/**
	 * Same type as the enclosing object, so nesting can repeat; a null here ends the chain and
	 * must be checked before descending.
	 */
	private TradeOutStockDetailInfo obj;
	private TradeOutStockDetailInfo outWarehouseViewVo;
	private String deliveryOrder;
	private String outWarehouseNum;
	private String productId;
	private String productName;
	/**
	 * Counts are kept as strings, so arithmetic needs parsing, and a null or non-numeric value
	 * must be handled by the caller.
	 */
	private String deliveryPiecesNum;
	private String deliveryNum;
	private String addTime;
	private TradeOutStockDetailInfo logisticsDetailsPages;
	private TradeOutStockDetailInfo reviewDetailsPages;
	/**
	 * List of detail rows that stays null until set, so callers should check for null before
	 * iterating.
	 */
	private List<TradeOutStockDetailParam> pageList;
	/**
	 * An int that defaults to 0 when unset; the meaning of each value is not defined in this
	 * class.
	 */
	private int applicationState;
	private String productCode;


	public int getStatusCode() {
		return statusCode;
	}
	public void setStatusCode(int statusCode) {
		this.statusCode = statusCode;
	}
	public String getMessage() {
		return message;
	}
	public void setMessage(String message) {
		this.message = message;
	}
	public TradeOutStockDetailInfo getObj() {
		return obj;
	}
	public void setObj(TradeOutStockDetailInfo obj) {
		this.obj = obj;
	}

	public TradeOutStockDetailInfo getOutWarehouseViewVo() {
		return outWarehouseViewVo;
	}
	public void setOutWarehouseViewVo(TradeOutStockDetailInfo outWarehouseViewVo) {
		this.outWarehouseViewVo = outWarehouseViewVo;
	}
	public String getDeliveryOrder() {
		return deliveryOrder;
	}
	public void setDeliveryOrder(String deliveryOrder) {
		this.deliveryOrder = deliveryOrder;
	}

	public String getOutWarehouseNum() {
		return outWarehouseNum;
	}

	public void setOutWarehouseNum(String outWarehouseNum) {
		this.outWarehouseNum = outWarehouseNum;
	}

	public String getProductName() {
		return productName;
	}
	public void setProductName(String productName) {
		this.productName = productName;
	}
	public String getProductId() {
		return productId;
	}
	public void setProductId(String productId) {
		this.productId = productId;
	}

	public String getDeliveryPiecesNum() {
		return deliveryPiecesNum;
	}
	public void setDeliveryPiecesNum(String deliveryPiecesNum) {
		this.deliveryPiecesNum = deliveryPiecesNum;
	}
	public String getDeliveryNum() {
		return deliveryNum;
	}
	public void setDeliveryNum(String deliveryNum) {
		this.deliveryNum = deliveryNum;
	}

	public int getApplicationState() {
		return applicationState;
	}
	public void setApplicationState(int applicationState) {
		this.applicationState = applicationState;
	}
	public String getAddTime() {
		return addTime;
	}
	public void setAddTime(String addTime) {
		this.addTime = addTime;
	}
	public TradeOutStockDetailInfo getLogisticsDetailsPages() {
		return logisticsDetailsPages;
	}
	public void setLogisticsDetailsPages(TradeOutStockDetailInfo logisticsDetailsPages) {
		this.logisticsDetailsPages = logisticsDetailsPages;
	}
	public TradeOutStockDetailInfo getReviewDetailsPages() {
		return reviewDetailsPages;
	}
	public void setReviewDetailsPages(TradeOutStockDetailInfo reviewDetailsPages) {
		this.reviewDetailsPages = reviewDetailsPages;
	}

	public List<TradeOutStockDetailParam> getPageList() {
		return pageList;
	}

	public void setPageList(List<TradeOutStockDetailParam> pageList) {
		this.pageList = pageList;
	}

	public String getProductCode() {
		return productCode;
	}

	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}
}
