/*
 * Describes one entrusted order line (number, quantity, unit price, product code and user id) plus
 * a selection flag. It can also act as a container through obj and sellQueues, which are both of
 * this same type. All data fields are public and mirrored by accessors.
 */
package com.ellaren.hzxsd.bean;

import java.util.List;

public class ListedPriceBean {
	public boolean isSelect = false;
	public String entrustProductCode;
	public String entrustUserId;
	
	
	public String getEntrustProductCode() {
		return entrustProductCode;
	}
	public void setEntrustProductCode(String entrustProductCode) {
		this.entrustProductCode = entrustProductCode;
	}
	public String getEntrustUserId() {
		return entrustUserId;
	}
	public void setEntrustUserId(String entrustUserId) {
		this.entrustUserId = entrustUserId;
	}
	/**
	 * Field initializers run after super() and before the rest of this body, so isSelect is first
	 * set to false and then overwritten with the argument. Declaring entrustNo and the others
	 * below the constructor does not change that order. Since this is the only constructor, there
	 * is no no-argument form.
	 */
	public ListedPriceBean(String entrustNo, String entrustNum,
			String entrustUnitPrice,String entrustProductCode,String entrustUserId,boolean isSelect) {
		super();
		this.entrustNo = entrustNo;
		this.entrustNum = entrustNum;
		this.entrustUnitPrice = entrustUnitPrice;
		this.entrustProductCode = entrustProductCode;
		this.entrustUserId = entrustUserId;
		this.isSelect = isSelect;
	}
	public ListedPriceBean obj;
	
	public ListedPriceBean getObj() {
		return obj;
	}
	public void setObj(ListedPriceBean obj) {
		this.obj = obj;
	}
	public List<ListedPriceBean> sellQueues;
	public List<ListedPriceBean> getSellQueues() {
		return sellQueues;
	}
	public void setSellQueues(List<ListedPriceBean> sellQueues) {
		this.sellQueues = sellQueues;
	}
	public String entrustNo;
	public String entrustNum;
	public String entrustUnitPrice;
	
	public String getEntrustNo() {
		return entrustNo;
	}
	public void setEntrustNo(String entrustNo) {
		this.entrustNo = entrustNo;
	}
	public String getEntrustNum() {
		return entrustNum;
	}
	public void setEntrustNum(String entrustNum) {
		this.entrustNum = entrustNum;
	}
	public String getEntrustUnitPrice() {
		return entrustUnitPrice;
	}
	public void setEntrustUnitPrice(String entrustUnitPrice) {
		this.entrustUnitPrice = entrustUnitPrice;
	}
	
	
	public boolean isSelect() {
		return isSelect;
	}
	public void setSelect(boolean isSelect) {
		this.isSelect = isSelect;
	}
	
	
	
}
