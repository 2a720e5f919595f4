package com.ellaren.hzxsd.bean;

/**
 * One attachment of the ID card's back side.
 */
public class RealNameAuthenticationPa {
    private String filePath;

    public String getFilePath() {
        return filePath;
    }
}
