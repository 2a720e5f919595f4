package com.ellaren.hzxsd.bean;

/**
 * The filter of the adoption product lists, posted on EventBus by the presale list screen: the
 * page it is meant for and the product name, class, price range and adoption mode chosen.
 */
public class EventTreesBean {
    private int position;
    private String productName;
    private String classId;
    private String startPrice;
    private String endPrice;
    private String mode;

    public EventTreesBean(int position, String productName, String classId, String startPrice, String endPrice, String mode) {
        this.position = position;
        this.productName = productName;
        this.classId = classId;
        this.startPrice = startPrice;
        this.endPrice = endPrice;
        this.mode = mode;
    }

    public int getPosition() {
        return position;
    }

    public String getProductName() {
        return productName;
    }

    public String getClassId() {
        return classId;
    }

    public String getStartPrice() {
        return startPrice;
    }

    public String getEndPrice() {
        return endPrice;
    }

    public String getMode() {
        return mode;
    }
}
