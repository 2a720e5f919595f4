package com.ellaren.hzxsd.bean;

/**
 * Reply of applicationmgr/toaddunionpay (success is 200): the receiving company, the user's
 * number, the new order id and the recharge fee settings, all at the top level.
 */
public class RechargeBean {
    private int statusCode;
    private String message;
    private String userId;//账号
    private String orderId;//流水号
    private CompanyAccount companyAccountViewVo;//转入企业
    private ServiceChargeSettings serviceChargeSettingsViewVo;//手续费设置

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public String getUserId() {
        return userId;
    }

    public String getOrderId() {
        return orderId;
    }

    public CompanyAccount getCompanyAccountViewVo() {
        return companyAccountViewVo;
    }

    public ServiceChargeSettings getServiceChargeSettingsViewVo() {
        return serviceChargeSettingsViewVo;
    }

    public static class CompanyAccount {
        private String custName;

        public String getCustName() {
            return custName;
        }
    }

    public static class ServiceChargeSettings {
        private String rechargeFee;//充值手续费（%）
        private String minRechargeAmount;//每笔最小充值金额

        public String getRechargeFee() {
            return rechargeFee;
        }

        public String getMinRechargeAmount() {
            return minRechargeAmount;
        }
    }
}
