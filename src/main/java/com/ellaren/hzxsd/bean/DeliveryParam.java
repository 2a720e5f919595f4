package com.ellaren.hzxsd.bean;

/**
 * One withdrawal. accountType is "1" (电商账户) or else 寄卖账户; status runs from "0" 待财务审核 to
 * "4" 业务审核未通过; addTime is a timestamp as text.
 */
public class DeliveryParam {
    private String custName;//名称
    private String accountNo;//账号
    private String amount;//金额
    private String accountType;//账户类型
    private String status;//状态
    private String backReason;//财务驳回原因
    private String salesmanBackReason;//业务驳回原因
    private String addTime;//申请时间

    public String getCustName() {
        return custName;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getAmount() {
        return amount;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getStatus() {
        return status;
    }

    public String getBackReason() {
        return backReason;
    }

    public String getSalesmanBackReason() {
        return salesmanBackReason;
    }

    public String getAddTime() {
        return addTime;
    }
}
