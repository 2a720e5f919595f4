/*
 * Bundles an id, a count string and a list of ReceiveInfoParam rows. All three are set together by
 * the only constructor and can be changed later through setters.
 */
package com.ellaren.hzxsd.bean;

import java.util.List;

public class ReceiveIndentInfo {

    private String adoptionAssetsId;
    /**
     * Text that is not derived from receiveList, so it can differ from receiveList.size().
     */
    private String sumCount;
    private List<ReceiveInfoParam> receiveList;

    /**
     * No no-arg constructor exists, so every instance starts from these three values. The list
     * reference is kept as passed, so later changes to it show here, and any argument may be null.
     */
    public ReceiveIndentInfo(String adoptionAssetsId, String sumCount, List<ReceiveInfoParam> receiveList) {
        this.adoptionAssetsId = adoptionAssetsId;
        this.sumCount = sumCount;
        this.receiveList = receiveList;
    }

    public String getAdoptionAssetsId() {
        return adoptionAssetsId;
    }

    public void setAdoptionAssetsId(String adoptionAssetsId) {
        this.adoptionAssetsId = adoptionAssetsId;
    }

    public String getSumCount() {
        return sumCount;
    }

    public void setSumCount(String sumCount) {
        this.sumCount = sumCount;
    }

    public List<ReceiveInfoParam> getReceiveList() {
        return receiveList;
    }

    public void setReceiveList(List<ReceiveInfoParam> receiveList) {
        this.receiveList = receiveList;
    }


}
