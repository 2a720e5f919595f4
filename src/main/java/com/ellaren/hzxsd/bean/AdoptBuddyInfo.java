/*
 * Holds one friend entry: the user's id, the friend's id, a contact name, a real name, an avatar
 * path and a points figure. All are Strings and are returned unchanged.
 */
package com.ellaren.hzxsd.bean;

public class AdoptBuddyInfo {

    private String custId;//用户编码
    private String friendCustId;//好友编码
    private String contactName; //好友备注名
    private String friendName;//好友真实姓名
    private String filePath;//头像url
    /**
     * 游戏积分
     */
    private String gameIntegral;

    public String getCustId() {
        return custId;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public String getFriendCustId() {
        return friendCustId;
    }

    public void setFriendCustId(String friendCustId) {
        this.friendCustId = friendCustId;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    /**
     * contactName and friendName are stored separately and neither falls back to the other. A
     * display that prefers one name must choose between them and handle null itself.
     */
    public String getFriendName() {
        return friendName;
    }

    public void setFriendName(String friendName) {
        this.friendName = friendName;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getGameIntegral() {
        return gameIntegral;
    }

    public void setGameIntegral(String gameIntegral) {
        this.gameIntegral = gameIntegral;
    }
}
