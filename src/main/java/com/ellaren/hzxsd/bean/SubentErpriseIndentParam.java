/*
 * Holds one per-customer entry, with id and message, for the list in SubCarbonIndentInfo. It
 * matches SubIndentParamTwo field for field but is a separate type, so the two cannot be swapped
 * between those lists.
 */
package com.ellaren.hzxsd.bean;

public class SubentErpriseIndentParam {

	private String custId;
	private String custMessage;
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
	public SubentErpriseIndentParam(String custId, String custMessage) {
		super();
		this.custId = custId;
		this.custMessage = custMessage;
	}
	
	
}
