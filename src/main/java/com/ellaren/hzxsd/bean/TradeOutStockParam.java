/*
 * Holds one out-stock record as public fields with accessors and is Serializable, so instances can
 * be written and read back through Java serialization. It shares most field names with
 * TradeOutStockDetailInfo but adds outWarehouseId and has none of the nested page or status
 * fields.
 */
package com.ellaren.hzxsd.bean;

import java.io.Serializable;

public class TradeOutStockParam implements Serializable {

	/**
	 * Fixed version id; changing it makes previously serialized instances fail to deserialize with
	 * an InvalidClassException.
	 */
	private static final long serialVersionUID = 8323232789603744068L;

	public String outWarehouseId;
	public String outWarehouseNum;
	public String deliveryOrder;
	/**
	 * An int that defaults to 0 when unset, while the quantities below are strings that callers
	 * must parse.
	 */
	public int applicationState;
	public String productId;
	public String productName;
	public String deliveryPiecesNum;
	public String deliveryNum;
	public String addTime;
	public String productCode;

	public String getOutWarehouseId() {
		return outWarehouseId;
	}

	public void setOutWarehouseId(String outWarehouseId) {
		this.outWarehouseId = outWarehouseId;
	}

	public String getOutWarehouseNum() {
		return outWarehouseNum;
	}

	public void setOutWarehouseNum(String outWarehouseNum) {
		this.outWarehouseNum = outWarehouseNum;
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
	 * Static accessor that returns the same version constant no matter which instance is involved.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
}
