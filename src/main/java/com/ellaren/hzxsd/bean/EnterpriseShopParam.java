/*
 * Gives the integral order confirmation one shape for store, item and address. Every field is
 * public and also has a getter and setter, so screens may read it either way. A store instance
 * holds its items through shoppingCartViewVoList, a list of this same type, so the data forms two
 * levels: stores, then items. Fields outside an instance's role stay null, or 0 for stockNum.
 */
package com.ellaren.hzxsd.bean;

import java.util.List;

/**
 * One type for the roles of the integral order confirmation: a store of cartViewVoList with its
 * items in shoppingCartViewVoList, one of those items, and the receipt address. Each instance fills
 * only the fields of its role. StorePrice is the store total the screen works out.
 */
public class EnterpriseShopParam {
    /**
     * From here to shoppingCartViewVoList the fields belong to the store role.
     */
    public String custId;
    public String storeName;
    public List<EnterpriseShopParam> shoppingCartViewVoList;
    /**
     * From here to stockNum the fields belong to the item role.
     */
    public String filePath;
    public String productName;
    public String skuName;
    /**
     * Price as text, so it must be parsed before it is summed into a store total.
     */
    public String cloudMoney;
    /**
     * An int, so an item with no quantity set reads as 0, not null.
     */
    public int stockNum;
    /**
     * Its name begins with a capital S, unlike the other fields, so direct field access must use
     * that spelling. The accessors are getStorePrice and setStorePrice.
     */
    public String StorePrice;
    /**
     * From here to the end the fields belong to the receipt address role.
     */
    public String addressId;
    public String consignee;
    public String phone;
    public String areAllName;
    public String streetAddress;

    public String getCustId() {
        return custId;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    /**
     * Returns the held list itself, so adding or removing items through it changes this store.
     */
    public List<EnterpriseShopParam> getShoppingCartViewVoList() {
        return shoppingCartViewVoList;
    }

    public void setShoppingCartViewVoList(List<EnterpriseShopParam> shoppingCartViewVoList) {
        this.shoppingCartViewVoList = shoppingCartViewVoList;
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

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public String getCloudMoney() {
        return cloudMoney;
    }

    public void setCloudMoney(String cloudMoney) {
        this.cloudMoney = cloudMoney;
    }

    public int getStockNum() {
        return stockNum;
    }

    public void setStockNum(int stockNum) {
        this.stockNum = stockNum;
    }

    public String getStorePrice() {
        return StorePrice;
    }

    /**
     * The parameter has the field's name, so this. is what makes the assignment reach the field.
     */
    public void setStorePrice(String StorePrice) {
        this.StorePrice = StorePrice;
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
}
