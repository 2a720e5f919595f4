package com.ellaren.hzxsd.bean;

/**
 * One subordinate user: avatar address, name, phone, the day they joined and their user id.
 */
public class SubordinateInfo {
    private String headImage;
    private String userName;
    private String cellPhone;
    private String addDate;
    private String userId;

    public String getHeadImage() {
        return headImage;
    }

    public String getUserName() {
        return userName;
    }

    public String getCellPhone() {
        return cellPhone;
    }

    public String getAddDate() {
        return addDate;
    }

    public String getUserId() {
        return userId;
    }
}
