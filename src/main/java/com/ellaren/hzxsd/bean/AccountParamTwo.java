/*
 * Carries twelve money figures for a trading account section: totals, transfers in and out,
 * frozen, usable and transferable amounts, goods sale and purchase amounts, and four kinds of fee.
 * AccountBean.AccountParam holds one as tradeCompanyAccountViewVo. Every field is a String with a
 * plain getter and setter, and no value is derived from another here.
 */
package com.ellaren.hzxsd.bean;

/**
 * Because amounts are Strings, the class neither formats nor rounds them. Each getter returns
 * whatever text was set, including null when nothing was set.
 */
public class AccountParamTwo {
    /**
     * 资产总值
     */
    private String accountAmount;
    /**
     * 转入黄金
     */
    private String intoGold;
    /**
     * 提现
     */
    private String withdrawals;
    /**
     * 冻结金额
     */
    private String amountFrozen;
    /**
     * 可用金额
     */
    private String useAmount;
    /**
     * 可转出金额
     */
    private String desirableAmount;
    /**
     * 卖商品得钱
     */
    private String sellGoods;
    /**
     * 买商品得钱
     */
    private String buyGoods;
    /**
     * 交易手续费
     */
    private String transactionFee;
    /**
     * 仓单挂牌费
     */
    private String registeredBillLadingFee;
    /**
     * 仓单转让配送费
     */
    private String deliveryOrderTransferFee;
    /**
     * 仓单派送费
     */
    private String deliveryOrderDistributionFee;

    /**
     * The total held here is not checked against the other figures. If a screen needs it to agree
     * with, for example, usable plus frozen amounts, that check belongs in the caller.
     */
    public String getAccountAmount() {
        return accountAmount;
    }

    public void setAccountAmount(String accountAmount) {
        this.accountAmount = accountAmount;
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

    public String getAmountFrozen() {
        return amountFrozen;
    }

    public void setAmountFrozen(String amountFrozen) {
        this.amountFrozen = amountFrozen;
    }

    /**
     * useAmount and desirableAmount share names with fields of AccountInfo, but the two types are
     * not linked here, so a value set on one does not appear on the other.
     */
    public String getUseAmount() {
        return useAmount;
    }

    public void setUseAmount(String useAmount) {
        this.useAmount = useAmount;
    }

    public String getDesirableAmount() {
        return desirableAmount;
    }

    public void setDesirableAmount(String desirableAmount) {
        this.desirableAmount = desirableAmount;
    }

    public String getSellGoods() {
        return sellGoods;
    }

    public void setSellGoods(String sellGoods) {
        this.sellGoods = sellGoods;
    }

    public String getBuyGoods() {
        return buyGoods;
    }

    public void setBuyGoods(String buyGoods) {
        this.buyGoods = buyGoods;
    }

    public String getTransactionFee() {
        return transactionFee;
    }

    public void setTransactionFee(String transactionFee) {
        this.transactionFee = transactionFee;
    }

    /**
     * This fee getter and the two that follow return the strings as stored, so a missing fee reads
     * as null rather than zero.
     */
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
}
