/*
 * Holds one row of the transfer member page as four read-only text fields, set only by reflection
 * since there are no setters. custId and userId are two separate ids.
 */
package com.ellaren.hzxsd.bean;

/**
 * One member a commodity transfer can go to.
 */
public class TransferMemberListParam {
    private String custName;
    private String custId;
    private String userId;
    private String cellPhone;

    public String getCustName() {
        return custName;
    }

    public String getCustId() {
        return custId;
    }

    public String getUserId() {
        return userId;
    }

    public String getCellPhone() {
        return cellPhone;
    }
}
