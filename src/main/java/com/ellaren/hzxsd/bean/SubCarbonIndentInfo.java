/*
 * Collects the data sent when an order is submitted. This covers invoice details, the address id,
 * the trade id, the payment password, the customer id and one SubentErpriseIndentParam per entry
 * in thOrderListVoList. The single constructor sets all eleven fields at once, and the class has
 * no no-argument constructor. The setters can change any field afterwards.
 */
package com.ellaren.hzxsd.bean;

import java.util.List;

/**
 * 提交订单
 *
 */
public class SubCarbonIndentInfo {
    private String invoiceType;
    private String invoiceTitle;
    private String invoiceBank;
    private String invoiceBankAccount;
    private String invoiceDuty;
    private String invoiceCell;
    private String addressId;
    private String tradeId;
    private String payPassword;
    private String weixinCustId;
    
    
    /**
     * Stored by reference from the constructor or setter, so later changes to the caller's list
     * also appear here.
     */
    private List<SubentErpriseIndentParam> thOrderListVoList;
    
   
    

	/**
	 * Arguments must follow this order, where weixinCustId comes after the list rather than next
	 * to the other strings. Nine of the parameters are adjacent Strings, so passing two of them in
	 * swapped positions still compiles and silently fills the wrong fields.
	 */
	public SubCarbonIndentInfo(String invoiceType, String invoiceTitle,
			String invoiceBank, String invoiceBankAccount, String invoiceDuty,
			String invoiceCell, String addressId,
			String tradeId, String payPassword,
			List<SubentErpriseIndentParam> thOrderListVoList, String weixinCustId) {
		super();
		this.invoiceType = invoiceType;
		this.invoiceTitle = invoiceTitle;
		this.invoiceBank = invoiceBank;
		this.invoiceBankAccount = invoiceBankAccount;
		this.invoiceDuty = invoiceDuty;
		this.invoiceCell = invoiceCell;
		this.addressId = addressId;
		this.tradeId = tradeId;
		this.payPassword = payPassword;
		this.thOrderListVoList = thOrderListVoList;
		this.weixinCustId = weixinCustId;
	}

	public String getWeixinCustId() {
		return weixinCustId;
	}

	public void setWeixinCustId(String weixinCustId) {
		this.weixinCustId = weixinCustId;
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

	public String getPayPassword() {
		return payPassword;
	}

	public void setPayPassword(String payPassword) {
		this.payPassword = payPassword;
	}

	public List<SubentErpriseIndentParam> getThOrderListVoList() {
		return thOrderListVoList;
	}

	public void setThOrderListVoList(
			List<SubentErpriseIndentParam> thOrderListVoList) {
		this.thOrderListVoList = thOrderListVoList;
	}

	
    
    
    
}
