/*
 * Describes a tradable product as public fields, most of them with accessors. It is Serializable,
 * so it can be serialized on its own or inside TradeProObj. Prices, limits and quantities are all
 * strings, so callers must parse them before doing arithmetic. filePathList nests further
 * instances of this same class.
 */
package com.ellaren.hzxsd.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class TradeProListInfo implements Serializable {
	
	/**
	 * Serialization id fixed at 1; changing it breaks reading back objects serialized earlier.
	 */
	private static final long serialVersionUID = 1L;
	
	public String productId;
	public String productName;
	public String productClassId;
	public String productClassName;
	public String filePath;
	/**
	 * A list of this same class with no accessors, so callers use the field directly; it stays
	 * null until assigned.
	 */
	public ArrayList<TradeProListInfo> filePathList;
	public String standard;
	public String productGrade;
	public String transactionUnit;
	public String minimumChangeQuantity;
	public String placeOrigin;
	public String marketReferencePrice;
	public String priceLimitAlgorithm;
	public String upperLimit;
	public String lowerLimit;
	public String minimumPriceChange;
	public String productNo;
	/**
	 * An int, unlike the string fields around it, so it reads 0 when never set. Like standard,
	 * productNo and the terms and description fields, it has no getter or setter.
	 */
	public int proSc;
	public String termsService;
	public String termsServiceSBC;
	public String productDescription;
	public String productDescriptionSBC;
	public String productCode;
	public String productAgreement;
	
	public String getProductClassName() {
		return productClassName;
	}
	public void setProductClassName(String productClassName) {
		this.productClassName = productClassName;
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
	public String getProductClassId() {
		return productClassId;
	}
	public void setProductClassId(String productClassId) {
		this.productClassId = productClassId;
	}
	public String getFilePath() {
		return filePath;
	}
	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}
	public String getMarketReferencePrice() {
		return marketReferencePrice;
	}
	public void setMarketReferencePrice(String marketReferencePrice) {
		this.marketReferencePrice = marketReferencePrice;
	}
	public String getPriceLimitAlgorithm() {
		return priceLimitAlgorithm;
	}
	public void setPriceLimitAlgorithm(String priceLimitAlgorithm) {
		this.priceLimitAlgorithm = priceLimitAlgorithm;
	}
	public String getUpperLimit() {
		return upperLimit;
	}
	public void setUpperLimit(String upperLimit) {
		this.upperLimit = upperLimit;
	}
	public String getLowerLimit() {
		return lowerLimit;
	}
	public void setLowerLimit(String lowerLimit) {
		this.lowerLimit = lowerLimit;
	}
	public String getProductCode() {
		return productCode;
	}
	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}
	public String getProductAgreement() {
		return productAgreement;
	}
	public void setProductAgreement(String productAgreement) {
		this.productAgreement = productAgreement;
	}
	/**
	 * Static accessor for the fixed serialization id.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}
	
	
}
