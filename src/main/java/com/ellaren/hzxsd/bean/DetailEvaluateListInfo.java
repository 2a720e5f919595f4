/*
 * Holds the evaluation list reply. statusCode and message describe the outcome, and obj is an
 * EvaluatePage. Unlike the other page types, its rows sit in evaluateList and its count in size,
 * so code that reads pageList and totalCount elsewhere must use those names here.
 */
package com.ellaren.hzxsd.bean;

import java.util.List;

/**
 * Reply of productmgr/getevaluationlist: one page of evaluations and their total count (size).
 */
public class DetailEvaluateListInfo {
    private int statusCode;
    private String message;
    public EvaluatePage obj;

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

    public EvaluatePage getObj() {
        return obj;
    }

    public void setObj(EvaluatePage obj) {
        this.obj = obj;
    }

    /**
     * One page of evaluations.
     */
    public static class EvaluatePage {
        /**
         * Can differ from evaluateList.size(), which counts only this page. It stays 0 until set.
         */
        private int size;
        private List<DetailEvaluateListParam> evaluateList;

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public List<DetailEvaluateListParam> getEvaluateList() {
            return evaluateList;
        }

        public void setEvaluateList(List<DetailEvaluateListParam> evaluateList) {
            this.evaluateList = evaluateList;
        }
    }
}
