package com.ellaren.hzxsd.bean;

/**
 * One mark-up step of the adoption bidding dialog and whether it is picked.
 */
public class IncreaseParamTwo {
    public String price;
    public boolean select;

    public IncreaseParamTwo(String price) {
        this.price = price;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
