/*
 * Holds one entry of a list of returned items, with the order id, product fields, amounts, points,
 * date and validity all as strings. The orderDetails list holds entries of the same type, so an
 * order-level entry can nest product-level entries of the same shape, and nothing limits the
 * depth. All values are read and written through plain accessors without checks.
 */
package com.ellaren.hzxsd.bean;

import java.util.ArrayList;

public class ReturnedListParam {
	
	private String addDate;
	private String productName;
	private String cloudMoney;
	private String amount;
	private String returnIntegral;
	private String filePath;
	private String productType;
	/**
	 * The validity code and validityName are stored separately, and no code here keeps the two in
	 * step.
	 */
	private String validity;
	private String type;
	private String orderId;
	private String validityName;
	
	
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public ArrayList<ReturnedListParam> getOrderDetails() {
		return orderDetails;
	}
	public void setOrderDetails(ArrayList<ReturnedListParam> orderDetails) {
		this.orderDetails = orderDetails;
	}
	/**
	 * Null until setOrderDetails is called; the getter returns the stored list itself, so edits to
	 * it change this entry.
	 */
	private ArrayList<ReturnedListParam> orderDetails;
	
	public String getFilePath() {
		return filePath;
	}
	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}
	public String getProductName() {
		return productName;
	}
	public void setProductName(String productName) {
		this.productName = productName;
	}
	public String getCloudMoney() {
		return cloudMoney;
	}
	public void setCloudMoney(String cloudMoney) {
		this.cloudMoney = cloudMoney;
	}
	public String getProductType() {
		return productType;
	}
	public void setProductType(String productType) {
		this.productType = productType;
	}
	public String getOrderId() {
		return orderId;
	}
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
	public String getValidityName() {
		return validityName;
	}
	public void setValidityName(String validityName) {
		this.validityName = validityName;
	}
	public String getAmount() {
		return amount;
	}
	public void setAmount(String amount) {
		this.amount = amount;
	}
	public String getReturnIntegral() {
		return returnIntegral;
	}
	public void setReturnIntegral(String returnIntegral) {
		this.returnIntegral = returnIntegral;
	}
	public String getAddDate() {
		return addDate;
	}
	public void setAddDate(String addDate) {
		this.addDate = addDate;
	}
	public String getValidity() {
		return validity;
	}
	public void setValidity(String validity) {
		this.validity = validity;
	}

}
