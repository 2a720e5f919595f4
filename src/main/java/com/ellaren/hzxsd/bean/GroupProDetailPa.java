/*
 * Holds the group buy goods shown on a product detail page: ids used to jump to the activity and
 * attribute, product id and name, remaining count, attribute name, group price and original price,
 * all as Strings.
 */
package com.ellaren.hzxsd.bean;

public class GroupProDetailPa {

	/**
	 * 活动id 用于跳转
	 */
	private String skuListId;

	/**
	 * attrListId 属性id 用于跳转
	 */
	private String attrListId;

	/**
	 * 商品id
	 */
	private String productId;

	/**
	 * 商品名称
	 */
	private String productName;

	/**
	 * 剩余数量
	 */
	private String surplusNum;
	
	/**
	 * 商品属性名称
	 */
	private String attrName;

	/**
	 * 商品购买价
	 */
	private String groupPrice;

	/**
	 * 原价
	 */
	private String productPrice;

	public String getSkuListId() {
		return skuListId;
	}

	public void setSkuListId(String skuListId) {
		this.skuListId = skuListId;
	}

	public String getAttrListId() {
		return attrListId;
	}

	public void setAttrListId(String attrListId) {
		this.attrListId = attrListId;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	/**
	 * The remaining count is text, so comparing it to zero or subtracting from it needs parsing
	 * first; an unset value is null.
	 */
	public String getSurplusNum() {
		return surplusNum;
	}

	public void setSurplusNum(String surplusNum) {
		this.surplusNum = surplusNum;
	}

	public String getAttrName() {
		return attrName;
	}

	public void setAttrName(String attrName) {
		this.attrName = attrName;
	}

	/**
	 * Group price and original price are separate fields, and no discount or difference between
	 * them is computed here.
	 */
	public String getGroupPrice() {
		return groupPrice;
	}

	public void setGroupPrice(String groupPrice) {
		this.groupPrice = groupPrice;
	}

	public String getProductPrice() {
		return productPrice;
	}

	public void setProductPrice(String productPrice) {
		this.productPrice = productPrice;
	}

	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}
}
