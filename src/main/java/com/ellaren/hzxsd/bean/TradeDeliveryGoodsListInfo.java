package com.ellaren.hzxsd.bean;

import java.util.List;

/**
 * Reply of deliveryapplication/deliveryGoodsList: one page of the user's delivery applications.
 */
public class TradeDeliveryGoodsListInfo {
    private int statusCode;
    private String message;
    public DeliveryGoodsPage obj;

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public DeliveryGoodsPage getObj() {
        return obj;
    }

    /**
     * One page of applications and the number of applications in all pages.
     */
    public static class DeliveryGoodsPage {
        public int totalCount;
        public List<TradeDeliveryGoodsParam> pageList;

        public int getTotalCount() {
            return totalCount;
        }
    }
}
