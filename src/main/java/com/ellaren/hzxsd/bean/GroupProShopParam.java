package com.ellaren.hzxsd.bean;

import java.util.List;

/**
 * One type for the roles of a group order: a shop of cartViewVoList, an item of its
 * shoppingCartViewVoList, and the address. Each instance fills only the fields of its role.
 */
public class GroupProShopParam {
    //店铺
    public String custId;
    public String storeName;
    public List<GroupProShopParam> shoppingCartViewVoList;
    public String deafultDelivery;//运费
    public String deafultDeliveryTwo;//首次加载的运费
    public String stockPrice;//小计，商品的单价
    /**
     * "0@@@" marks a shop loaded by the confirm call; other values are '@'-separated fields.
     */
    public String mUserId;
    //商品
    public String filePath;
    public String productName;
    public String skuName;
    public String stockTotlePrice;
    public int stockNum;
    //地址
    public String addressId;
    public String consignee;
    public String phone;
    public String areaId;
    public String areAllName;
    public String streetAddress;

    public void setDeafultDelivery(String deafultDelivery) {
        this.deafultDelivery = deafultDelivery;
    }

    public void setDeafultDeliveryTwo(String deafultDeliveryTwo) {
        this.deafultDeliveryTwo = deafultDeliveryTwo;
    }

    public void setStockPrice(String stockPrice) {
        this.stockPrice = stockPrice;
    }

    public void setmUserId(String mUserId) {
        this.mUserId = mUserId;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }
}
