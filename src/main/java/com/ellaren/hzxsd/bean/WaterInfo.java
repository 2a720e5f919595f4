package com.ellaren.hzxsd.bean;

import java.util.List;

/**
 * Reply of adoptionintegralgenerate/productintegrallist (the points a tree has grown, one entry per
 * kind) and of productclassmgr/gettwoproductclass (the product classes of the nursery map). obj is
 * read directly.
 */
public class WaterInfo {
    private int statusCode;
    private String message;
    public List<WaterParam> obj;

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<WaterParam> getObj() {
        return obj;
    }

    public void setObj(List<WaterParam> obj) {
        this.obj = obj;
    }
}
