/*
 * Wraps the certificate reply. statusCode and message describe the outcome, and obj is a plain
 * list of CertificateListParam rather than a page, so the reply carries no total count. The getter
 * returns the stored list itself, which is null until set.
 */
package com.ellaren.hzxsd.bean;

import java.util.List;

/**
 * Reply of adoptionpresellmgr/ajaxadoptioncertificatelist: the electronic adoption certificates of
 * one person and product.
 */
public class CertificateListBean {
    private int statusCode;
    private String message;
    private List<CertificateListParam> obj;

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

    public List<CertificateListParam> getObj() {
        return obj;
    }

    public void setObj(List<CertificateListParam> obj) {
        this.obj = obj;
    }
}
