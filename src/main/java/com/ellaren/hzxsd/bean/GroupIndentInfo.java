/*
 * Collects what one group order needs: a grouping point, the group order and activity ids, invoice
 * details, the address id, a trade id and the list of per-goods entries. The constructor takes all
 * twelve values at once in field order, and each can later be read or replaced through its own
 * getter and setter. Nothing is validated or defaulted, so a null argument stays null.
 */
package com.ellaren.hzxsd.bean;

import java.util.List;

public class GroupIndentInfo {
	/**
	 * 分组
	 */
    private int point;
    /**
     * 拼单id
     */
    private String groupActivityOrderId;
	/**
	 * 发票信息
	 */
	private String invoiceType;
	/**
	 * The invoice fields below are stored independently of invoiceType; nothing here checks that
	 * they fit the chosen type.
	 */
	private String invoiceTitle;
	private String invoiceBank;
	private String invoiceBankAccount;
	private String invoiceDuty;
	private String invoiceCell;

	/**
	 * 地址id
	 */
	private String addressId;

	private String tradeId;
	/**
	 * 小组活动id
	 */
	private String groupActivityId;

	/**
	 * 商品集合
	 */
	private List<GroupIndentParam> thOrderListVoList;

	/**
	 * Parameter order matters because most adjacent parameters are Strings: swapping two, such as
	 * invoiceBank and invoiceBankAccount, still compiles but stores each value in the other field.
	 */
	public GroupIndentInfo(int point, String groupActivityOrderId, String invoiceType, String invoiceTitle, String invoiceBank, String invoiceBankAccount, String invoiceDuty, String invoiceCell, String addressId, String tradeId, String groupActivityId, List<GroupIndentParam> thOrderListVoList) {
		this.point = point;
		this.groupActivityOrderId = groupActivityOrderId;
		this.invoiceType = invoiceType;
		this.invoiceTitle = invoiceTitle;
		this.invoiceBank = invoiceBank;
		this.invoiceBankAccount = invoiceBankAccount;
		this.invoiceDuty = invoiceDuty;
		this.invoiceCell = invoiceCell;
		this.addressId = addressId;
		this.tradeId = tradeId;
		this.groupActivityId = groupActivityId;
		// Keeps the same list reference the caller passed, so later changes the caller makes to
		// that list show up here too.
		this.thOrderListVoList = thOrderListVoList;
	}

	public String getGroupActivityOrderId() {
		return groupActivityOrderId;
	}

	public void setGroupActivityOrderId(String groupActivityOrderId) {
		this.groupActivityOrderId = groupActivityOrderId;
	}

	public int getPoint() {
		return point;
	}

	public void setPoint(int point) {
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

	public String getGroupActivityId() {
		return groupActivityId;
	}

	public void setGroupActivityId(String groupActivityId) {
		this.groupActivityId = groupActivityId;
	}

	/**
	 * Returns the held list itself, so a caller that adds or removes entries changes this object's
	 * contents.
	 */
	public List<GroupIndentParam> getThOrderListVoList() {
		return thOrderListVoList;
	}

	public void setThOrderListVoList(List<GroupIndentParam> thOrderListVoList) {
		this.thOrderListVoList = thOrderListVoList;
	}
}
