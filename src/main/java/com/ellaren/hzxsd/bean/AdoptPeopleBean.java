/*
 * Combines a status code and message with a nested AdoptPeopleBean in obj and several user profile
 * strings. One type therefore serves as both the envelope and the profile record. Accessors pass
 * values through unchanged.
 */
package com.ellaren.hzxsd.bean;

public class AdoptPeopleBean {

    private int statusCode;
    private String message;
    /**
     * The self-typed obj field allows nesting, and the class does not fix which level holds the
     * profile fields. Callers reading nickname, cellphone or image through getObj() should check
     * it for null first.
     */
    private AdoptPeopleBean obj;
    private String nickname;
    private String cellphone;
    /**
     * rsrvStr5 is stored and returned as given, with no processing.
     */
    private String rsrvStr5;
    private String custId;
    private String image;

    public String getCustId() {
        return custId;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public String getCellphone() {
        return cellphone;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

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

    public AdoptPeopleBean getObj() {
        return obj;
    }

    public void setObj(AdoptPeopleBean obj) {
        this.obj = obj;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getRsrvStr5() {
        return rsrvStr5;
    }

    public void setRsrvStr5(String rsrvStr5) {
        this.rsrvStr5 = rsrvStr5;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
