/*
 * Holds one point of a time-share line: a time label as text and six float figures for price,
 * average, amounts and change, each read and written through plain accessors.
 */
package com.ellaren.hzxsd.bean;

/**
 * 
 * 分时线参数
 * 
 *
 */

public class LinesMParam {
	// 1.日期
	private String time;
	// 2.成交价
	private float deal;
	// 3.均价
	private float avgPrice;
	// 4.成交额
	private float dealAmount;
	// 5.成交量
	private float goodsAmount;
	// 6.涨跌
	private float rose;
	// 7.幅度
	private float rosePercent;
	
	public float getRose() {
		return rose;
	}

	public void setRose(float rose) {
		this.rose = rose;
	}

	public float getRosePercent() {
		return rosePercent;
	}

	public void setRosePercent(float rosePercent) {
		this.rosePercent = rosePercent;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	/**
	 * Returns the float as stored. At this magnitude float steps are 1/128, so 123456.78 is held
	 * as 123456.78125, and sums of many such values drift.
	 */
	public float getDeal() {
		return deal;
	}

	public void setDeal(float deal) {
		this.deal = deal;
	}

	public float getGoodsAmount() {
		return goodsAmount;
	}

	public void setGoodsAmount(float goodsAmount) {
		this.goodsAmount = goodsAmount;
	}

	public float getAvgPrice() {
		return avgPrice;
	}

	public void setAvgPrice(float avgPrice) {
		this.avgPrice = avgPrice;
	}

	public float getDealAmount() {
		return dealAmount;
	}

	public void setDealAmount(float dealAmount) {
		this.dealAmount = dealAmount;
	}

	/**
	 * Builds a one-line label that starts with MinutesParam and lists time, deal, avgPrice,
	 * dealAmount and goodsAmount.
	 */
	@Override
	public String toString() {
		return "MinutesParam [time=" + time + ", deal=" + deal + ", avgPrice="
				+ avgPrice + ", dealAmount=" + dealAmount + ", goodsAmount="
				+ goodsAmount + "]";
	}

   
}
