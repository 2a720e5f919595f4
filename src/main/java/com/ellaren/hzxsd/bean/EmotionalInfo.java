/*
 * Holds one essay, or one picture of an essay, as plain fields with getters and setters. Pictures
 * nest in attachViewVoList, a list of this same type, so one shape serves both levels.
 */
package com.ellaren.hzxsd.bean;

import java.util.List;

/**
 * One emotional essay (title, content, time stamp, essayType "0" or "1") with its pictures in
 * attachViewVoList; a picture carries only filePath, relative to the list's image address.
 */
public class EmotionalInfo {
    /**
     * Stays null on a picture entry, since a picture fills only filePath.
     */
    private String emotionalEssayId;
    private String title;
    private String content;
    private String addTime;
    /**
     * Kept as text, so tests must compare strings with "0" or "1" rather than numbers.
     */
    private String essayType;
    /**
     * Each element is another EmotionalInfo used as a picture; the field is null until set.
     */
    private List<EmotionalInfo> attachViewVoList;
    private String filePath;

    public String getEmotionalEssayId() {
        return emotionalEssayId;
    }

    public void setEmotionalEssayId(String emotionalEssayId) {
        this.emotionalEssayId = emotionalEssayId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getEssayType() {
        return essayType;
    }

    public void setEssayType(String essayType) {
        this.essayType = essayType;
    }

    /**
     * Returns the held list itself, not a copy, so changes made through it show in this essay.
     */
    public List<EmotionalInfo> getAttachViewVoList() {
        return attachViewVoList;
    }

    public void setAttachViewVoList(List<EmotionalInfo> attachViewVoList) {
        this.attachViewVoList = attachViewVoList;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
