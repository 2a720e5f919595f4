/*
 * Carries five balance and points figures for one account section, each kept as a String exactly
 * as set. AccountBean.AccountParam holds one of these as thCompanyAccountViewVo.
 */
package com.ellaren.hzxsd.bean;

/**
 * No field is parsed or validated, so a figure may be null, empty or non-numeric. Callers that do
 * arithmetic must parse each value and handle a failed parse themselves.
 */
public class AccountParamOne {

    /**
     * 总资产
     */
    private String accountAmount;
    /**
     * 分离盘
     */
    private String separateAccount;
    /**
     * 当前积分
     */
    private String integralAccount;
    /**
     * 游戏积分
     */
    private String gameIntegral;
    /**
     * 注册积分
     */
    private String activeIntegral;

    public String getAccountAmount() {
        return accountAmount;
    }

    public void setAccountAmount(String accountAmount) {
        this.accountAmount = accountAmount;
    }

    public String getSeparateAccount() {
        return separateAccount;
    }

    public void setSeparateAccount(String separateAccount) {
        this.separateAccount = separateAccount;
    }

    public String getIntegralAccount() {
        return integralAccount;
    }

    public void setIntegralAccount(String integralAccount) {
        this.integralAccount = integralAccount;
    }

    public String getGameIntegral() {
        return gameIntegral;
    }

    public void setGameIntegral(String gameIntegral) {
        this.gameIntegral = gameIntegral;
    }

    public String getActiveIntegral() {
        return activeIntegral;
    }

    public void setActiveIntegral(String activeIntegral) {
        this.activeIntegral = activeIntegral;
    }
}
