package com.ellaren.hzxsd.bean;

/**
 * The user's numbers on the real-name page: own id, the recommender's id and the phone.
 */
public class RealNameAuthenticationInfo {
    private String userId;
    private String parentUserId;
    private String cellphone;

    public String getUserId() {
        return userId;
    }

    public String getParentUserId() {
        return parentUserId;
    }

    public String getCellphone() {
        return cellphone;
    }
}
