/*
 * Carries one adopter row of the essay list as plain fields. Its essays nest as EmotionalInfo
 * entries, each of which may carry pictures of its own.
 */
package com.ellaren.hzxsd.bean;

import java.util.ArrayList;

/**
 * One adopter of the tree in the essay list: name, adoption period (time stamps) and the essays
 * written.
 */
public class EmotionalParam {
    private String custId;
    private String nickname;
    /**
     * Start and end stay unparsed text here, so any formatting or ordering of the period is left
     * to the reader.
     */
    private String adoptionStartTime;
    private String adoptionEndTime;
    /**
     * Typed as ArrayList rather than List, so the setter accepts only an ArrayList; it stays null
     * until set.
     */
    private ArrayList<EmotionalInfo> emotionalEssayList;

    public String getCustId() {
        return custId;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAdoptionStartTime() {
        return adoptionStartTime;
    }

    public void setAdoptionStartTime(String adoptionStartTime) {
        this.adoptionStartTime = adoptionStartTime;
    }

    public String getAdoptionEndTime() {
        return adoptionEndTime;
    }

    public void setAdoptionEndTime(String adoptionEndTime) {
        this.adoptionEndTime = adoptionEndTime;
    }

    public ArrayList<EmotionalInfo> getEmotionalEssayList() {
        return emotionalEssayList;
    }

    public void setEmotionalEssayList(ArrayList<EmotionalInfo> emotionalEssayList) {
        this.emotionalEssayList = emotionalEssayList;
    }
}
