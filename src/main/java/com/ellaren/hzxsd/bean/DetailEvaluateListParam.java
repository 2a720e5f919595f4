/*
 * Holds one product review entry: the buyer's name, date and text, the seller's reply, a follow-up
 * comment and its reply, and a file path. filePathList holds further instances of this same class
 * rather than plain strings.
 */
package com.ellaren.hzxsd.bean;

import java.util.List;

public class DetailEvaluateListParam {
	/**
	 * These fields are public and also have accessors, so they can be changed either way. All of
	 * them default to null.
	 */
	public String buyerCustName;
	public String buyerAddDate;
	public String buyerDesc;
	public String filePath;
	public String sellerDesc;
	public String chaseDesc;
	public String chaseReplyDesc;
	/**
	 * Reading a path from it takes two steps, e.g. getFilePathList().get(0).getFilePath(), and
	 * needs a null check on the list first.
	 */
	public List<DetailEvaluateListParam> filePathList;
	public String getFilePath() {
		return filePath;
	}
	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}
	public String getBuyerCustName() {
		return buyerCustName;
	}
	public void setBuyerCustName(String buyerCustName) {
		this.buyerCustName = buyerCustName;
	}
	public String getBuyerAddDate() {
		return buyerAddDate;
	}
	public void setBuyerAddDate(String buyerAddDate) {
		this.buyerAddDate = buyerAddDate;
	}
	public String getBuyerDesc() {
		return buyerDesc;
	}
	public void setBuyerDesc(String buyerDesc) {
		this.buyerDesc = buyerDesc;
	}
	public List<DetailEvaluateListParam> getFilePathList() {
		return filePathList;
	}
	public void setFilePathList(
			List<DetailEvaluateListParam> filePathList) {
		this.filePathList = filePathList;
	}
	public String getSellerDesc() {
		return sellerDesc;
	}
	public void setSellerDesc(String sellerDesc) {
		this.sellerDesc = sellerDesc;
	}
	public String getChaseDesc() {
		return chaseDesc;
	}
	public void setChaseDesc(String chaseDesc) {
		this.chaseDesc = chaseDesc;
	}
	public String getChaseReplyDesc() {
		return chaseReplyDesc;
	}
	public void setChaseReplyDesc(String chaseReplyDesc) {
		this.chaseReplyDesc = chaseReplyDesc;
	}
}
