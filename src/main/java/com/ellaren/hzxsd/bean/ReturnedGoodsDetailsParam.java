/*
 * Holds one line item of a returned-goods record, such as its product, SKU text, image path,
 * price, quantity and money value, as string fields with plain accessors. Entries are collected in
 * the returnDetailList of ReturnedGoodsDetailsBean.
 */
package com.ellaren.hzxsd.bean;

public class ReturnedGoodsDetailsParam {
	
	private String skuCodeName;
	/**
	 * Price, quantity and money are kept as strings, and nothing here multiplies or totals them,
	 * so callers must parse them and compute any sums themselves.
	 */
	private String returnPrice;
	private String productName;
	private String filePath;
	private String returnNum;
	private String cloudMoney;
	public String getCloudMoney() {
		return cloudMoney;
	}
	public void setCloudMoney(String cloudMoney) {
		this.cloudMoney = cloudMoney;
	}
	public String getReturnPrice() {
		return returnPrice;
	}
	public void setReturnPrice(String returnPrice) {
		this.returnPrice = returnPrice;
	}
	public String getFilePath() {
		return filePath;
	}
	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}
	public String getProductName() {
		return productName;
	}
	public void setProductName(String productName) {
		this.productName = productName;
	}
	public String getSkuCodeName() {
		return skuCodeName;
	}
	public void setSkuCodeName(String skuCodeName) {
		this.skuCodeName = skuCodeName;
	}
	public String getReturnNum() {
		return returnNum;
	}
	public void setReturnNum(String returnNum) {
		this.returnNum = returnNum;
	}

}
