/*
 * Records one points entry: two integer point amounts, plus strings for the profit type, the
 * direction, the time and the other party's name.
 */
package com.ellaren.hzxsd.bean;

public class AdoptProfitInfo {
    /**
     * The points are primitive ints, so an unset value reads as 0, not null, and cannot be told
     * apart from a real zero. A running sum of many entries in an int wraps around once it passes
     * 2147483647.
     */
    private int activeIntegral;//活动积分
    private int gameIntegral;//游戏积分
    private String profitType;//收益方式
    /**
     * integralType is stored as free text, and nothing here applies it to the sign of the point
     * amounts. Working out which way a change goes is left to the caller.
     */
    private String integralType;//	交易积分方向
    private String addTime; //获得时间
    private String incomeCustName;//	与他人的交易

    public int getActiveIntegral() {
        return activeIntegral;
    }

    public void setActiveIntegral(int activeIntegral) {
        this.activeIntegral = activeIntegral;
    }

    public int getGameIntegral() {
        return gameIntegral;
    }

    public void setGameIntegral(int gameIntegral) {
        this.gameIntegral = gameIntegral;
    }

    public String getProfitType() {
        return profitType;
    }

    public void setProfitType(String profitType) {
        this.profitType = profitType;
    }

    public String getIntegralType() {
        return integralType;
    }

    public void setIntegralType(String integralType) {
        this.integralType = integralType;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getIncomeCustName() {
        return incomeCustName;
    }

    public void setIncomeCustName(String incomeCustName) {
        this.incomeCustName = incomeCustName;
    }
}
