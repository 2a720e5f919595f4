package com.ellaren.hzxsd.bean;

import java.util.List;

/**
 * Reply of emotionalessaymgr/ajaxmemberemotionalessaylist, its posts and their pictures in one
 * type: the envelope carries the image address prefix and a page in pages; a post carries its id,
 * title, content, time stamp, essayType ("1" private), pictures and the cover filePath; a picture
 * carries its filePath. The fields are read directly.
 */
public class PostInfo {
    private int statusCode;
    private String message;
    public String imgUrl;
    public PostPage pages;

    public String emotionalEssayId;
    public String essayType;
    public String title;
    public String content;
    public String addTime;
    public String filePath;
    public List<PostInfo> attachViewVoList;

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

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    /**
     * One page of posts and the total count.
     */
    public static class PostPage {
        private int totalCount;
        private List<PostInfo> pageList;

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public List<PostInfo> getPageList() {
            return pageList;
        }

        public void setPageList(List<PostInfo> pageList) {
            this.pageList = pageList;
        }
    }
}
