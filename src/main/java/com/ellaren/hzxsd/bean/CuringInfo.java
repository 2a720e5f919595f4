package com.ellaren.hzxsd.bean;

import java.util.List;

/**
 * Reply of adoptionpresellmgr/adoptioncuringviewlist, its curing records and their pictures in one
 * type: the envelope carries statusCode, message and a page in obj; a record carries its time
 * stamp, who cared for the tree, the remark, the kinds of care, the image address prefix and its
 * pictures; a picture carries its filePath. state is whether the record's row is open. The fields
 * are read directly.
 */
public class CuringInfo {
    private int statusCode;
    private String message;
    public CuringPage obj;

    public String addTime;
    public String curingPerson;
    public String remark;
    public String adoptionCuringType;
    public String imageUrl;
    public List<CuringInfo> attachViewVoList;
    public String filePath;
    public boolean state;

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

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    /**
     * One page of curing records and the total count.
     */
    public static class CuringPage {
        private int totalCount;
        private List<CuringInfo> pageList;

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public List<CuringInfo> getPageList() {
            return pageList;
        }

        public void setPageList(List<CuringInfo> pageList) {
            this.pageList = pageList;
        }
    }
}
