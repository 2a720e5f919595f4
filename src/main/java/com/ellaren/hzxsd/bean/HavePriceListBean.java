/*
 * Wraps a bid price list reply with a status code, a message and an ArrayList of
 * HavePriceListParam rows, each giving bid date, item number, bid price, customer name and a
 * validity marker.
 */
package com.ellaren.hzxsd.bean;

import java.util.ArrayList;

public class HavePriceListBean {
	/**
	 * 状态码
	 */
	private int statusCode;

	/**
	 * 提示字段
	 */
	private String message;

	/**
	 * 对象字段
	 */
	private ArrayList<HavePriceListParam> obj;
	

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

	public ArrayList<HavePriceListParam> getObj() {
		return obj;
	}

	public void setObj(ArrayList<HavePriceListParam> obj) {
		this.obj = obj;
	}


	/**
	 * A non-static inner class, so each row needs an enclosing HavePriceListBean instance.
	 */
	public  class HavePriceListParam{
		
		/**
         * 出价日期
         */
        private String addDate;

		/**
         * 福卡编码
         */
        private String itemsNo;

		/**
         * 出价价格
         */
        private String biddingPrice;

		/**
		 * 业务客户name
		 */
		private String custName;
		/**
		 * 是否还有有效期的出价
		 */
		public String validity;

		/**
		 * Except for validity, a public field that is read directly, the row values are private
		 * and reachable only through these accessors.
		 */
		public String getCustName() {
			return custName;
		}

		public void setCustName(String custName) {
			this.custName = custName;
		}
		public String getBiddingPrice() {
			return biddingPrice;
		}

		public void setBiddingPrice(String biddingPrice) {
			this.biddingPrice = biddingPrice;
		}

		public String getItemsNo() {
			return itemsNo;
		}

		public void setItemsNo(String itemsNo) {
			this.itemsNo = itemsNo;
		}

		public String getAddDate() {
			return addDate;
		}

		public void setAddDate(String addDate) {
			this.addDate = addDate;
		}
	}
}
