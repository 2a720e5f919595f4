package com.ellaren.hzxsd.bean;

/**
 * One commission record: the member it came from, the amount (text) and when it was booked (a
 * timestamp as text).
 */
public class SubCommissionInfo {
    private String userName;
    private String commission;
    private String addTime;

    public String getUserName() {
        return userName;
    }

    public String getCommission() {
        return commission;
    }

    public String getAddTime() {
        return addTime;
    }
}
