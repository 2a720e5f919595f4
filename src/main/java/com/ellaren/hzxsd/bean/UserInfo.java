/*
 * Public-field record of a customer's identity and contact values, with no methods.
 */
package com.ellaren.hzxsd.bean;

public class UserInfo {
    public String cellphone;
    public String custId;
    public String custName;
    public int custType;
    public String nickname;
    public String userName;
}
