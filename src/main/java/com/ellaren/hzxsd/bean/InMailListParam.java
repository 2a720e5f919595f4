package com.ellaren.hzxsd.bean;

/**
 * One conversation of the in-site message list: the last message, who sent and received it and
 * when.
 */
public class InMailListParam {
    private String sendUser;
    private String sendUserName;
    private String receUser;
    private String receUserName;
    private String receTime;
    private String infocontent;

    public String getSendUser() {
        return sendUser;
    }

    public String getSendUserName() {
        return sendUserName;
    }

    public String getReceUser() {
        return receUser;
    }

    public String getReceUserName() {
        return receUserName;
    }

    public String getReceTime() {
        return receTime;
    }

    public String getInfocontent() {
        return infocontent;
    }
}
