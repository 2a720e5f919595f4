/*
 * Holds a status code, a message and an obj of its own type, so one class serves both as the outer
 * wrapper and as the nested payload. The payload side carries an integral count, a
 * proportionIntegralUse string, a list of IndentShopParam cart entries and one IndentShopParam
 * used for the receipt address. Fields other than statusCode and message are public, so they can
 * be read directly or through the accessors.
 */
package com.ellaren.hzxsd.bean;

import java.util.List;

public class IndentShopInfo {
	private int statusCode;
	private String message;
	public IndentShopInfo obj;
	public int integral;
	public String proportionIntegralUse;
	public String getProportionIntegralUse() {
		return proportionIntegralUse;
	}
	public void setProportionIntegralUse(String proportionIntegralUse) {
		this.proportionIntegralUse = proportionIntegralUse;
	}
	public int getIntegral() {
		return integral;
	}
	public void setIntegral(int integral) {
		this.integral = integral;
	}
	public IndentShopInfo getObj() {
		return obj;
	}
	public void setObj(IndentShopInfo obj) {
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
	public List<IndentShopParam> cartViewVoList;

	public List<IndentShopParam> getCartViewVoList() {
		return cartViewVoList;
	}
	public void setCartViewVoList(List<IndentShopParam> cartViewVoList) {
		this.cartViewVoList = cartViewVoList;
	}
	public IndentShopParam goodsReceiptAddressViewVo;
	public IndentShopParam getGoodsReceiptAddressViewVo() {
		return goodsReceiptAddressViewVo;
	}
	public void setGoodsReceiptAddressViewVo(
			IndentShopParam goodsReceiptAddressViewVo) {
		this.goodsReceiptAddressViewVo = goodsReceiptAddressViewVo;
	}
	
}
