/*
 * Carries the values of the personal center screen: a status code with a message, a set of int
 * counters such as waitingPay, orderReturn and collectionGoods, several text values, and two
 * nested objects. Every field is private and is reached only through a getter and setter that read
 * or store it directly, with no checks or conversion.
 */
package com.ellaren.hzxsd.bean;

/**
 * 个人中心的数据JavaBean
 */
public class UserInfoParam {

    /**
     * Held as a String rather than a number or flag, so callers compare it as text.
     */
    private String weidianStatus;
    /**
     * Int counters default to 0, so a count that was never set cannot be told apart from a real
     * zero.
     */
    private int graCount;
    private int ifCount;
    private int myCount;
    private int collectionShop;
    /**
     * The setter stores the reference it is given, so later changes to that object show through
     * this bean.
     */
    private UserInfoObj userInfoViewVo;
    private int orderReturn;
    private int waitingSign;
    /**
     * Paired with message; both are plain values here, and this class gives no meaning to any
     * particular code.
     */
    private int statusCode;
    private int waitingPay;
    private int attentionGoods;
    /**
     * Like every String field here, this is null until its setter is called.
     */
    private String message;
    private int waitingEvaluate;
    private int svCount;
    private AccountInfo caViewVo;//个人信息实体类
    private String copyright;
    private String image;
    private String filePath;
    private int myFootListCount;
    private int collectionGoods;
    /**
     * Held as text, so leading zeros and symbols stay as given.
     */
    private String tel;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getMyFootListCount() {
        return myFootListCount;
    }

    public void setMyFootListCount(int myFootListCount) {
        this.myFootListCount = myFootListCount;
    }


    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    /**
     * Returns the stored reference, which is null until setUserInfoViewVo is called.
     */
    public UserInfoObj getUserInfoViewVo() {
        return userInfoViewVo;
    }

    public void setUserInfoViewVo(UserInfoObj userInfoViewVo) {
        this.userInfoViewVo = userInfoViewVo;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public AccountInfo getCaViewVo() {
        return caViewVo;
    }

    public void setCaViewVo(AccountInfo caViewVo) {
        this.caViewVo = caViewVo;
    }

    public int getWaitingPay() {
        return waitingPay;
    }

    public void setWaitingPay(int waitingPay) {
        this.waitingPay = waitingPay;
    }

    public int getWaitingSign() {
        return waitingSign;
    }

    public void setWaitingSign(int waitingSign) {
        this.waitingSign = waitingSign;
    }

    public int getWaitingEvaluate() {
        return waitingEvaluate;
    }

    public void setWaitingEvaluate(int waitingEvaluate) {
        this.waitingEvaluate = waitingEvaluate;
    }

    public int getOrderReturn() {
        return orderReturn;
    }

    public void setOrderReturn(int orderReturn) {
        this.orderReturn = orderReturn;
    }


    public int getMyCount() {
        return myCount;
    }

    public void setMyCount(int myCount) {
        this.myCount = myCount;
    }

    public int getSvCount() {
        return svCount;
    }

    public void setSvCount(int svCount) {
        this.svCount = svCount;
    }


    public int getGraCount() {
        return graCount;
    }

    public void setGraCount(int graCount) {
        this.graCount = graCount;
    }

    public int getIfCount() {
        return ifCount;
    }

    public void setIfCount(int ifCount) {
        this.ifCount = ifCount;
    }

    public int getAttentionGoods() {
        return attentionGoods;
    }

    public void setAttentionGoods(int attentionGoods) {
        this.attentionGoods = attentionGoods;
    }

    public int getCollectionGoods() {
        return collectionGoods;
    }

    public void setCollectionGoods(int collectionGoods) {
        this.collectionGoods = collectionGoods;
    }

    public int getCollectionShop() {
        return collectionShop;
    }

    public void setCollectionShop(int collectionShop) {
        this.collectionShop = collectionShop;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getWeidianStatus() {
        return weidianStatus;
    }

    public void setWeidianStatus(String weidianStatus) {
        this.weidianStatus = weidianStatus;
    }

    public String getCopyright() {
        return copyright;
    }

    public void setCopyright(String copyright) {
        this.copyright = copyright;
    }



}
