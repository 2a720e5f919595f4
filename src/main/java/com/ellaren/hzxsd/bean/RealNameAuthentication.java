package com.ellaren.hzxsd.bean;

/**
 * One attachment of the ID card's front side.
 */
public class RealNameAuthentication {
    private String filePath;

    public String getFilePath() {
        return filePath;
    }
}
