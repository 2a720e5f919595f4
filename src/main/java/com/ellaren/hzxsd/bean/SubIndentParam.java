/*
 * Holds one per-customer entry for the list in SubIndentInfo, with the customer id, message and
 * satisfy value as strings. They are set by the only constructor, and the class has no no-argument
 * constructor.
 */
package com.ellaren.hzxsd.bean;

/**
 * 提交订单
 *
 */
public class SubIndentParam {
	private String custId;
	private String custMessage;
	private String satisfy;

	public SubIndentParam(String custId, String custMessage, String satisfy) {
		super();
		this.custId = custId;
		this.custMessage = custMessage;
		this.satisfy = satisfy;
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

	public String getSatisfy() {
		return satisfy;
	}

	public void setSatisfy(String satisfy) {
		this.satisfy = satisfy;
	}

}
