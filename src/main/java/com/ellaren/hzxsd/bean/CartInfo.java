package com.ellaren.hzxsd.bean;

import java.util.List;

/**
 * One type covers the three levels of shoppingcart/webcart: the envelope (statusCode, message
 * and obj, the stores), a store of the cart (storeName, its goods in shoppingCartVoList, its
 * promotions in fullCutList, and shopState, whether the whole store is checked on screen), and
 * a promotion of fullCutList (cutType 1: every satisfyTotal takes cutTotal off; any other type:
 * free shipping from satisfyTotal on). Fields are public and read directly.
 */
public class CartInfo {
    public int statusCode;
    public String message;
    public List<CartInfo> obj;

    public String storeName;
    public List<CartParam> shoppingCartVoList;
    public List<CartInfo> fullCutList;
    /**
     * Local state only, never sent by the server, so it starts unchecked.
     */
    public Boolean shopState = false;

    public int cutType;
    public String satisfyTotal;
    public String cutTotal;

    public void setShopState(Boolean shopState) {
        this.shopState = shopState;
    }
}
