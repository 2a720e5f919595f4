/*
 * Models a trade-summary response. statusCode and message describe the outcome, and obj holds one
 * DealSumsObj per product with buy and sell counts, fees, average prices and totals. Every figure
 * is a String, so any recomputation, such as checking an average price, needs parsing first. obj
 * stays null when never set, so check it before iterating.
 */
package com.ellaren.hzxsd.bean;

import java.io.Serializable;
import java.util.List;

public class DealSumsParam {
	private int statusCode;
	private String message;
	/**
	 * obj is public and also has accessors, so it can be replaced either way. The setter keeps the
	 * list reference it is given, not a copy.
	 */
	public List<DealSumsObj> obj;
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
	public List<DealSumsObj> getObj() {
		return obj;
	}
	public void setObj(List<DealSumsObj> obj) {
		this.obj = obj;
	}
	
	/**
	 * A non-static inner class, so creating one needs an enclosing DealSumsParam instance, written
	 * as outer.new DealSumsObj().
	 */
	public class DealSumsObj implements Serializable{
		private static final long serialVersionUID = 1L;
		private String productId;
		private String productName;
		private String buyNum;
		private String buyFee;
		private String buyAvePrice;
		private String sellNum;
		private String sellFee;
		private String sellAvePrice;
		private String sums;
		private String grossFee;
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
		public String getBuyNum() {
			return buyNum;
		}
		public void setBuyNum(String buyNum) {
			this.buyNum = buyNum;
		}
		public String getBuyFee() {
			return buyFee;
		}
		public void setBuyFee(String buyFee) {
			this.buyFee = buyFee;
		}
		public String getBuyAvePrice() {
			return buyAvePrice;
		}
		public void setBuyAvePrice(String buyAvePrice) {
			this.buyAvePrice = buyAvePrice;
		}
		public String getSellNum() {
			return sellNum;
		}
		public void setSellNum(String sellNum) {
			this.sellNum = sellNum;
		}
		public String getSellFee() {
			return sellFee;
		}
		public void setSellFee(String sellFee) {
			this.sellFee = sellFee;
		}
		public String getSellAvePrice() {
			return sellAvePrice;
		}
		public void setSellAvePrice(String sellAvePrice) {
			this.sellAvePrice = sellAvePrice;
		}
		public String getSums() {
			return sums;
		}
		public void setSums(String sums) {
			this.sums = sums;
		}
		public String getGrossFee() {
			return grossFee;
		}
		public void setGrossFee(String grossFee) {
			this.grossFee = grossFee;
		}
		
	}
	
}
