package com.ellaren.hzxsd.bean;

import java.util.ArrayList;

/**
 * The product part of a group-buying detail, as the phone shows it.
 */
public class GroupProDetailIn {
    private String productId;//产品ID
    private String productName;//产品名称
    private String productAbstract;//商品简介
    private String filePath;//头图
    private String brandName;//品牌
    private String rsrvStr1;//销量
    private String productDesc;//商品详情（html）
    private ArrayList<GroupProDetailFo> attrListViewVo;//商品参数

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductAbstract() {
        return productAbstract;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getRsrvStr1() {
        return rsrvStr1;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public ArrayList<GroupProDetailFo> getAttrListViewVo() {
        return attrListViewVo;
    }
}
