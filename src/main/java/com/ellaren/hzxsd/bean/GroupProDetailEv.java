package com.ellaren.hzxsd.bean;

/**
 * Evaluation counts of a group-buying product. They are text, parsed by the caller.
 */
public class GroupProDetailEv {
    private String totalCount;//全部
    private String goodCount;//好评
    private String medCount;//中评
    private String badCount;//差评

    public String getTotalCount() {
        return totalCount;
    }

    public String getGoodCount() {
        return goodCount;
    }

    public String getMedCount() {
        return medCount;
    }

    public String getBadCount() {
        return badCount;
    }
}
