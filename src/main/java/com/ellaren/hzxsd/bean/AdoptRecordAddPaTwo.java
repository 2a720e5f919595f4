/*
 * Bundles one curing entry for an adoption presell id: time and remark strings, attachment root
 * and video attachment ids, and a list of AdoptRecordAddPaThree type entries. All values arrive
 * through the single constructor and can later be replaced by setters.
 */
package com.ellaren.hzxsd.bean;

import java.util.List;

public class AdoptRecordAddPaTwo {

    /**
     * Argument order matters here. attachRootId comes before videoAttachId and both are Strings,
     * so swapping them still compiles and fails silently. The list is stored by reference, so
     * later changes to the caller's list show up here. Being the only constructor, it also removes
     * Java's default no-arg constructor.
     */
    public AdoptRecordAddPaTwo(int adoptionPresellId, String curingTime, String remark, String attachRootId,String videoAttachId, List<AdoptRecordAddPaThree> adoptionCuringTypeList) {
        this.adoptionPresellId = adoptionPresellId;
        this.curingTime = curingTime;
        this.remark = remark;
        this.attachRootId = attachRootId;
        this.adoptionCuringTypeList = adoptionCuringTypeList;
        this.videoAttachId=videoAttachId;
    }

    private String videoAttachId;

    public String getVideoAttachId() {
        return videoAttachId;
    }

    public void setVideoAttachId(String videoAttachId) {
        this.videoAttachId = videoAttachId;
    }

    private int adoptionPresellId;
    private String curingTime;
    private String remark;
    private String attachRootId;
    private List<AdoptRecordAddPaThree> adoptionCuringTypeList;

    public int getAdoptionPresellId() {
        return adoptionPresellId;
    }

    public void setAdoptionPresellId(int adoptionPresellId) {
        this.adoptionPresellId = adoptionPresellId;
    }

    public String getCuringTime() {
        return curingTime;
    }

    public void setCuringTime(String curingTime) {
        this.curingTime = curingTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getAttachRootId() {
        return attachRootId;
    }

    public void setAttachRootId(String attachRootId) {
        this.attachRootId = attachRootId;
    }

    public List<AdoptRecordAddPaThree> getAdoptionCuringTypeList() {
        return adoptionCuringTypeList;
    }

    public void setAdoptionCuringTypeList(List<AdoptRecordAddPaThree> adoptionCuringTypeList) {
        this.adoptionCuringTypeList = adoptionCuringTypeList;
    }
}
