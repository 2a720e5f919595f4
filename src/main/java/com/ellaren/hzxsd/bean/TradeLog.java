/*
 * Groups two lists of TradeLogList entries, one for buy queues and one for sell queues. toString
 * prints both lists.
 */
package com.ellaren.hzxsd.bean;

import java.util.List;

public class TradeLog {

	private List<TradeLogList> buyQueues;
	private List<TradeLogList> sellQueues;
	public List<TradeLogList> getBuyQueues() {
		return buyQueues;
	}
	public void setBuyQueues(List<TradeLogList> buyQueues) {
		this.buyQueues = buyQueues;
	}
	public List<TradeLogList> getSellQueues() {
		return sellQueues;
	}
	public void setSellQueues(List<TradeLogList> sellQueues) {
		this.sellQueues = sellQueues;
	}
	/**
	 * List toString calls each element's TradeLogList.toString, and a list that was never set
	 * prints as null.
	 */
	@Override
	public String toString() {
		return "TradeLog [buyQueues=" + buyQueues + ", sellQueues="
				+ sellQueues + "]";
	}
	
}
