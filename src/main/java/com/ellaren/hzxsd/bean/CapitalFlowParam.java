/*
 * Holds one fund flow entry: add time, an alive flag, income and expenditure amounts, a
 * force-entrust flag and the journal type name. Every field is a String behind a getter and
 * setter, and amounts and flags are never parsed here.
 */
package com.ellaren.hzxsd.bean;

public class CapitalFlowParam {
    private String addTime;
    private String aliveFlag;
    /**
     * Kept apart from incomeAmount, with no signed amount in the bean. A caller wanting a net
     * value parses both; for example, "100" income and "30" expenditure give 70.
     */
    private String expenditureAmount;
    private String incomeAmount;
    private String forceEntrust;
    private String journalTypeName;

    public String getJournalTypeName() {
        return journalTypeName;
    }

    public void setJournalTypeName(String journalTypeName) {
        this.journalTypeName = journalTypeName;
    }

    public String getIncomeAmount() {
        return incomeAmount;
    }

    public void setIncomeAmount(String incomeAmount) {
        this.incomeAmount = incomeAmount;
    }

    public String getExpenditureAmount() {
        return expenditureAmount;
    }

    public void setExpenditureAmount(String expenditureAmount) {
        this.expenditureAmount = expenditureAmount;
    }

    public String getAliveFlag() {
        return aliveFlag;
    }

    public void setAliveFlag(String aliveFlag) {
        this.aliveFlag = aliveFlag;
    }

    public String getForceEntrust() {
        return forceEntrust;
    }

    public void setForceEntrust(String forceEntrust) {
        this.forceEntrust = forceEntrust;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }
}
