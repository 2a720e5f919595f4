/*
 * Bundles one product's trade snapshot: a status code and message, the nested TradeProListInfo,
 * and market figures such as volumes, open, high, low and closing prices, limits and range. All
 * market figures are strings, so display code can show them as given but must parse them for any
 * calculation. The class is Serializable, so writing an instance succeeds only if every non-null
 * field value is serializable as well; otherwise a NotSerializableException is thrown.
 */
package com.ellaren.hzxsd.bean;

import java.io.Serializable;
import java.util.List;

public class TradeProObj implements Serializable {
	
	/**
	 * Fixed at 1; changing it breaks reading back instances that were serialized earlier.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Only statusCode and message are private; all other fields are public and can be set without
	 * going through the setters.
	 */
	private int statusCode;
	private String message;
	public TradeProListInfo tradeProduct;
	/**
	 * No accessor exists for this flag, so it is read and written through the field; it is false
	 * until assigned.
	 */
	public boolean listingTag;
	/**
	 * An int that defaults to 0 when unset, unlike the string price fields.
	 */
	public int minChangePriceFigure;
	
	public String totalVolume;
	public String volumeRatio;
	public String tradeMoney;
	public String highPrice;
	public String lowPrice;
	public String openPrice;
	public String closingPrice;
	public String averagePrice;
	public String prevAvgPrice;
	/**
	 * These limits sit beside tradeProduct's own upperLimit and lowerLimit; the two sets are
	 * separate fields, and setting one leaves the other unchanged.
	 */
	public String upperLimit;
	public String lowerLimit;
	public String range;
	public String rangePercentage;
	public String pratyaksa;
	public String nnewListing;

	/**
	 * Buy and sell prices and volumes are strings too, so empty or non-numeric text must be
	 * handled wherever they are parsed.
	 */
	public String buyUnitPrice;
	public String sellUnitPrice;
	public String buyVolume;
	public String sellVolume;
	public String orderVolume;

	/**
	 * The field and its accessors are named dateNodes while the element type is DataNodes; the
	 * list stays null until assigned.
	 */
	public List<DataNodes> dateNodes;

	public List<DataNodes> getDateNodes() {
		return dateNodes;
	}

	public void setDateNodes(List<DataNodes> dateNodes) {
		this.dateNodes = dateNodes;
	}

	public String getVolumeRatio() {
		return volumeRatio;
	}

	public void setVolumeRatio(String volumeRatio) {
		this.volumeRatio = volumeRatio;
	}

	public int getMinChangePriceFigure() {
		return minChangePriceFigure;
	}
	public void setMinChangePriceFigure(int minChangePriceFigure) {
		this.minChangePriceFigure = minChangePriceFigure;
	}
	public String getAveragePrice() {
		return averagePrice;
	}
	public void setAveragePrice(String averagePrice) {
		this.averagePrice = averagePrice;
	}
	public String getBuyUnitPrice() {
		return buyUnitPrice;
	}
	public void setBuyUnitPrice(String buyUnitPrice) {
		this.buyUnitPrice = buyUnitPrice;
	}
	public String getSellVolume() {
		return sellVolume;
	}

	public void setSellVolume(String sellVolume) {
		this.sellVolume = sellVolume;
	}

	public String getBuyVolume() {
		return buyVolume;
	}
	public void setBuyVolume(String buyVolume) {
		this.buyVolume = buyVolume;
	}

	public String getOrderVolume() {
		return orderVolume;
	}
	public void setOrderVolume(String orderVolume) {
		this.orderVolume = orderVolume;
	}
	public String getSellUnitPrice() {
		return sellUnitPrice;
	}
	public void setSellUnitPrice(String sellUnitPrice) {
		this.sellUnitPrice = sellUnitPrice;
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
	
	public String getHighPrice() {
		return highPrice;
	}
	public void setHighPrice(String highPrice) {
		this.highPrice = highPrice;
	}
	public String getLowPrice() {
		return lowPrice;
	}
	public void setLowPrice(String lowPrice) {
		this.lowPrice = lowPrice;
	}
	public TradeProListInfo getTradeProduct() {
		return tradeProduct;
	}
	public void setTradeProduct(TradeProListInfo tradeProduct) {
		this.tradeProduct = tradeProduct;
	}
	
	public String getRange() {
		return range;
	}
	public String getNnewListing() {
		return nnewListing;
	}

	public void setNnewListing(String nnewListing) {
		this.nnewListing = nnewListing;
	}

	public void setRange(String range) {
		this.range = range;
	}
	
	public String getPratyaksa() {
		return pratyaksa;
	}
	public void setPratyaksa(String pratyaksa) {
		this.pratyaksa = pratyaksa;
	}
	
	public String getPrevAvgPrice() {
		return prevAvgPrice;
	}
	public void setPrevAvgPrice(String prevAvgPrice) {
		this.prevAvgPrice = prevAvgPrice;
	}
	
	public String getRangePercentage() {
		return rangePercentage;
	}
	public void setRangePercentage(String rangePercentage) {
		this.rangePercentage = rangePercentage;
	}
	public String getOpenPrice() {
		return openPrice;
	}
	public void setOpenPrice(String openPrice) {
		this.openPrice = openPrice;
	}
	public String getTotalVolume() {
		return totalVolume;
	}
	public void setTotalVolume(String totalVolume) {
		this.totalVolume = totalVolume;
	}
	public String getTradeMoney() {
		return tradeMoney;
	}
	public void setTradeMoney(String tradeMoney) {
		this.tradeMoney = tradeMoney;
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
	
	public String getClosingPrice() {
		return closingPrice;
	}
	public void setClosingPrice(String closingPrice) {
		this.closingPrice = closingPrice;
	}
	
}
