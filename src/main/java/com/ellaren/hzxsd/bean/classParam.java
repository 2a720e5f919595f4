/*
 * One entry of the class bar: an id, a display name and a picked flag. The constructor sets all
 * three together, and they can be changed later through public fields or setters.
 */
package com.ellaren.hzxsd.bean;

/**
 * One product class of the trade list's class bar ("-1" for all) and whether it is picked.
 */
public class classParam {
    public String productClassId;
    public String productClassName;
    /**
     * A plain flag with no link to other entries; keeping just one entry picked is up to whoever
     * changes it.
     */
    public boolean selectState;

    public classParam(String productClassId, String productClassName, boolean selectState) {
        this.productClassId = productClassId;
        this.productClassName = productClassName;
        this.selectState = selectState;
    }

    public String getProductClassId() {
        return productClassId;
    }

    public void setProductClassId(String productClassId) {
        this.productClassId = productClassId;
    }

    public String getProductClassName() {
        return productClassName;
    }

    public void setProductClassName(String productClassName) {
        this.productClassName = productClassName;
    }

    public boolean isSelectState() {
        return selectState;
    }

    public void setSelectState(boolean selectState) {
        this.selectState = selectState;
    }
}
