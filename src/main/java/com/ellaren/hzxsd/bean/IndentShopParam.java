/*
 * Flat value holder shared by several roles: the same fields describe a cart entry (sku, product,
 * price, quantity, store), a receipt address (consignee, phone, area, street, default flag) and a
 * discount line (preferential name and value). Nesting works through two lists of this same type,
 * shoppingCartViewVoList and fullCutLists, so a store-level object can hold its cart items and its
 * full-cut offers. Every field is public and also has an accessor pair, so both paths reach the
 * same state.
 */
package com.ellaren.hzxsd.bean;

import java.util.List;

public class IndentShopParam {
	public String custId;
	public List<IndentShopParam> shoppingCartViewVoList;
	public String skuName;
	public String productName;
	/**
	 * Prices and totals are kept as text, so any arithmetic needs parsing first, and parsing
	 * throws on null or non-numeric text; stockNum is the only quantity held as an int.
	 */
	public String stockPrice;
	public String stockTotlePrice;
	public int stockNum;
	public String addressId;
	public String consignee;
	public String phone;
	public String areaId;
	public String areAllName;
	public String streetAddress;
	public String isDefault;
	public String filePath;
	public String storeName;
	public String StorePrice;
	public String deafultDelivery;
	public String mCouponMoney;
	public String preferentialName;
	public String preferentialValue;
	public String microPrice;
	public String deafultDeliveryTwo;
	/**
	 * These two int flags are 0 until set; the shown code gives their values no further meaning.
	 */
	public int isWdUseIntegral;
	public int isUseIntegral;
	public String mUserId;
	public String mUserName;
	
	
	
	
	public int getIsWdUseIntegral() {
		return isWdUseIntegral;
	}
	public void setIsWdUseIntegral(int isWdUseIntegral) {
		this.isWdUseIntegral = isWdUseIntegral;
	}
	public String getDeafultDeliveryTwo() {
		return deafultDeliveryTwo;
	}
	public void setDeafultDeliveryTwo(String deafultDeliveryTwo) {
		this.deafultDeliveryTwo = deafultDeliveryTwo;
	}
	public String getMicroPrice() {
		return microPrice;
	}
	public void setMicroPrice(String microPrice) {
		this.microPrice = microPrice;
	}
	public String getmUserId() {
		return mUserId;
	}
	public void setmUserId(String mUserId) {
		this.mUserId = mUserId;
	}
	public String getmUserName() {
		return mUserName;
	}
	public void setmUserName(String mUserName) {
		this.mUserName = mUserName;
	}
	/**
	 * This is the only constructor, so Java supplies no no-argument one. Building an instance
	 * needs a preferential name and value, and every other field starts as null or 0.
	 */
	public IndentShopParam(String preferentialName, String preferentialValue) {
		super();
		this.preferentialName = preferentialName;
		this.preferentialValue = preferentialValue;
	}
	/**
	 * Holds nested entries of the same type and is null until set, so code that iterates it needs
	 * a null check.
	 */
	public List<IndentShopParam> fullCutLists;
	
	public List<IndentShopParam> getFullCutLists() {
		return fullCutLists;
	}
	public void setFullCutLists(List<IndentShopParam> fullCutLists) {
		this.fullCutLists = fullCutLists;
	}
	public String getPreferentialName() {
		return preferentialName;
	}
	public void setPreferentialName(String preferentialName) {
		this.preferentialName = preferentialName;
	}
	public String getPreferentialValue() {
		return preferentialValue;
	}
	public void setPreferentialValue(String preferentialValue) {
		this.preferentialValue = preferentialValue;
	}
	/**
	 * Accessors for mCouponMoney, mUserId and mUserName keep the lowercase m right after get or
	 * set, so any code that looks them up by name must use that exact spelling.
	 */
	public String getmCouponMoney() {
		return mCouponMoney;
	}
	public String getCustId() {
		return custId;
	}
	public void setCustId(String custId) {
		this.custId = custId;
	}
	public void setmCouponMoney(String mCouponMoney) {
		this.mCouponMoney = mCouponMoney;
	}
	public String getDeafultDelivery() {
		return deafultDelivery;
	}
	public void setDeafultDelivery(String deafultDelivery) {
		this.deafultDelivery = deafultDelivery;
	}
	public String getStoreName() {
		return storeName;
	}
	public void setStoreName(String storeName) {
		this.storeName = storeName;
	}
	/**
	 * Reads the capitalized StorePrice field. The setter assigns it without this because the
	 * parameter storePrice differs only in case; renaming the parameter to StorePrice would make
	 * the assignment target the parameter itself.
	 */
	public String getStorePrice() {
		return StorePrice;
	}
	public void setStorePrice(String storePrice) {
		StorePrice = storePrice;
	}
	public List<IndentShopParam> getShoppingCartViewVoList() {
		return shoppingCartViewVoList;
	}
	public void setShoppingCartViewVoList(
			List<IndentShopParam> shoppingCartViewVoList) {
		this.shoppingCartViewVoList = shoppingCartViewVoList;
	}
	
	public String getSkuName() {
		return skuName;
	}
	public void setSkuName(String skuName) {
		this.skuName = skuName;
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
	public String getStockPrice() {
		return stockPrice;
	}
	public void setStockPrice(String stockPrice) {
		this.stockPrice = stockPrice;
	}
	public String getStockTotlePrice() {
		return stockTotlePrice;
	}
	public void setStockTotlePrice(String stockTotlePrice) {
		this.stockTotlePrice = stockTotlePrice;
	}
	public int getStockNum() {
		return stockNum;
	}
	public void setStockNum(int stockNum) {
		this.stockNum = stockNum;
	}
	public int getIsUseIntegral() {
		return isUseIntegral;
	}
	public void setIsUseIntegral(int isUseIntegral) {
		this.isUseIntegral = isUseIntegral;
	}
	public String getAddressId() {
		return addressId;
	}
	public void setAddressId(String addressId) {
		this.addressId = addressId;
	}
	public String getConsignee() {
		return consignee;
	}
	public void setConsignee(String consignee) {
		this.consignee = consignee;
	}
	public String getPhone() {
		return phone;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	public String getAreaId() {
		return areaId;
	}
	public void setAreaId(String areaId) {
		this.areaId = areaId;
	}
	public String getAreAllName() {
		return areAllName;
	}
	public void setAreAllName(String areAllName) {
		this.areAllName = areAllName;
	}
	public String getStreetAddress() {
		return streetAddress;
	}
	public void setStreetAddress(String streetAddress) {
		this.streetAddress = streetAddress;
	}
	public String getIsDefault() {
		return isDefault;
	}
	public void setIsDefault(String isDefault) {
		this.isDefault = isDefault;
	}
	
}
