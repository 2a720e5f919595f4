/*
 * Carries one account statement record of balances, trade amounts and a long list of fee
 * categories, each kept as a String with a plain getter and setter. There is no constructor, so
 * every field starts null and only the setters fill it. Nothing here parses, totals or checks the
 * values, so whatever format the sender used, such as a decimal with two places, reaches the
 * reader unchanged.
 */
package com.ellaren.hzxsd.bean;

public class FinancialParam {

	/**
	 * Time of the record as text; no date parsing or format check is done here.
	 */
	private String addTime;//时间
	/**
	 * Amounts from here on are Strings, so any arithmetic needs parsing first, and a null or
	 * non-numeric value will fail at that point rather than here.
	 */
	private String accountLastDay;//上日余额
	private String intoGold;//转入
	private String withdrawals;//冲兑
	/**
	 * Kept apart from transactionFeeCommission below even though both carry the same label;
	 * setting one does not change the other.
	 */
	private String transactionFee;//手续费
	private String buyGoods;// 买入
	private String sellGoods;//卖出
	private String transactionFeeCommission;//手续费
	private String salesLoad;//金额
	/**
	 * The commission and fee fields from here down each hold one fee type independently, and none
	 * is derived from another field.
	 */
	private String underwritingCommission;//承销手续费
	private String imprestCommission;//福卡手续费
	private String consumptionFundCommission;//消费基金手续费
	private String purchaseSpecialFunds;//收购专项资金
	private String registeredBillLadingFee;//注册仓单费用
	private String deliveryOrderTransferFee;//交割单转让费用
	private String deliveryOrderDistributionFee;//交割单分配费用
	/**
	 * The accessor names follow this field name exactly, as getLssueFee and setLssueFee, so any
	 * caller or mapping keyed on the name must match it.
	 */
	private String lssueFee;//发行费用
	private String qualityInspectionFee;//质检费用
	private String expertAssessmentFee;//专家评估费用
	private String warehousingFee;//入库费用
	private String insurancePremium;//保险费
	private String trustFee;//托管费
	private String freight;//运费
	/**
	 * The balance fields below are not computed from the fee and trade fields; each holds whatever
	 * value was set, so nothing makes them add up.
	 */
	private String accountAmount;//账户余额
	private String desirableAmount;//可用余额
	private String profitLoss;//盈亏
	private String marketval;//冻结金额

	/**
	 * Every getter returns the stored reference as is, which is null if the matching setter was
	 * never called.
	 */
	public String getAddTime() {
		return addTime;
	}
	/**
	 * Setters store the argument directly with no trimming, validation or null check, so passing
	 * null clears the field.
	 */
	public void setAddTime(String addTime) {
		this.addTime = addTime;
	}
	public String getAccountLastDay() {
		return accountLastDay;
	}
	public void setAccountLastDay(String accountLastDay) {
		this.accountLastDay = accountLastDay;
	}
	public String getIntoGold() {
		return intoGold;
	}
	public void setIntoGold(String intoGold) {
		this.intoGold = intoGold;
	}
	public String getWithdrawals() {
		return withdrawals;
	}
	public void setWithdrawals(String withdrawals) {
		this.withdrawals = withdrawals;
	}
	public String getTransactionFee() {
		return transactionFee;
	}
	public void setTransactionFee(String transactionFee) {
		this.transactionFee = transactionFee;
	}
	public String getBuyGoods() {
		return buyGoods;
	}
	public void setBuyGoods(String buyGoods) {
		this.buyGoods = buyGoods;
	}
	public String getSellGoods() {
		return sellGoods;
	}
	public void setSellGoods(String sellGoods) {
		this.sellGoods = sellGoods;
	}
	public String getTransactionFeeCommission() {
		return transactionFeeCommission;
	}
	public void setTransactionFeeCommission(String transactionFeeCommission) {
		this.transactionFeeCommission = transactionFeeCommission;
	}
	public String getSalesLoad() {
		return salesLoad;
	}
	public void setSalesLoad(String salesLoad) {
		this.salesLoad = salesLoad;
	}
	public String getUnderwritingCommission() {
		return underwritingCommission;
	}
	public void setUnderwritingCommission(String underwritingCommission) {
		this.underwritingCommission = underwritingCommission;
	}
	public String getImprestCommission() {
		return imprestCommission;
	}
	public void setImprestCommission(String imprestCommission) {
		this.imprestCommission = imprestCommission;
	}
	public String getConsumptionFundCommission() {
		return consumptionFundCommission;
	}
	public void setConsumptionFundCommission(String consumptionFundCommission) {
		this.consumptionFundCommission = consumptionFundCommission;
	}
	public String getPurchaseSpecialFunds() {
		return purchaseSpecialFunds;
	}
	public void setPurchaseSpecialFunds(String purchaseSpecialFunds) {
		this.purchaseSpecialFunds = purchaseSpecialFunds;
	}
	public String getRegisteredBillLadingFee() {
		return registeredBillLadingFee;
	}
	public void setRegisteredBillLadingFee(String registeredBillLadingFee) {
		this.registeredBillLadingFee = registeredBillLadingFee;
	}
	public String getDeliveryOrderTransferFee() {
		return deliveryOrderTransferFee;
	}
	public void setDeliveryOrderTransferFee(String deliveryOrderTransferFee) {
		this.deliveryOrderTransferFee = deliveryOrderTransferFee;
	}
	public String getDeliveryOrderDistributionFee() {
		return deliveryOrderDistributionFee;
	}
	public void setDeliveryOrderDistributionFee(String deliveryOrderDistributionFee) {
		this.deliveryOrderDistributionFee = deliveryOrderDistributionFee;
	}
	public String getLssueFee() {
		return lssueFee;
	}
	public void setLssueFee(String lssueFee) {
		this.lssueFee = lssueFee;
	}
	public String getQualityInspectionFee() {
		return qualityInspectionFee;
	}
	public void setQualityInspectionFee(String qualityInspectionFee) {
		this.qualityInspectionFee = qualityInspectionFee;
	}
	public String getExpertAssessmentFee() {
		return expertAssessmentFee;
	}
	public void setExpertAssessmentFee(String expertAssessmentFee) {
		this.expertAssessmentFee = expertAssessmentFee;
	}
	public String getWarehousingFee() {
		return warehousingFee;
	}
	public void setWarehousingFee(String warehousingFee) {
		this.warehousingFee = warehousingFee;
	}
	public String getInsurancePremium() {
		return insurancePremium;
	}
	public void setInsurancePremium(String insurancePremium) {
		this.insurancePremium = insurancePremium;
	}
	public String getTrustFee() {
		return trustFee;
	}
	public void setTrustFee(String trustFee) {
		this.trustFee = trustFee;
	}
	public String getFreight() {
		return freight;
	}
	public void setFreight(String freight) {
		this.freight = freight;
	}
	public String getAccountAmount() {
		return accountAmount;
	}
	public void setAccountAmount(String accountAmount) {
		this.accountAmount = accountAmount;
	}
	public String getDesirableAmount() {
		return desirableAmount;
	}
	public void setDesirableAmount(String desirableAmount) {
		this.desirableAmount = desirableAmount;
	}
	public String getProfitLoss() {
		return profitLoss;
	}
	public void setProfitLoss(String profitLoss) {
		this.profitLoss = profitLoss;
	}
	public String getMarketval() {
		return marketval;
	}
	/**
	 * Replaces the value outright; no setter touches any field other than its own.
	 */
	public void setMarketval(String marketval) {
		this.marketval = marketval;
	}
}
