/*
 * Holds one read-only member row of the member search: its fields have getters but no setters, so
 * they are filled from outside.
 */
package com.ellaren.hzxsd.bean;

/**
 * One member found by name or phone.
 */
public class MemberListParam {
    private String custName;
    private String custId;
    private String cellPhone;

    public String getCustName() {
        return custName;
    }

    public String getCustId() {
        return custId;
    }

    public String getCellPhone() {
        return cellPhone;
    }
}
