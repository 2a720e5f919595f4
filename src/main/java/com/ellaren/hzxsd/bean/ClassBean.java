/*
 * Holds a class list reply. statusCode and message describe the outcome, and obj is a flat list of
 * ClassItem entries, each an id and a name, with no sub-classes and no paging. obj is public and
 * is also wrapped by accessors that return and store the list reference itself.
 */
package com.ellaren.hzxsd.bean;

import java.util.List;

/**
 * Reply of the product class lists (getproductclass, auction/ajaxproductclass): obj is the list of
 * classes.
 */
public class ClassBean {
    private int statusCode;
    private String message;
    public List<ClassItem> obj;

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

    public List<ClassItem> getObj() {
        return obj;
    }

    public void setObj(List<ClassItem> obj) {
        this.obj = obj;
    }

    /**
     * One product class.
     */
    public static class ClassItem {
        /**
         * Both the id and the name are text. Callers compare the id as a string, not as a number.
         */
        public String classId;
        public String className;

        public String getClassId() {
            return classId;
        }

        public void setClassId(String classId) {
            this.classId = classId;
        }

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }
    }
}
