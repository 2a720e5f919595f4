package com.ellaren.hzxsd.bean;

import java.util.List;

/**
 * Reply of adoptionpresellmgr/adoptiondetail as the tree's feed header reads it: the image address
 * prefix, the default image, the pictures and the product name. The fields of obj are read
 * directly.
 */
public class TreeBasicInfo {
    private int statusCode;
    private String message;
    public TreeBasic obj;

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

    /**
     * The adoption: image prefix, default image, pictures (paths relative to imgUrl) and product.
     */
    public static class TreeBasic {
        public String imgUrl;
        public String defaultImg;
        public List<TreeAttach> attachViewVo;
        public TreeProduct productViewVo;
    }

    /**
     * One picture of the adoption.
     */
    public static class TreeAttach {
        public String filePath;
    }

    /**
     * The product of the adoption.
     */
    public static class TreeProduct {
        public String productName;
    }
}
