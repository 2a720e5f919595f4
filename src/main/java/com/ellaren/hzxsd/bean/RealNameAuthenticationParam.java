package com.ellaren.hzxsd.bean;

/**
 * The customer record on the real-name page. All values are text; infoAuth is the review state
 * ("0" to "4") and authDate the day it passed.
 */
public class RealNameAuthenticationParam {
    private String custName;
    private String companyAddress;
    private String email;
    private String personCode;
    private String infoAuth;
    private String authDate;
    private String priseLongTerm;
    private String custType;
    private String custState;

    public String getCustName() {
        return custName;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public String getEmail() {
        return email;
    }

    public String getPersonCode() {
        return personCode;
    }

    public String getInfoAuth() {
        return infoAuth;
    }

    public String getAuthDate() {
        return authDate;
    }

    public String getPriseLongTerm() {
        return priseLongTerm;
    }

    public String getCustType() {
        return custType;
    }

    public String getCustState() {
        return custState;
    }
}
