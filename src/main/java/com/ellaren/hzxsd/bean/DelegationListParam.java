/*
 * Builds delegation order requests in two shapes. The five-argument constructor fills one order,
 * and the list constructor wraps several orders in entrusts while leaving the order fields null.
 * There is no no-argument constructor, so every instance comes from one of these two.
 */
package com.ellaren.hzxsd.bean;

import java.util.ArrayList;

public class DelegationListParam {
	private String entrustNo;
	private String entrustProductCode;
	private String entrustNum;
	private String entrustBuyOrSell;
	private String entrustUnitPrice;
	private ArrayList<DelegationListParam> entrusts;
	
	/**
	 * Stores the five values as given and leaves entrusts null. Nothing checks the quantity or
	 * price format.
	 */
	public DelegationListParam(String entrustNo, String entrustProductCode,
						String entrustNum, String entrustBuyOrSell,
						String entrustUnitPrice) {
		super();
		this.entrustNo = entrustNo;
		this.entrustProductCode = entrustProductCode;
		this.entrustNum = entrustNum;
		this.entrustBuyOrSell = entrustBuyOrSell;
		this.entrustUnitPrice = entrustUnitPrice;
	}
	/**
	 * Only entrusts is set. The list is kept by reference, so adding to it later changes this
	 * request.
	 */
	public DelegationListParam(
			ArrayList<DelegationListParam> entrusts) {
		super();
		this.entrusts = entrusts;
	}
	public ArrayList<DelegationListParam> getEntrusts() {
		return entrusts;
	}
	public void setEntrusts(
			ArrayList<DelegationListParam> entrusts) {
		this.entrusts = entrusts;
	}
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
