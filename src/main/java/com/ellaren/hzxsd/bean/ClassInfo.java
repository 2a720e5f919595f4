package com.ellaren.hzxsd.bean;

import java.util.List;

/**
 * A product class, also used as the reply of the class lists: obj holds the classes, and each
 * class holds its sub-classes in pvoList. select marks the class picked in the first-level list.
 */
public class ClassInfo {
    private int statusCode;
    private String message;
    public List<ClassInfo> obj;
    public String classId;
    public String className;
    public boolean select;
    public List<ClassInfo> pvoList;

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

    public List<ClassInfo> getObj() {
        return obj;
    }

    public void setObj(List<ClassInfo> obj) {
        this.obj = obj;
    }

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

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public List<ClassInfo> getPvoList() {
        return pvoList;
    }

    public void setPvoList(List<ClassInfo> pvoList) {
        this.pvoList = pvoList;
    }
}
