/*
 * Wraps a status code, a message and one OfferParam. OfferParam holds the figures of a bidding
 * item: its prices as text, its start and end times as long millisecond values, and a list of
 * OfferInfo entries.
 */
package com.ellaren.hzxsd.bean;

import java.util.ArrayList;

public class OfferBean {
	private int statusCode;
	private String message;
	
	private OfferParam obj;
	
	 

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

	/**
	 * OfferParam is a non-static inner class, so each instance is bound to an enclosing OfferBean,
	 * and outside code must create it as bean.new OfferParam().
	 */
	public OfferParam getObj() {
		return obj;
	}

	public void setObj(OfferParam obj) {
		this.obj = obj;
	}

	/**
	 * 竞买约价的参数模型
	 * 
	 *
	 */
	public class OfferParam {
		
		private String itemsNo;// 标准编号
		private String itemsValidity;// 商品时效
		private String itemsPrice;// 商品价格
		private String reservePrice;// 底价
		/**
		 * Millisecond values need long, because an int tops out at 2147483647 ms, about 24.8 days.
		 */
		private long continueEndDate;// 竞价结束时间（毫秒）
		private String increasePrice;// 加价幅度
		private String newPrice;// 当前价格
		public long getPreparedDate() {
			return preparedDate;
		}

		public void setPreparedDate(long preparedDate) {
			this.preparedDate = preparedDate;
		}

		/**
		 * Java allows this field to be declared after its accessors, and it is still 0 before any
		 * getter runs.
		 */
		private long preparedDate;// 拍卖开始时间（毫秒）
		/**
		 * Holds null until set, so check it before iterating.
		 */
		private ArrayList<OfferInfo> auctionQuotationlist;// 出价信息
		
		
		public String getItemsPrice() {
			return itemsPrice;
		}

		public void setItemsPrice(String itemsPrice) {
			this.itemsPrice = itemsPrice;
		}

		public String getNewPrice() {
			return newPrice;
		}

		public void setNewPrice(String newPrice) {
			this.newPrice = newPrice;
		}
		
		public String getItemsNo() {
			return itemsNo;
		}

		public void setItemsNo(String itemsNo) {
			this.itemsNo = itemsNo;
		}

		public String getItemsValidity() {
			return itemsValidity;
		}

		public void setItemsValidity(String itemsValidity) {
			this.itemsValidity = itemsValidity;
		}

		public String getReservePrice() {
			return reservePrice;
		}

		public void setReservePrice(String reservePrice) {
			this.reservePrice = reservePrice;
		}

		public long getContinueEndDate() {
			return continueEndDate;
		}

		public void setContinueEndDate(long continueEndDate) {
			this.continueEndDate = continueEndDate;
		}

		public String getIncreasePrice() {
			return increasePrice;
		}

		public void setIncreasePrice(String increasePrice) {
			this.increasePrice = increasePrice;
		}

		public ArrayList<OfferInfo> getAuctionQuotationlist() {
			return auctionQuotationlist;
		}

		public void setAuctionQuotationlist(
				ArrayList<OfferInfo> auctionQuotationlist) {
			this.auctionQuotationlist = auctionQuotationlist;
		}

		
		
	}
	
	
}
