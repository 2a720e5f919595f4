package com.ellaren.hzxsd.bean;

/**
 * One attachment of the adoption product detail (an image or a video); filePath is relative to the
 * detail's imgUrl.
 */
public class TreesProDetailInfo {
    private String filePath;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
