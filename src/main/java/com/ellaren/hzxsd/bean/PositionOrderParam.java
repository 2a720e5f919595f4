/*
 * Holds one trading row as a mutable, serializable record: order and entrust identifiers, product
 * codes and names, quantities, prices, fees, profit and loss, and a check flag. Every instance
 * field is public and also has a plain getter and setter, so direct field writes and setter calls
 * reach the same storage, with no checks on either path. Numeric values other than state and
 * dealTime are kept as text and are never parsed here.
 */
package com.ellaren.hzxsd.bean;

import java.io.Serializable;

public class PositionOrderParam implements Serializable
{
    /**
     * Kept fixed so that rows serialized earlier still deserialize; changing it makes them fail
     * with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Starts as Boolean.FALSE, so getmCheckState returns false rather than null before any set;
     * setmCheckState(null) can still store null, and unboxing that into a boolean throws
     * NullPointerException.
     */
    public Boolean mCheckState=false;


    /**
     * prductName and productName are two independent fields, as are prductCode and productCode;
     * setting one spelling leaves the other unchanged, so a reader must use the one that the
     * writer filled.
     */
    public String prductName;

    public String id;
    public String prductCode;
    /**
     * Primitive, so an unset row reads 0 and cannot be told apart from a row explicitly set to 0.
     */
    public int state;//状态
    public String avePrice;//平均价格
    public String marketval;//市值
    /**
     * Boxed Long, so it is null until set, and code that unboxes it to long before a set throws
     * NullPointerException.
     */
    public Long dealTime;
    public String productName;
    public String quantity;

    public String productEncoded;

    public String productId;
    public String unitPrice;
    //持仓
    public String productCode;
    public String amount;//持仓金额
    public String unitcost;
    public String usableNum;
    public String payGoods;

    public String entrustNum;

    public String orderType;
    /**
     * The buy and sell entrust ids are separate fields; nothing here chooses between them by
     * buyOrSell or orderType.
     */
    public String entrustBuyId;//委托买单id
    public String entrustSellId;//委托卖单ID
    /**
     * buyFee and sellFee are kept apart, and neither is added into amount or profitLoss here.
     */
    public String buyFee;//手续费
    public String sellFee;//手续费


    public String buyOrSell;
    /**
     * profitLossRatio and profitLoss are stored as given; neither is computed from avePrice,
     * unitcost or marketval.
     */
    public String profitLossRatio;
    public String profitLoss;
    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getUnitcost() {
        return unitcost;
    }

    public void setUnitcost(String unitcost) {
        this.unitcost = unitcost;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getEntrustBuyId() {
        return entrustBuyId;
    }

    public void setEntrustBuyId(String entrustBuyId) {
        this.entrustBuyId = entrustBuyId;
    }

    public String getBuyFee() {
        return buyFee;
    }

    public void setBuyFee(String buyFee) {
        this.buyFee = buyFee;
    }

    public String getSellFee() {
        return sellFee;
    }

    public void setSellFee(String sellFee) {
        this.sellFee = sellFee;
    }

    public String getEntrustSellId() {
        return entrustSellId;
    }

    public void setEntrustSellId(String entrustSellId) {
        this.entrustSellId = entrustSellId;
    }

    public Long getDealTime() {
        return dealTime;
    }

    public void setDealTime(Long dealTime) {
        this.dealTime = dealTime;
    }

    public String getProfitLoss() {
        return profitLoss;
    }

    public void setProfitLoss(String profitLoss) {
        this.profitLoss = profitLoss;
    }

    public String getBuyOrSell() {
        return buyOrSell;
    }

    public void setBuyOrSell(String buyOrSell) {
        this.buyOrSell = buyOrSell;
    }

    public String getPrductCode() {
        return prductCode;
    }

    public void setPrductCode(String prductCode) {
        this.prductCode = prductCode;
    }

    public String getUsableNum() {
        return usableNum;
    }

    public void setUsableNum(String usableNum) {
        this.usableNum = usableNum;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getPrductName() {
        return prductName;
    }

    public void setPrductName(String prductName) {
        this.prductName = prductName;
    }

    public String getEntrustNum() {
        return entrustNum;
    }

    public void setEntrustNum(String entrustNum) {
        this.entrustNum = entrustNum;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public Boolean getmCheckState() {
        return mCheckState;
    }

    public void setmCheckState(Boolean mCheckState) {
        this.mCheckState = mCheckState;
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

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getPayGoods() {
        return payGoods;
    }

    public void setPayGoods(String payGoods) {
        this.payGoods = payGoods;
    }

    public String getAvePrice() {
        return avePrice;
    }

    public void setAvePrice(String avePrice) {
        this.avePrice = avePrice;
    }

    public String getProfitLossRatio() {
        return profitLossRatio;
    }

    public void setProfitLossRatio(String profitLossRatio) {
        this.profitLossRatio = profitLossRatio;
    }

    public String getMarketval() {
        return marketval;
    }

    public void setMarketval(String marketval) {
        this.marketval = marketval;
    }

    public String getProductEncoded() {
        return productEncoded;
    }

    public void setProductEncoded(String productEncoded) {
        this.productEncoded = productEncoded;
    }
}
