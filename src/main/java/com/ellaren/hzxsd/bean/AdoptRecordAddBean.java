/*
 * Wraps a response envelope: a status code and message alongside one nested AdoptRecordAddParam
 * payload held in obj. The payload groups a presell view object, a product view object, a list of
 * AdoptRecordAddPa entries, and attachment and video identifiers with their extension strings.
 * Every field is plain state reached through its getter and setter. No method computes or checks
 * anything, so null and default values pass through unchanged.
 */
package com.ellaren.hzxsd.bean;

import java.util.ArrayList;

public class AdoptRecordAddBean {

    private String message;
    private AdoptRecordAddParam obj;
    /**
     * An int, so it reads 0 until set and is never null; a caller cannot tell an unset code from a
     * real 0.
     */
    private int statusCode;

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

    public AdoptRecordAddParam getObj() {
        return obj;
    }

    public void setObj(AdoptRecordAddParam obj) {
        this.obj = obj;
    }

    /**
     * A non-static inner class: each AdoptRecordAddParam is tied to an enclosing
     * AdoptRecordAddBean and must be created through one, as in outer.new AdoptRecordAddParam().
     */
    public class AdoptRecordAddParam {

        private AdoptRecordAddIn adoptionPresellViewVo;
        private String attachRootId;
        /**
         * Declared as the concrete ArrayList, so the setter accepts only ArrayList instances and
         * not other List types. The list reference is stored as given, so later changes to the
         * caller's list show here.
         */
        private ArrayList<AdoptRecordAddPa> dataParameterList;
        private String imageext;
        private AdoptRecordAddInfo productViewVo;

        private String videoAttachId;
        private String videoext;

        public String getAttachRootId() {
            return attachRootId;
        }

        public void setAttachRootId(String attachRootId) {
            this.attachRootId = attachRootId;
        }

        public AdoptRecordAddInfo getProductViewVo() {
            return productViewVo;
        }

        public void setProductViewVo(AdoptRecordAddInfo productViewVo) {
            this.productViewVo = productViewVo;
        }

        public AdoptRecordAddIn getAdoptionPresellViewVo() {
            return adoptionPresellViewVo;
        }

        public void setAdoptionPresellViewVo(AdoptRecordAddIn adoptionPresellViewVo) {
            this.adoptionPresellViewVo = adoptionPresellViewVo;
        }

        public ArrayList<AdoptRecordAddPa> getDataParameterList() {
            return dataParameterList;
        }

        public void setDataParameterList(ArrayList<AdoptRecordAddPa> dataParameterList) {
            this.dataParameterList = dataParameterList;
        }

        public String getImageext() {
            return imageext;
        }

        public void setImageext(String imageext) {
            this.imageext = imageext;
        }

        public String getVideoAttachId() {
            return videoAttachId;
        }

        public void setVideoAttachId(String videoAttachId) {
            this.videoAttachId = videoAttachId;
        }

        public String getVideoext() {
            return videoext;
        }

        public void setVideoext(String videoext) {
            this.videoext = videoext;
        }

    }
}
