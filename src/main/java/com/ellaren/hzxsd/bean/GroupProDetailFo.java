package com.ellaren.hzxsd.bean;

/**
 * An entry of a group-buying product's lists: an attached picture (filePath) or an attribute
 * (attrName, attrValue).
 */
public class GroupProDetailFo {
    private String filePath;//图片路径
    private String attrName;//属性名称
    private String attrValue;//属性值

    public String getFilePath() {
        return filePath;
    }

    public String getAttrName() {
        return attrName;
    }

    public String getAttrValue() {
        return attrValue;
    }
}
