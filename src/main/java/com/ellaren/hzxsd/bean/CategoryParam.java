/*
 * Carries one product or cart-line record as serializable mutable String fields: buy method,
 * quantity, prices, image path and identifiers. The fixed serialVersionUID keeps the JVM from
 * deriving a new one when fields change. Keep it unchanged unless old serialized forms should be
 * rejected.
 */
package com.ellaren.hzxsd.bean;

import java.io.Serializable;

public class CategoryParam implements Serializable {
	private static final long serialVersionUID = -4216517081963362766L;
	private String buyWay;
	/**
	 * num, price, cloudMoney and productPrice are text, not numbers. Parse them before any sum or
	 * comparison, and allow for null.
	 */
	private String num;
	private String addDate;
	/**
	 * storeName alone is public and has no getter or setter, so code reads or writes it directly,
	 * while every other instance field goes through accessors.
	 */
	public String storeName;
	private String weixinCustId;
	private String productType;
	private String originalProductId;
	private String price;
	private String cloudMoney;
	private String filePath;
	private String productId;
	private String productName;
	private String productPrice;
	private String rsrvStr1;
    private String productUnitValue;

	public String getBuyWay() {
		return buyWay;
	}

	public void setBuyWay(String buyWay) {
		this.buyWay = buyWay;
	}

	public String getNum() {
		return num;
	}

	public void setNum(String num) {
		this.num = num;
	}

	public String getAddDate() {
		return addDate;
	}

	public void setAddDate(String addDate) {
		this.addDate = addDate;
	}

	public String getWeixinCustId() {
		return weixinCustId;
	}

	public void setWeixinCustId(String weixinCustId) {
		this.weixinCustId = weixinCustId;
	}

	public String getProductType() {
		return productType;
	}

	public void setProductType(String productType) {
		this.productType = productType;
	}

	public String getOriginalProductId() {
		return originalProductId;
	}

	public void setOriginalProductId(String originalProductId) {
		this.originalProductId = originalProductId;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getCloudMoney() {
		return cloudMoney;
	}

	public void setCloudMoney(String cloudMoney) {
		this.cloudMoney = cloudMoney;
	}

	public String getFilePath() {
		return filePath;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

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

	public String getProductPrice() {
		return productPrice;
	}

	public void setProductPrice(String productPrice) {
		this.productPrice = productPrice;
	}

	public String getRsrvStr1() {
		return rsrvStr1;
	}

	public void setRsrvStr1(String rsrvStr1) {
		this.rsrvStr1 = rsrvStr1;
	}

	public String getProductUnitValue() {
		return productUnitValue;
	}

	public void setProductUnitValue(String productUnitValue) {
		this.productUnitValue = productUnitValue;
	}

	/**
	 * Static accessor for the serialization constant. It returns the same value as
	 * serialVersionUID and needs no instance.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
}
