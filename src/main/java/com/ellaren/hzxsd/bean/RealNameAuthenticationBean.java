/*
 * Holds data for real-name authentication as private fields with one getter and setter each. An
 * outer instance carries statusCode and message, and obj nests another instance of the same class.
 * User details sit in a RealNameAuthenticationInfo object and company details in a
 * RealNameAuthenticationParam object. Two lists, personAttach and personOutAttach, each come with
 * a matching id string, and nothing here keeps a list and its id consistent.
 */
package com.ellaren.hzxsd.bean;

import java.util.ArrayList;

public class RealNameAuthenticationBean {
    private int statusCode;
    private String message;
    /**
     * Null until setObj is called; callers going through getObj() must check for null before
     * reading nested fields.
     */
    private RealNameAuthenticationBean obj;
    private String imgUrl;
    private RealNameAuthenticationInfo userInfoViewVo;
    private RealNameAuthenticationParam company;
    private String resAgreement;
    private String agreement;
    private String personAttachId;
    /**
     * Typed as ArrayList in the field, getter and setter, so a caller must pass an ArrayList
     * rather than any List.
     */
    private ArrayList<RealNameAuthentication> personAttach;
    private String personOutAttachId;
    /**
     * Its element type, RealNameAuthenticationPa, differs from that of personAttach, so the two
     * lists cannot be swapped or merged without converting elements.
     */
    private ArrayList<RealNameAuthenticationPa> personOutAttach;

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

    public RealNameAuthenticationBean getObj() {
        return obj;
    }

    public void setObj(RealNameAuthenticationBean obj) {
        this.obj = obj;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public RealNameAuthenticationInfo getUserInfoViewVo() {
        return userInfoViewVo;
    }

    public void setUserInfoViewVo(RealNameAuthenticationInfo userInfoViewVo) {
        this.userInfoViewVo = userInfoViewVo;
    }

    public RealNameAuthenticationParam getCompany() {
        return company;
    }

    public void setCompany(RealNameAuthenticationParam company) {
        this.company = company;
    }

    public String getResAgreement() {
        return resAgreement;
    }

    public void setResAgreement(String resAgreement) {
        this.resAgreement = resAgreement;
    }

    public String getAgreement() {
        return agreement;
    }

    public void setAgreement(String agreement) {
        this.agreement = agreement;
    }

    public ArrayList<RealNameAuthentication> getPersonAttach() {
        return personAttach;
    }

    public void setPersonAttach(ArrayList<RealNameAuthentication> personAttach) {
        this.personAttach = personAttach;
    }

    public ArrayList<RealNameAuthenticationPa> getPersonOutAttach() {
        return personOutAttach;
    }

    public void setPersonOutAttach(ArrayList<RealNameAuthenticationPa> personOutAttach) {
        this.personOutAttach = personOutAttach;
    }

    public String getPersonAttachId() {
        return personAttachId;
    }

    public void setPersonAttachId(String personAttachId) {
        this.personAttachId = personAttachId;
    }

    public String getPersonOutAttachId() {
        return personOutAttachId;
    }

    public void setPersonOutAttachId(String personOutAttachId) {
        this.personOutAttachId = personOutAttachId;
    }
}
