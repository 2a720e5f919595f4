/*
 * Wraps a product-detail response: a status code, a message and an obj whose inner param carries
 * the product view, images, attachments and videos, the adoption presale details, co-owned bound
 * products, the auction adoption and a list of specifications. TreesProDetailParam is a non-static
 * inner class, so each instance needs an enclosing TreesProDetailBean and is created as bean.new
 * TreesProDetailParam(). Every collection and nested object starts null and is filled only through
 * setters or, for obj and videoViewVo, through the public fields.
 */
package com.ellaren.hzxsd.bean;

import java.util.ArrayList;

public class TreesProDetailBean {

    private int statusCode;
    private String message;
    /**
     * Public and also reachable through getObj, so a direct assignment and setObj change the same
     * reference.
     */
    public TreesProDetailParam obj;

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

    public TreesProDetailParam getObj() {
        return obj;
    }

    public void setObj(TreesProDetailParam obj) {
        this.obj = obj;
    }

    public class TreesProDetailParam{
        private TreesProDetailName productViewVo;
        /**
         * defaultImg and imgUrl are single strings, not lists, and both start null.
         */
        private String defaultImg;//默认图片
        private String imgUrl;//其他展示图
        /**
         * Attachments and videos share the element type TreesProDetailInfo, so only the list they
         * sit in tells them apart.
         */
        private ArrayList<TreesProDetailInfo> attachViewVo;//附件列表
        public ArrayList<TreesProDetailInfo> videoViewVo; //视频
        private TreesProDetailAdoption adoptionPresellViewVo;
        private ArrayList<TreesProDetailCo> collectiveList;//共有绑定商品
        private TreesProDetailAd adoptionAuction; //拍卖认养
        private ArrayList<AdoptPriceBean> standardList;  //规格型号
        /**
         * A string here, while TradeProListInfo stores its proSc as an int, so values must be
         * converted when moving between the two.
         */
        private String proSc; //商品状态

        public String getProSc() {
            return proSc;
        }

        public void setProSc(String proSc) {
            this.proSc = proSc;
        }

        public ArrayList<AdoptPriceBean> getStandardList() {
            return standardList;
        }

        public void setStandardList(ArrayList<AdoptPriceBean> standardList) {
            this.standardList = standardList;
        }

        public TreesProDetailAd getAdoptionAuction() {
            return adoptionAuction;
        }

        public void setAdoptionAuction(TreesProDetailAd adoptionAuction) {
            this.adoptionAuction = adoptionAuction;
        }

        public ArrayList<TreesProDetailCo> getCollectiveList() {
            return collectiveList;
        }

        public void setCollectiveList(ArrayList<TreesProDetailCo> collectiveList) {
            this.collectiveList = collectiveList;
        }

        public TreesProDetailAdoption getAdoptionPresellViewVo() {
            return adoptionPresellViewVo;
        }

        public void setAdoptionPresellViewVo(TreesProDetailAdoption adoptionPresellViewVo) {
            this.adoptionPresellViewVo = adoptionPresellViewVo;
        }

        public TreesProDetailName getProductViewVo() {
            return productViewVo;
        }

        public void setProductViewVo(TreesProDetailName productViewVo) {
            this.productViewVo = productViewVo;
        }

        public String getDefaultImg() {
            return defaultImg;
        }

        public void setDefaultImg(String defaultImg) {
            this.defaultImg = defaultImg;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public ArrayList<TreesProDetailInfo> getAttachViewVo() {
            return attachViewVo;
        }

        public void setAttachViewVo(ArrayList<TreesProDetailInfo> attachViewVo) {
            this.attachViewVo = attachViewVo;
        }

        public ArrayList<TreesProDetailInfo> getVideoViewVo() {
            return videoViewVo;
        }

        public void setVideoViewVo(ArrayList<TreesProDetailInfo> videoViewVo) {
            this.videoViewVo = videoViewVo;
        }
    }
}
