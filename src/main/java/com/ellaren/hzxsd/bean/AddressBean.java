/*
 * Holds the parsed reply of an area lookup as plain fields with getters and setters, and each
 * nested AppArea row carries its id and its name as text. Nothing is computed here, so an unset
 * statusCode reads 0 and an unset list reads null.
 */
package com.ellaren.hzxsd.bean;

import java.util.List;

/**
 * Reply of the area lookup (areainfomgr/getareainfo): the children of the asked area,
 * each as an id and a name.
 */
public class AddressBean {
    private int statusCode;
    private String message;
    /**
     * Null until set, so callers that loop over it need a null check first.
     */
    private List<AppArea> appAreaList;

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

    public List<AppArea> getAppAreaList() {
        return appAreaList;
    }

    public void setAppAreaList(List<AppArea> appAreaList) {
        this.appAreaList = appAreaList;
    }

    /**
     * One area of appAreaList.
     */
    public static class AppArea {
        /**
         * Kept as text rather than a number, so comparing two ids needs equals, not ==.
         */
        private String areaId;
        private String areaName;

        public String getAreaId() {
            return areaId;
        }

        public void setAreaId(String areaId) {
            this.areaId = areaId;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }
    }
}
