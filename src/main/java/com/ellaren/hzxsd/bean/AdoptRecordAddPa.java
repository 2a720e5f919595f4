package com.ellaren.hzxsd.bean;

/**
 * One curing type offered when a curing record is added: its value and name, and whether the user
 * has ticked it.
 */
public class AdoptRecordAddPa {
    private String paramValue;
    private String paramName;
    public boolean select;

    public AdoptRecordAddPa(String paramValue, String paramName) {
        this.paramValue = paramValue;
        this.paramName = paramName;
    }

    public String getParamValue() {
        return paramValue;
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
    }

    public String getParamName() {
        return paramName;
    }

    public void setParamName(String paramName) {
        this.paramName = paramName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
