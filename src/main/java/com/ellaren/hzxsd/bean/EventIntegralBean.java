package com.ellaren.hzxsd.bean;

/**
 * EventBus event of the integral mall filter: the page it is for and the chosen price range,
 * class and product name.
 */
public class EventIntegralBean {
    private int position;
    private String lowPrice;
    private String highPrice;
    private String id;//分类ID
    private String productName;

    public EventIntegralBean(int position, String lowPrice, String highPrice, String id, String productName) {
        this.position = position;
        this.lowPrice = lowPrice;
        this.highPrice = highPrice;
        this.id = id;
        this.productName = productName;
    }

    public int getPosition() {
        return position;
    }

    public String getLowPrice() {
        return lowPrice;
    }

    public String getHighPrice() {
        return highPrice;
    }

    public String getId() {
        return id;
    }

    public String getProductName() {
        return productName;
    }
}
