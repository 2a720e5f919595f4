/*
 * Pairs a trade name with its id in two public strings, readable directly or through the matching
 * accessors.
 */
package com.ellaren.hzxsd.bean;

public class TradeNameParam {

	public String tradeName;
	public String tradeNameId;
	
	public String getTradeName() {
		return tradeName;
	}
	public void setTradeName(String tradeName) {
		this.tradeName = tradeName;
	}
	public String getTradeNameId() {
		return tradeNameId;
	}
	public void setTradeNameId(String tradeNameId) {
		this.tradeNameId = tradeNameId;
	}
	
	
}
