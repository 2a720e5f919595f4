/*
 * Collects the data sent when an order is submitted. It holds a point value, invoice details, the
 * address id, the trade id and a list of per-customer SubIndentParam entries. The single
 * constructor sets all ten fields, and the class has no no-argument constructor. Setters allow any
 * field to be replaced later without validation.
 */
package com.ellaren.hzxsd.bean;

import java.util.List;

/**
 * 提交订单
 *
 */
public class SubIndentInfo {
    /**
     * A boxed Double, so null stays distinct from 0.0, and unboxing a null point into a double
     * throws NullPointerException.
     */
    private Double point;
    private String invoiceType;
    private String invoiceTitle;
    private String invoiceBank;
    private String invoiceBankAccount;
    private String invoiceDuty;
    private String invoiceCell;
    private String addressId;
    private String tradeId;
    
    /**
     * Kept by reference, so the caller's list and this object share the same entries.
     */
    private List<SubIndentParam> thOrderListVoList;

	/**
	 * Eight String parameters sit side by side, from invoiceType to tradeId, so passing two of
	 * them in swapped positions still compiles and stores them in the wrong fields.
	 */
	public SubIndentInfo(Double point, String invoiceType, String invoiceTitle,
			String invoiceBank, String invoiceBankAccount, String invoiceDuty,
			String invoiceCell, String addressId, String tradeId,
			List<SubIndentParam> thOrderListVoList) {
		super();
		this.point = point;
		this.invoiceType = invoiceType;
		this.invoiceTitle = invoiceTitle;
		this.invoiceBank = invoiceBank;
		this.invoiceBankAccount = invoiceBankAccount;
		this.invoiceDuty = invoiceDuty;
		this.invoiceCell = invoiceCell;
		this.addressId = addressId;
		this.tradeId = tradeId;
		this.thOrderListVoList = thOrderListVoList;
	}

	public Double getPoint() {
		return point;
	}

	public void setPoint(Double point) {
		this.point = point;
	}

	public String getInvoiceType() {
		return invoiceType;
	}

	public void setInvoiceType(String invoiceType) {
		this.invoiceType = invoiceType;
	}

	public String getInvoiceTitle() {
		return invoiceTitle;
	}

	public void setInvoiceTitle(String invoiceTitle) {
		this.invoiceTitle = invoiceTitle;
	}

	public String getInvoiceBank() {
		return invoiceBank;
	}

	public void setInvoiceBank(String invoiceBank) {
		this.invoiceBank = invoiceBank;
	}

	public String getInvoiceBankAccount() {
		return invoiceBankAccount;
	}

	public void setInvoiceBankAccount(String invoiceBankAccount) {
		this.invoiceBankAccount = invoiceBankAccount;
	}

	public String getInvoiceDuty() {
		return invoiceDuty;
	}

	public void setInvoiceDuty(String invoiceDuty) {
		this.invoiceDuty = invoiceDuty;
	}

	public String getInvoiceCell() {
		return invoiceCell;
	}

	public void setInvoiceCell(String invoiceCell) {
		this.invoiceCell = invoiceCell;
	}

	public String getAddressId() {
		return addressId;
	}

	public void setAddressId(String addressId) {
		this.addressId = addressId;
	}

	public String getTradeId() {
		return tradeId;
	}

	public void setTradeId(String tradeId) {
		this.tradeId = tradeId;
	}

	public List<SubIndentParam> getThOrderListVoList() {
		return thOrderListVoList;
	}

	public void setThOrderListVoList(List<SubIndentParam> thOrderListVoList) {
		this.thOrderListVoList = thOrderListVoList;
	}
    
    
    
}
