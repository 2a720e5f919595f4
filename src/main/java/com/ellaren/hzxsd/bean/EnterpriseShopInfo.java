/*
 * Models a shop cart response. statusCode and message describe the outcome, and obj can hold
 * another EnterpriseShopInfo, so the same class serves as both wrapper and payload. The cart lines
 * and the receipt address are EnterpriseShopParam objects, and totalIntegral is kept as text.
 */
package com.ellaren.hzxsd.bean;

import java.util.List;

public class EnterpriseShopInfo {
	 private int statusCode;
	 private String message;
	 /**
	  * These fields are public and have accessors as well. The setters keep the references they
	  * are given.
	  */
	 public List<EnterpriseShopParam> cartViewVoList;
	 public EnterpriseShopParam goodsReceiptAddressViewVo;
	 public EnterpriseShopInfo obj;
     public String totalIntegral;
	public String getTotalIntegral() {
		return totalIntegral;
	}
	public void setTotalIntegral(String totalIntegral) {
		this.totalIntegral = totalIntegral;
	}
	public EnterpriseShopInfo getObj() {
		return obj;
	}
	public void setObj(EnterpriseShopInfo obj) {
		this.obj = obj;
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
	public List<EnterpriseShopParam> getCartViewVoList() {
		return cartViewVoList;
	}
	public void setCartViewVoList(
			List<EnterpriseShopParam> cartViewVoList) {
		this.cartViewVoList = cartViewVoList;
	}
	public EnterpriseShopParam getGoodsReceiptAddressViewVo() {
		return goodsReceiptAddressViewVo;
	}
	public void setGoodsReceiptAddressViewVo(
			EnterpriseShopParam goodsReceiptAddressViewVo) {
		this.goodsReceiptAddressViewVo = goodsReceiptAddressViewVo;
	}
}
