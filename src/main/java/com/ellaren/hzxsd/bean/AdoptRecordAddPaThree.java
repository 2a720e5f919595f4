/*
 * Pairs a numeric curing type code with its name string; instances are the elements of the curing
 * type list in AdoptRecordAddPaTwo.
 */
package com.ellaren.hzxsd.bean;

public class AdoptRecordAddPaThree {

    /**
     * This is the only constructor, so Java supplies no no-arg one and every instance needs both
     * values up front.
     */
    public AdoptRecordAddPaThree(int curingType, String curingTypeName) {
        this.curingType = curingType;
        this.curingTypeName = curingTypeName;
    }

    private int curingType;
    private String curingTypeName;

    public int getCuringType() {
        return curingType;
    }

    public void setCuringType(int curingType) {
        this.curingType = curingType;
    }

    public String getCuringTypeName() {
        return curingTypeName;
    }

    public void setCuringTypeName(String curingTypeName) {
        this.curingTypeName = curingTypeName;
    }
}
