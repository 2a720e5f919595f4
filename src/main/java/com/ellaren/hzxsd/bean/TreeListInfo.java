package com.ellaren.hzxsd.bean;

import java.util.List;

/**
 * Reply of treespace/querytreespacelist: the posts of a tree's feed, the image address prefix of
 * their pictures and the attachment root that a new post is filed under. page is read directly.
 */
public class TreeListInfo {
    private int statusCode;
    private String message;
    private String imgUrl;
    private String attchRootId;
    public TreeListPage page;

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

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getAttchRootId() {
        return attchRootId;
    }

    public void setAttchRootId(String attchRootId) {
        this.attchRootId = attchRootId;
    }

    /**
     * One page of posts.
     */
    public static class TreeListPage {
        public List<TreeListParam> pageList;
    }
}
