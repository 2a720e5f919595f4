/*
 * Describes one goods entry of a pick-up application. It covers the product, the quantities
 * requested and remaining, the remaining value, the shelf state, purchase and buy flags, an end
 * time and the application's id, type, order number and state. The fields are public and also have
 * getters and setters, so direct field access and the accessors reach the same values. The class
 * is Serializable, and its fixed serialVersionUID governs whether stored instances can still be
 * read back.
 */
package com.ellaren.hzxsd.bean;

import java.io.Serializable;

public class TradeDeliveryGoodsParam implements Serializable{
	/**
	 * Deserialization checks this value against the stream, so changing it makes earlier
	 * serialized instances fail with InvalidClassException.
	 */
	private static final long serialVersionUID = -7876127065103033315L;
	/**商品标识*/
	public String productId;
	/**商品码*/
	public String productCode;
	/**商品名称*/
	public String productName;
	/**申请提货件数*/
	public String deliveryPiecesNum;
	/**申请提货数量*/
	public String deliveryNum;
	/**剩余可提货数量*/
	public String remainingNum;
	/**剩余仓单金额*/
	public String remainingPrice;
	/**是否下架*/
	public String offShelf;
	/**商品采购时间*/
	public String addTime;
	
	/**
	 * Both flags are free-form strings, and no code here restricts their values.
	 */
	public String isBuy;
	public String isSatisfyBuyCondition;
	/**
	 * A boxed Long, so it is null until set, and unboxing it into a long throws
	 * NullPointerException.
	 */
	public Long endTime;
	
	public Long getEndTime() {
		return endTime;
	}
	public void setEndTime(Long endTime) {
		this.endTime = endTime;
	}
	public String getIsSatisfyBuyCondition() {
		return isSatisfyBuyCondition;
	}
	public void setIsSatisfyBuyCondition(String isSatisfyBuyCondition) {
		this.isSatisfyBuyCondition = isSatisfyBuyCondition;
	}
	public String getIsBuy() {
		return isBuy;
	}
	public void setIsBuy(String isBuy) {
		this.isBuy = isBuy;
	}
	
	
	public String deliveryApplicationId;//提货申请id
	/**
	 * An unset record reads 0 here, which matches neither listed code, 1 or 2, and the setter
	 * stores any int it is given.
	 */
	public int deliveryType;//提货方式:1自提 2物流
	public String deliveryOrder;//订单编号
	/**
	 * Defaults to 0, which lies outside the listed states 1 to 5, and the setter does not check
	 * the range.
	 */
	public int applicationState;//申请记录状态  1待采购确认   2信息有误    3待提货    4提货完成    5提货申请过期
	public String getDeliveryApplicationId() {
		return deliveryApplicationId;
	}
	public void setDeliveryApplicationId(String deliveryApplicationId) {
		this.deliveryApplicationId = deliveryApplicationId;
	}
	public int getDeliveryType() {
		return deliveryType;
	}
	public void setDeliveryType(int deliveryType) {
		this.deliveryType = deliveryType;
	}
	public String getDeliveryOrder() {
		return deliveryOrder;
	}
	public void setDeliveryOrder(String deliveryOrder) {
		this.deliveryOrder = deliveryOrder;
	}
	public int getApplicationState() {
		return applicationState;
	}
	public void setApplicationState(int applicationState) {
		this.applicationState = applicationState;
	}
	public String getProductId() {
		return productId;
	}
	public void setProductId(String productId) {
		this.productId = productId;
	}
	public String getProductName() {
		return productName;
	}
	public void setProductName(String productName) {
		this.productName = productName;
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
	public String getRemainingNum() {
		return remainingNum;
	}
	public void setRemainingNum(String remainingNum) {
		this.remainingNum = remainingNum;
	}
	public String getRemainingPrice() {
		return remainingPrice;
	}
	public void setRemainingPrice(String remainingPrice) {
		this.remainingPrice = remainingPrice;
	}
	public String getOffShelf() {
		return offShelf;
	}
	public void setOffShelf(String offShelf) {
		this.offShelf = offShelf;
	}
	public String getAddTime() {
		return addTime;
	}
	public void setAddTime(String addTime) {
		this.addTime = addTime;
	}
	public String getProductCode() {
		return productCode;
	}
	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}
	
	/**
	 * Static accessor for the serialization constant; it returns the same value for every
	 * instance.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
}
