/*
 * Holds cash-account and withdrawal data as plain mutable fields with getters and setters, and has
 * no logic of its own. The class nests inside itself. statusCode, message and obj form an outer
 * wrapper, while obj and the several ...ViewVo fields each hold another CashBean whose own fields
 * carry amounts, fees and limits. A reader therefore walks from the outer instance down one or
 * more levels. Unset references and Strings stay null, and statusCode stays 0.
 */
package com.ellaren.hzxsd.bean;

public class CashBean {
	/**
	 * Every amount, fee and limit here is a String, so callers must parse it before doing
	 * arithmetic and must handle null or non-numeric text themselves. Nothing in this class checks
	 * the format.
	 */
	private String accountAmount;
	/**
	 * Each nested reference is a separate CashBean with its own fields, so setting a value on the
	 * outer object leaves the nested one unchanged, and the reverse.
	 */
	private CashBean companyAccountViewVo;
	private String custId;
	private String custName;
	private String desirableAmount;
	private String ebussinessWithdrawalsMoney;
	private String tradeWithdrawalsMoney;
	/**
	 * Read a value through the nested payload, e.g. outer.getObj().getAccountAmount(). Check
	 * getObj() for null first, because an unset reference stays null.
	 */
	private CashBean obj;
	private String message;
	/**
	 * This is a primitive int, so an absent value reads as 0 rather than null, and an unset code
	 * cannot be told apart from a real 0.
	 */
	private int statusCode;
	private CashBean tradeCompanyAccountViewVo;
	private String userId;
	private CashBean serviceChargeSettingsViewVo;
	private String maxWithdrawalFee;//最高提现收取手续费
	private String minWithdrawalAmount;//最小提现额度
	private String maxWithdrawalAmount;//最高提现额度
	private String dayWithdrawalAmount;//日最大提现额度
	/**
	 * Kept as a String although it holds a count, so compare it only after parsing it to an
	 * integer.
	 */
	private String dayWithdrawalNum;//日最大提现次数
	/**
	 * Nothing in this class relates withdrawalFee to maxWithdrawalFee or checks one against the
	 * other.
	 */
	private String withdrawalFee;
	private CashBean thCompanyAccountViewVo;
	private String useAmount;
	/**
	 * The setters assign the reference they are given, so a nested CashBean passed in is shared
	 * with the caller rather than copied.
	 */
	public CashBean getThCompanyAccountViewVo() {
		return thCompanyAccountViewVo;
	}
	public void setThCompanyAccountViewVo(CashBean thCompanyAccountViewVo) {
		this.thCompanyAccountViewVo = thCompanyAccountViewVo;
	}
	public String getUseAmount() {
		return useAmount;
	}
	public void setUseAmount(String useAmount) {
		this.useAmount = useAmount;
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
	public CashBean getObj() {
		return obj;
	}
	public void setObj(CashBean obj) {
		this.obj = obj;
	}
	public CashBean getTradeCompanyAccountViewVo() {
		return tradeCompanyAccountViewVo;
	}
	public void setTradeCompanyAccountViewVo(
			CashBean tradeCompanyAccountViewVo) {
		this.tradeCompanyAccountViewVo = tradeCompanyAccountViewVo;
	}
	public String getDesirableAmount() {
		return desirableAmount;
	}
	public void setDesirableAmount(String desirableAmount) {
		this.desirableAmount = desirableAmount;
	}
	public String getCustName() {
		return custName;
	}
	public void setCustName(String custName) {
		this.custName = custName;
	}
	public String getCustId() {
		return custId;
	}
	public void setCustId(String custId) {
		this.custId = custId;
	}
	public String getUserId() {
		return userId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	public String getEbussinessWithdrawalsMoney() {
		return ebussinessWithdrawalsMoney;
	}
	public void setEbussinessWithdrawalsMoney(String ebussinessWithdrawalsMoney) {
		this.ebussinessWithdrawalsMoney = ebussinessWithdrawalsMoney;
	}
	public String getTradeWithdrawalsMoney() {
		return tradeWithdrawalsMoney;
	}
	public void setTradeWithdrawalsMoney(String tradeWithdrawalsMoney) {
		this.tradeWithdrawalsMoney = tradeWithdrawalsMoney;
	}
	public CashBean getCompanyAccountViewVo() {
		return companyAccountViewVo;
	}
	public void setCompanyAccountViewVo(CashBean companyAccountViewVo) {
		this.companyAccountViewVo = companyAccountViewVo;
	}
	public String getAccountAmount() {
		return accountAmount;
	}
	public void setAccountAmount(String accountAmount) {
		this.accountAmount = accountAmount;
	}
	public CashBean getServiceChargeSettingsViewVo() {
		return serviceChargeSettingsViewVo;
	}
	public void setServiceChargeSettingsViewVo(
			CashBean serviceChargeSettingsViewVo) {
		this.serviceChargeSettingsViewVo = serviceChargeSettingsViewVo;
	}
	public String getWithdrawalFee() {
		return withdrawalFee;
	}
	public void setWithdrawalFee(String withdrawalFee) {
		this.withdrawalFee = withdrawalFee;
	}
	public String getMaxWithdrawalFee() {
		return maxWithdrawalFee;
	}
	public void setMaxWithdrawalFee(String maxWithdrawalFee) {
		this.maxWithdrawalFee = maxWithdrawalFee;
	}
	public String getMinWithdrawalAmount() {
		return minWithdrawalAmount;
	}
	public void setMinWithdrawalAmount(String minWithdrawalAmount) {
		this.minWithdrawalAmount = minWithdrawalAmount;
	}
	public String getMaxWithdrawalAmount() {
		return maxWithdrawalAmount;
	}
	public void setMaxWithdrawalAmount(String maxWithdrawalAmount) {
		this.maxWithdrawalAmount = maxWithdrawalAmount;
	}
	public String getDayWithdrawalAmount() {
		return dayWithdrawalAmount;
	}
	public void setDayWithdrawalAmount(String dayWithdrawalAmount) {
		this.dayWithdrawalAmount = dayWithdrawalAmount;
	}
	public String getDayWithdrawalNum() {
		return dayWithdrawalNum;
	}
	public void setDayWithdrawalNum(String dayWithdrawalNum) {
		this.dayWithdrawalNum = dayWithdrawalNum;
	}
}
