package com.ellaren.hzxsd.bean;

/**
 * One account entry. accountType is "1" (电商账户) or "2" (寄卖账户); type is "0" 线下充值, "1" 提现
 * or "2" 线上充值; addTime is a timestamp as text.
 */
public class GoldEntryTwoParam {
    private String orderId;//流水号
    private String amount;//金额
    private String accountType;//账户类型
    private String serviceCharge;//手续费
    private String type;//类型
    private String addTime;//时间

    public String getOrderId() {
        return orderId;
    }

    public String getAmount() {
        return amount;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getServiceCharge() {
        return serviceCharge;
    }

    public String getType() {
        return type;
    }

    public String getAddTime() {
        return addTime;
    }
}
