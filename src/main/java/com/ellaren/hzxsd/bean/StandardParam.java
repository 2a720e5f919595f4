/*
 * Holds one name and value pair from an auction item's standards as two text fields, stored and
 * returned unchanged by plain getters and setters.
 */
package com.ellaren.hzxsd.bean;

/**
 * One standard of an auction item: its name and value.
 */
public class StandardParam {
    private String standardName;
    private String standardValue;

    public String getStandardName() {
        return standardName;
    }

    public void setStandardName(String standardName) {
        this.standardName = standardName;
    }

    public String getStandardValue() {
        return standardValue;
    }

    public void setStandardValue(String standardValue) {
        this.standardValue = standardValue;
    }
}
