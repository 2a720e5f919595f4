/*
 * Callbacks for reporting price, quantity and SKU choice changes, and an action chosen by an int
 * type.
 */
package com.ellaren.hzxsd.ui.activity.sku;

public interface ShopDeialPresenterCallBack {
    void changePrice(String price, String num, String title,String content);

    void addCarOrGoPay(int type);
    //改变提交时的sku
    void changeChooseSku(String sku,boolean sign,String properyName);

    //改变数量
    void changeNum(String num);
}
