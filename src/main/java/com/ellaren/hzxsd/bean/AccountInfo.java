/*
 * Stores a status code, a message and four amount strings, and nests another AccountInfo in obj,
 * so one type can describe both an outer envelope and an inner record. Accessors only pass
 * references in and out.
 */
package com.ellaren.hzxsd.bean;

public class AccountInfo {

    private int statusCode;
    private String message;
    /**
     * These four amount fields are public as well as having accessors, so code can change them
     * directly without going through a setter.
     */
    public String useAmount;
    public String marketValue;
    public String accountAmount;
    public String desirableAmount;
    /**
     * Because obj has the same type, the structure can nest to any depth. Nothing here decides
     * which level carries the amounts, so check getObj() for null before reading from it.
     */
    public AccountInfo obj;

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

    public AccountInfo getObj() {
        return obj;
    }

    public void setObj(AccountInfo obj) {
        this.obj = obj;
    }

    public String getUseAmount() {
        return useAmount;
    }

    public void setUseAmount(String useAmount) {
        this.useAmount = useAmount;
    }

    public String getMarketValue() {
        return marketValue;
    }

    public void setMarketValue(String marketValue) {
        this.marketValue = marketValue;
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
}
