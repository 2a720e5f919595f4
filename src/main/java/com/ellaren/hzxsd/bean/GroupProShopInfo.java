package com.ellaren.hzxsd.bean;

import java.util.List;

/**
 * Reply of the group order confirm and delivery fee calls. Like IndentShopInfo, one type is both
 * the envelope (statusCode, message) and its obj payload (the shops and the default address).
 */
public class GroupProShopInfo {
    private int statusCode;
    private String message;
    public GroupProShopInfo obj;
    public GroupProShopParam goodsReceiptAddressViewVo;//默认收货地址
    public List<GroupProShopParam> cartViewVoList;//店铺及商品

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }
}
