package com.ellaren.hzxsd.bean;

import java.util.List;

/**
 * Reply of tradeproductcomment/tradeproductcommentpagelist: one page of a listed product's
 * comments. The screens read the page through the public fields.
 */
public class EvaluateListedInfo {
    private int statusCode;
    private String message;
    public EvaluatePage obj;

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    /**
     * One page of comments and the number of comments in all pages.
     */
    public static class EvaluatePage {
        public int totalCount;
        public List<EvaluateListedParam> pageList;
    }
}
