/*
 * Holds the details of a returned-goods record as plain mutable fields, with a getter and setter
 * for each. The same type is used at several levels. It can act as a reply envelope through
 * statusCode, message and obj, as the view nested through returnViewVo, and as the elements of
 * filePathList, each of which carries its own filePath. The line items are kept apart in
 * returnDetailList as ReturnedGoodsDetailsParam entries. Amounts, points and dates are stored as
 * strings without parsing or checks, so callers must convert them. Getters hand back the stored
 * references, so changes made to a returned list or nested bean show up in this bean.
 */
package com.ellaren.hzxsd.bean;

import java.util.ArrayList;

public class ReturnedGoodsDetailsBean {
	
	private String addDate;
	private String filePath;
	private String type;
	private String returnReason;
	private String remark;
	private String validity;
	private String amount;
	private String returnIntegral;
	private String mainOrderId;
	private String validityName;
	private String saleCustName;
	private String refunding;
	/**
	 * The only primitive field, so it reads 0 when never set, while every String and reference
	 * field reads null.
	 */
	private int statusCode;
	private String stockType;
	
	
	
	/**
	 * Returns the field declared at the end of the class, which is null until setFilePathList is
	 * called.
	 */
	public ArrayList<ReturnedGoodsDetailsBean> getFilePathList() {
		return filePathList;
	}
	public void setFilePathList(
			ArrayList<ReturnedGoodsDetailsBean> filePathList) {
		this.filePathList = filePathList;
	}
	public String getFilePath() {
		return filePath;
	}
	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}
	public String getStockType() {
		return stockType;
	}
	public void setStockType(String stockType) {
		this.stockType = stockType;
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
	/**
	 * Nested beans of this same type are null until set, so a chain such as
	 * getObj().getReturnViewVo() throws NullPointerException if either level was never filled.
	 */
	public ReturnedGoodsDetailsBean getObj() {
		return obj;
	}
	public void setObj(ReturnedGoodsDetailsBean obj) {
		this.obj = obj;
	}
	public ReturnedGoodsDetailsBean getReturnViewVo() {
		return returnViewVo;
	}
	public void setReturnViewVo(ReturnedGoodsDetailsBean returnViewVo) {
		this.returnViewVo = returnViewVo;
	}
	/**
	 * These fields are declared after the methods that use them, which Java allows for instance
	 * fields read inside methods.
	 */
	private ReturnedGoodsDetailsBean returnViewVo;
	private ReturnedGoodsDetailsBean obj;
	private String message;
	public String getMainOrderId() {
		return mainOrderId;
	}
	public void setMainOrderId(String mainOrderId) {
		this.mainOrderId = mainOrderId;
	}
	public String getSaleCustName() {
		return saleCustName;
	}
	public void setSaleCustName(String saleCustName) {
		this.saleCustName = saleCustName;
	}
	public String getValidityName() {
		return validityName;
	}
	public void setValidityName(String validityName) {
		this.validityName = validityName;
	}
	public String getValidity() {
		return validity;
	}
	public void setValidity(String validity) {
		this.validity = validity;
	}
	public String getRefunding() {
		return refunding;
	}
	public void setRefunding(String refunding) {
		this.refunding = refunding;
	}
	public String getAmount() {
		return amount;
	}
	public void setAmount(String amount) {
		this.amount = amount;
	}
	public String getReturnIntegral() {
		return returnIntegral;
	}
	public void setReturnIntegral(String returnIntegral) {
		this.returnIntegral = returnIntegral;
	}
	public String getAddDate() {
		return addDate;
	}
	public void setAddDate(String addDate) {
		this.addDate = addDate;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getReturnReason() {
		return returnReason;
	}
	public void setReturnReason(String returnReason) {
		this.returnReason = returnReason;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	/**
	 * Per-line return entries, null until set; the list is stored and returned as the same
	 * reference, not copied.
	 */
	public ArrayList<ReturnedGoodsDetailsParam> getReturnDetailList() {
		return returnDetailList;
	}
	public void setReturnDetailList(
			ArrayList<ReturnedGoodsDetailsParam> returnDetailList) {
		this.returnDetailList = returnDetailList;
	}
	private ArrayList<ReturnedGoodsDetailsParam> returnDetailList ;
	private ArrayList<ReturnedGoodsDetailsBean> filePathList ;
}
