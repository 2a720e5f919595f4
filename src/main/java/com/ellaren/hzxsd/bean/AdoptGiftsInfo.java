/*
 * Describes a gift with its id, type, name, count, mailing status, shipping details and a file
 * path. It also holds a list of further AdoptGiftsInfo items, so gifts can form a tree. Accessors
 * store and return references as given.
 */
package com.ellaren.hzxsd.bean;

import java.util.ArrayList;

public class AdoptGiftsInfo {

    private String adoptionGiftId;//礼品ID
    private String giftType;//	礼品类型
    private String giftName;//礼品名称
    private String giftNum;//礼品数量
    private String giftStatus;//	礼品邮寄状态
    private String logisticsNum;//	运单号
    private String logisticsCom;//	快递公司
    /**
     * The list holds the same type, so each attached item can carry its own attachViewVoList. Code
     * that walks the list recursively must stop at a null or empty list, and the field is null
     * until set.
     */
    private ArrayList<AdoptGiftsInfo>  attachViewVoList;
    private String filePath;

    public String getLogisticsCom() {
        return logisticsCom;
    }

    public void setLogisticsCom(String logisticsCom) {
        this.logisticsCom = logisticsCom;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getAdoptionGiftId() {
        return adoptionGiftId;
    }

    public void setAdoptionGiftId(String adoptionGiftId) {
        this.adoptionGiftId = adoptionGiftId;
    }

    public String getGiftType() {
        return giftType;
    }

    public void setGiftType(String giftType) {
        this.giftType = giftType;
    }

    public String getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(String giftNum) {
        this.giftNum = giftNum;
    }

    public String getGiftStatus() {
        return giftStatus;
    }

    public void setGiftStatus(String giftStatus) {
        this.giftStatus = giftStatus;
    }

    public String getLogisticsNum() {
        return logisticsNum;
    }

    public void setLogisticsNum(String logisticsNum) {
        this.logisticsNum = logisticsNum;
    }

    /**
     * The getter returns the stored list itself, so adding to or removing from the result changes
     * this object's contents.
     */
    public ArrayList<AdoptGiftsInfo> getAttachViewVoList() {
        return attachViewVoList;
    }

    public void setAttachViewVoList(ArrayList<AdoptGiftsInfo> attachViewVoList) {
        this.attachViewVoList = attachViewVoList;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
