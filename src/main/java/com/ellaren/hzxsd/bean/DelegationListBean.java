/*
 * Represents both a list of delegation orders and each order in it with one class. The outer
 * instance uses statusCode, message and obj. Each element of obj uses the id, state, product,
 * price, quantity, side and time fields. All order data is kept as String, and the getters and
 * setters store and return references as given.
 */
package com.ellaren.hzxsd.bean;

import java.util.ArrayList;

public class DelegationListBean {
	private String id;
	/**
	 * tstate holds a state value and stateName holds its name. The two are set separately, and
	 * nothing here keeps them in step.
	 */
	private String tstate;
	private String stateName;
	private String entrustTimestamp;
	private int statusCode;
	private String message;
	/**
	 * Declared as a concrete ArrayList rather than a List, so a setter caller must pass an
	 * ArrayList. It is null when unset.
	 */
	private ArrayList<DelegationListBean> obj;
	private String prductName;
	private String prductCode;
	/**
	 * unitPrice and entrustNum are text, so multiply only after parsing: for example, 2.50 and 4
	 * give an order value of 10.00.
	 */
	private String unitPrice;
	private String entrustNum;
	private String buyOrSell;
    private String paymentTime;
    private String productEncoded;
	public String getPaymentTime() {
		return paymentTime;
	}
	public void setPaymentTime(String paymentTime) {
		this.paymentTime = paymentTime;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getTstate() {
		return tstate;
	}
	public void setTstate(String tstate) {
		this.tstate = tstate;
	}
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
	public ArrayList<DelegationListBean> getObj() {
		return obj;
	}
	public void setObj(ArrayList<DelegationListBean> obj) {
		this.obj = obj;
	}
	public String getPrductName() {
		return prductName;
	}
	public void setPrductName(String prductName) {
		this.prductName = prductName;
	}
	public String getPrductCode() {
		return prductCode;
	}
	public void setPrductCode(String prductCode) {
		this.prductCode = prductCode;
	}
	public String getUnitPrice() {
		return unitPrice;
	}
	public void setUnitPrice(String unitPrice) {
		this.unitPrice = unitPrice;
	}
	public String getEntrustNum() {
		return entrustNum;
	}
	public void setEntrustNum(String entrustNum) {
		this.entrustNum = entrustNum;
	}
	public String getBuyOrSell() {
		return buyOrSell;
	}
	public void setBuyOrSell(String buyOrSell) {
		this.buyOrSell = buyOrSell;
	}
	public String getStateName() {
		return stateName;
	}
	public void setStateName(String stateName) {
		this.stateName = stateName;
	}
	public String getEntrustTimestamp() {
		return entrustTimestamp;
	}
	public void setEntrustTimestamp(String entrustTimestamp) {
		this.entrustTimestamp = entrustTimestamp;
	}
	public String getProductEncoded() {
		return productEncoded;
	}
	public void setProductEncoded(String productEncoded) {
		this.productEncoded = productEncoded;
	}
}
