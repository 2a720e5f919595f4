/*
 * Wraps a status code, a message and one OrderDetailObj, which pairs a single OrderInfo with a
 * list of ProDetail entries.
 */
package com.ellaren.hzxsd.bean;

import java.util.List;

public class OrderDetailBean {
	private int statusCode;
	private String message;
	
	private OrderDetailObj obj;
	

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
	 * OrderDetailObj is a non-static inner class, so each instance belongs to an enclosing
	 * OrderDetailBean and must be created through one, for example bean.new OrderDetailObj().
	 */
	public OrderDetailObj getObj() {
		return obj;
	}

	public void setObj(OrderDetailObj obj) {
		this.obj = obj;
	}

	/**
	 * 订单列表obj详情
	 * 
	 *
	 */
	public class OrderDetailObj {
		private OrderInfo thOrderListViewVo;// 交易订单
		private List<ProDetail> orderDetailList;// 商品详情
		
		public OrderInfo getThOrderListViewVo() {
			return thOrderListViewVo;
		}
		public void setThOrderListViewVo(OrderInfo thOrderListViewVo) {
			this.thOrderListViewVo = thOrderListViewVo;
		}
		public List<ProDetail> getOrderDetailList() {
			return orderDetailList;
		}
		public void setOrderDetailList(List<ProDetail> orderDetailList) {
			this.orderDetailList = orderDetailList;
		}
	}
	
}
