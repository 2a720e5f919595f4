package com.ellaren.hzxsd.bean;

import java.util.List;

/**
 * Reply of tradeproduct/tradeproductclasslist. The same type is the envelope, whose classes come
 * under "list", and each class in it.
 */
public class ListedClassInfo {
    private int statusCode;
    private String message;
    public List<ListedClassInfo> list;

    public String productClassId;
    public String productClassName;

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }
}
