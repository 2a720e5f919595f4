/*
 * Holds one goods entry of a group order: the customer id, the customer's message and the goods
 * id, all set by the constructor and each replaceable by a setter.
 */
package com.ellaren.hzxsd.bean;

public class GroupIndentParam {

	/**
	 * 留言
	 */
	private String custId;
	private String custMessage;

	private String goodsId;

	public GroupIndentParam(String custId, String custMessage, String goodsId) {
		this.custId = custId;
		this.custMessage = custMessage;
		this.goodsId = goodsId;
	}

	public String getCustId() {
		return custId;
	}

	public void setCustId(String custId) {
		this.custId = custId;
	}

	public String getCustMessage() {
		return custMessage;
	}

	public void setCustMessage(String custMessage) {
		this.custMessage = custMessage;
	}

	public String getGoodsId() {
		return goodsId;
	}

	public void setGoodsId(String goodsId) {
		this.goodsId = goodsId;
	}
}
