/*
 * Holds one per-customer entry for the list in SubIndentInfoTwo, with the customer id and message
 * as strings, both set by the only constructor.
 */
package com.ellaren.hzxsd.bean;

/**
 * 提交订单
 *
 */
public class SubIndentParamTwo {
	private String custId;
	private String custMessage;

	public SubIndentParamTwo(String custId, String custMessage) {
		super();
		this.custId = custId;
		this.custMessage = custMessage;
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

	
}
