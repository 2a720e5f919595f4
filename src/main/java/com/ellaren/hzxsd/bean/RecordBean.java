/*
 * One class serves both as the reply and as each record inside it. The reply instance fills
 * statusCode, message and obj, while each element of obj fills image, nickname, addTime and
 * gameIntegral. Fields not used in a given role stay at their defaults.
 */
package com.ellaren.hzxsd.bean;

import java.util.List;

/**
 * A watering record of a tree, also used as the reply: obj holds the records.
 */
public class RecordBean {
    private int statusCode;
    private String message;
    /**
     * The list is of the same type, so each record element also exposes the reply getters. Only
     * image, nickname, addTime and gameIntegral carry record data.
     */
    private List<RecordBean> obj;
    private String image;
    private String nickname;
    private String addTime;
    private String gameIntegral;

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

    public List<RecordBean> getObj() {
        return obj;
    }

    public void setObj(List<RecordBean> obj) {
        this.obj = obj;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getGameIntegral() {
        return gameIntegral;
    }

    public void setGameIntegral(String gameIntegral) {
        this.gameIntegral = gameIntegral;
    }
}
