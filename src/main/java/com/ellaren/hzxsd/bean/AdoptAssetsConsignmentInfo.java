/*
 * Plain holder for three strings: a split type, a base quantity and an output unit value, each
 * stored and returned unchanged. baseQuantity and outputUnitValue are text, so any numeric use
 * requires the caller to parse them first.
 */
package com.ellaren.hzxsd.bean;

public class AdoptAssetsConsignmentInfo {

    private String splitType;
    private String baseQuantity;
    private String outputUnitValue;

    public String getSplitType() {
        return splitType;
    }

    public void setSplitType(String splitType) {
        this.splitType = splitType;
    }

    public String getBaseQuantity() {
        return baseQuantity;
    }

    public void setBaseQuantity(String baseQuantity) {
        this.baseQuantity = baseQuantity;
    }

    public String getOutputUnitValue() {
        return outputUnitValue;
    }

    public void setOutputUnitValue(String outputUnitValue) {
        this.outputUnitValue = outputUnitValue;
    }
}
