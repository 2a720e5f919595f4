/*
 * Holds post fields together with statusCode, message and an obj of the same type, and the nested
 * fields attachViewVo, emotionalEssayViewVo and adoptionPresellViewVo also hold PostDetailInfo
 * values, so one shape can nest to any depth. Fields mix public and private access. Every getter
 * returns its field and every setter stores the value given, with no checks or copies. Some public
 * fields, such as productId, productName and productCode, are read and written only as fields.
 */
package com.ellaren.hzxsd.bean;

import java.util.List;

public class PostDetailInfo
{

    /**
     * Primitive int, so an unset value reads 0, the same as the not-liked value described below.
     */
    public int isPraise;//是否点赞
    public String addTime;
    public String title;
    public String content;
    public String custId;//客户ID
    public String userName;//用户名
    public String imgUrl;
    /**
     * Stores the given list reference, and the getter returns that same list; it is null until
     * set.
     */
    public List<PostDetailInfo> attachViewVo;
    public String productId;

    public String sessionCustId;//判断是否点赞：需要比较custId和sessionCustId是否相等
    private String className;
    public String productName;
    private String productSite;
    private String outputQuantity;
    private String effectiveDays;
    /**
     * Self-typed, so a chain of obj values ends only where one is null; nothing here stops a value
     * from pointing back to itself.
     */
    public PostDetailInfo obj;

    /**
     * A primitive that reads 0 until set; message, declared below, is a separate public field that
     * is null until set.
     */
    public int statusCode;

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public PostDetailInfo getObj() {
        return obj;
    }

    public void setObj(PostDetailInfo obj) {
        this.obj = obj;
    }



    public String getSessionCustId() {
        return sessionCustId;
    }

    public void setSessionCustId(String sessionCustId) {
        this.sessionCustId = sessionCustId;
    }


    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }



    public  PostDetailInfo emotionalEssayViewVo;
    public  String productCode;

    public PostDetailInfo getEmotionalEssayViewVo() {
        return emotionalEssayViewVo;
    }

    public void setEmotionalEssayViewVo(PostDetailInfo emotionalEssayViewVo) {
        this.emotionalEssayViewVo = emotionalEssayViewVo;
    }


    public String getCustId() {
        return custId;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<PostDetailInfo> getAttachViewVo() {
        return attachViewVo;
    }

    public void setAttachViewVo(List<PostDetailInfo> attachViewVo) {
        this.attachViewVo = attachViewVo;
    }
    /**
     * Public and also has accessors, so both paths reach the same field.
     */
    public String filePath;
    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public int getIsPraise() {
        return isPraise;
    }

    public void setIsPraise(int isPraise) {
        this.isPraise = isPraise;
    }
    /**
     * Text values with no getters or setters, so they are read and written only as public fields.
     */
    public String clickNum;
    public String praisePoints;
    //判定是否点赞：收到“isPraise”参数为两种值：0，1，0说明该用户未点赞，1说明该用户已经点赞。

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }
    public String getProductSite() {
        return productSite;
    }

    public void setProductSite(String productSite) {
        this.productSite = productSite;
    }

    public String getOutputQuantity() {
        return outputQuantity;
    }

    public void setOutputQuantity(String outputQuantity) {
        this.outputQuantity = outputQuantity;
    }

    public String getEffectiveDays() {
        return effectiveDays;
    }

    public void setEffectiveDays(String effectiveDays) {
        this.effectiveDays = effectiveDays;
    }

    private String maintainName;

    private  String maintainImage;

    public String getMaintainName() {
        return maintainName;
    }

    public void setMaintainName(String maintainName) {
        this.maintainName = maintainName;
    }

    public String getMaintainImage() {
        return maintainImage;
    }

    public void setMaintainImage(String maintainImage) {
        this.maintainImage = maintainImage;
    }

    /**
     * Unlike emotionalEssayViewVo, this nested value is private and can be reached only through
     * its accessors.
     */
    private PostDetailInfo adoptionPresellViewVo;

    public PostDetailInfo getAdoptionPresellViewVo() {
        return adoptionPresellViewVo;
    }

    public void setAdoptionPresellViewVo(PostDetailInfo adoptionPresellViewVo) {
        this.adoptionPresellViewVo = adoptionPresellViewVo;
    }
}
