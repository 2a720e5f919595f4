package com.ellaren.hzxsd.bean;

/**
 * One recharge. type is "1" (电商账户) or else 寄卖账户; status is "0" 待审核, "1" 审核通过, else
 * 审核不通过; addTime is a timestamp as text.
 */
public class GoldEntryParam {
    private String orderId;//流水号
    private String amount;//金额
    private String type;//账户类型
    private String serviceCharge;//手续费
    private String status;//状态
    private String addTime;//时间

    public String getOrderId() {
        return orderId;
    }

    public String getAmount() {
        return amount;
    }

    public String getType() {
        return type;
    }

    public String getServiceCharge() {
        return serviceCharge;
    }

    public String getStatus() {
        return status;
    }

    public String getAddTime() {
        return addTime;
    }
}
