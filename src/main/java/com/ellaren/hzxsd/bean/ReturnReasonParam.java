/*
 * Lists the return reasons offered by ordermgr/ajaxparameter. Here obj is the list itself rather
 * than a wrapper, and each Reason pairs an id with the text shown to the user.
 */
package com.ellaren.hzxsd.bean;

import java.util.List;

/**
 * Reply of ordermgr/ajaxparameter: the reasons a return can be asked for.
 */
public class ReturnReasonParam {
    private int statusCode;
    private String message;
    private List<Reason> obj;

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

    public List<Reason> getObj() {
        return obj;
    }

    public void setObj(List<Reason> obj) {
        this.obj = obj;
    }

    /**
     * One reason: its id and its text.
     */
    public static class Reason {
        /**
         * The id, not paramName, identifies a chosen reason. Several chosen ids are joined with
         * "@" in the form ReturnDetailInfo.returnReasonValue holds them.
         */
        private String id;
        private String paramName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getParamName() {
            return paramName;
        }

        public void setParamName(String paramName) {
            this.paramName = paramName;
        }
    }
}
