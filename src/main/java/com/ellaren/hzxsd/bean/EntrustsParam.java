/*
 * Holds one order with its number, product code, quantity, side and unit price. These are public
 * String fields that also have getters and setters.
 */
package com.ellaren.hzxsd.bean;

public class EntrustsParam {
	public String entrustNo;//委托编号
	public String entrustProductCode;//委托产品
	public String entrustNum;//委托数量
	/**
	 * The side is free text. Nothing here limits it to a fixed set of values, so callers must
	 * agree on the codes.
	 */
	public String entrustBuyOrSell;//买入卖出
	public String entrustUnitPrice;//委托单价
	public String getEntrustNo() {
		return entrustNo;
	}
	public void setEntrustNo(String entrustNo) {
		this.entrustNo = entrustNo;
	}
	public String getEntrustProductCode() {
		return entrustProductCode;
	}
	public void setEntrustProductCode(String entrustProductCode) {
		this.entrustProductCode = entrustProductCode;
	}
	public String getEntrustNum() {
		return entrustNum;
	}
	public void setEntrustNum(String entrustNum) {
		this.entrustNum = entrustNum;
	}
	public String getEntrustBuyOrSell() {
		return entrustBuyOrSell;
	}
	public void setEntrustBuyOrSell(String entrustBuyOrSell) {
		this.entrustBuyOrSell = entrustBuyOrSell;
	}
	public String getEntrustUnitPrice() {
		return entrustUnitPrice;
	}
	public void setEntrustUnitPrice(String entrustUnitPrice) {
		this.entrustUnitPrice = entrustUnitPrice;
	}
}
