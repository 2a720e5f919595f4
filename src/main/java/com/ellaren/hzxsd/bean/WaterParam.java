/*
 * Holds six text values for a class entry and its integral data, all private and reached through
 * direct getters and setters with no checks.
 */
package com.ellaren.hzxsd.bean;

public class WaterParam {

    private String classId;
    /**
     * rsrvStr3 and rsrvStr2 are stored and returned as given; this class puts no rule on their
     * content.
     */
    private String rsrvStr3;
    private String rsrvStr2;
    private String className;
    private String integralGenerateId;
    /**
     * A total kept as a String, so callers must parse it before adding or comparing numerically;
     * it is null until set.
     */
    private String allIntegralNum;



    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getRsrvStr3() {
        return rsrvStr3;
    }

    public void setRsrvStr3(String rsrvStr3) {
        this.rsrvStr3 = rsrvStr3;
    }

    public String getRsrvStr2() {
        return rsrvStr2;
    }

    public void setRsrvStr2(String rsrvStr2) {
        this.rsrvStr2 = rsrvStr2;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getIntegralGenerateId() {
        return integralGenerateId;
    }

    public void setIntegralGenerateId(String integralGenerateId) {
        this.integralGenerateId = integralGenerateId;
    }

    public String getAllIntegralNum() {
        return allIntegralNum;
    }

    public void setAllIntegralNum(String allIntegralNum) {
        this.allIntegralNum = allIntegralNum;
    }
}
