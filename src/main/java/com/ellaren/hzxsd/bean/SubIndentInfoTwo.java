/*
 * Holds a shorter order-submission payload with a point string, an order stock type, a trade id
 * and a list of SubIndentParamTwo entries. All of it is set through the single constructor.
 */
package com.ellaren.hzxsd.bean;

import java.util.List;

/**
 * 提交订单
 *
 * */
public class SubIndentInfoTwo {

	private String point ;
	private String orderStockType ;
	private String tradeId ;
	private List<SubIndentParamTwo> thOrderListVoList ;
	
	/**
	 * Takes orderStockType before point, the reverse of the field order, and both are Strings, so
	 * swapping them still compiles.
	 */
	public SubIndentInfoTwo(String orderStockType, String point, List<SubIndentParamTwo> thOrderListVoList,
			String tradeId) {
		super();
		this.point = point;
		this.orderStockType = orderStockType;
		this.tradeId = tradeId;
		this.thOrderListVoList = thOrderListVoList;
	}

	public String getPoint() {
		return point;
	}

	public void setPoint(String point) {
		this.point = point;
	}

	/**
	 * Reads orderStockType; this getter and setInvoiceType are the only accessors for that field.
	 */
	public String getInvoiceType() {
		return orderStockType;
	}

	public void setInvoiceType(String orderStockType) {
		this.orderStockType = orderStockType;
	}

	public String getTradeId() {
		return tradeId;
	}

	public void setTradeId(String tradeId) {
		this.tradeId = tradeId;
	}

	public List<SubIndentParamTwo> getThOrderListVoList() {
		return thOrderListVoList;
	}

	public void setThOrderListVoList(List<SubIndentParamTwo> thOrderListVoList) {
		this.thOrderListVoList = thOrderListVoList;
	}
	
}
