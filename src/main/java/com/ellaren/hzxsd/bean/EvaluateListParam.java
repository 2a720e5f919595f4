/*
 * Holds one evaluation entry with an amount, a time, buyer and seller text, the author's name and
 * head image, and attachments. attachs nests further instances of this class, so reading an
 * attachment goes through getAttachs() and then through each element's getters.
 */
package com.ellaren.hzxsd.bean;

import java.util.List;

public class EvaluateListParam {
	/**
	 * totalAmount is text. Parse it before arithmetic, and allow for null.
	 */
	private String totalAmount;
	private String buyerAddTime;
	private String buyerDesc;
	private String sellerDesc;
	private String headFilePath;
	private String custName;
	/**
	 * Null until set. The setter stores the given list by reference.
	 */
	private List<EvaluateListParam> attachs;
	private String filePath;
	public String getCustName() {
		return custName;
	}
	public void setCustName(String custName) {
		this.custName = custName;
	}
	public String getHeadFilePath() {
		return headFilePath;
	}
	public void setHeadFilePath(String headFilePath) {
		this.headFilePath = headFilePath;
	}
	public String getTotalAmount() {
		return totalAmount;
	}
	public void setTotalAmount(String totalAmount) {
		this.totalAmount = totalAmount;
	}
	public String getBuyerAddTime() {
		return buyerAddTime;
	}
	public void setBuyerAddTime(String buyerAddTime) {
		this.buyerAddTime = buyerAddTime;
	}
	public String getBuyerDesc() {
		return buyerDesc;
	}
	public void setBuyerDesc(String buyerDesc) {
		this.buyerDesc = buyerDesc;
	}
	public String getSellerDesc() {
		return sellerDesc;
	}
	public void setSellerDesc(String sellerDesc) {
		this.sellerDesc = sellerDesc;
	}
	public List<EvaluateListParam> getAttachs() {
		return attachs;
	}
	public void setAttachs(List<EvaluateListParam> attachs) {
		this.attachs = attachs;
	}
	public String getFilePath() {
		return filePath;
	}
	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}	
}
