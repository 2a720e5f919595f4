package com.ellaren.hzxsd.bean;

/**
 * One goods of a group-buying activity. Prices are text; filePath is joined to the page's image
 * base url.
 */
public class GroupBuyingListInfo {
    private String goodsId;//拼团商品ID
    private String productName;//商品名称
    private String filePath;//商品图片
    private String groupPrice;//拼团价
    private String productPrice;//原价

    public String getGoodsId() {
        return goodsId;
    }

    public String getProductName() {
        return productName;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getGroupPrice() {
        return groupPrice;
    }

    public String getProductPrice() {
        return productPrice;
    }
}
