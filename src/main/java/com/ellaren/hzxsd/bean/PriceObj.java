/*
 * Pairs a date string with a float unit cost; an unset cost reads 0.0f and cannot be told apart
 * from a real zero.
 */
package com.ellaren.hzxsd.bean;

public class PriceObj {

       private String date;
    private   float unitcost  ;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public float getUnitcost() {
        return unitcost;
    }

    public void setUnitcost(float unitcost) {
        this.unitcost = unitcost;
    }
}
