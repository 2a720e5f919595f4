package com.ellaren.hzxsd.bean;

/**
 * One entry of the auction class filter: its name, its id ("" for all) and whether it is picked.
 */
public class ClassParamTwo {
    public boolean select;
    public String className;
    public String classId;

    public ClassParamTwo(boolean select, String className, String classId) {
        this.select = select;
        this.className = className;
        this.classId = classId;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }
}
