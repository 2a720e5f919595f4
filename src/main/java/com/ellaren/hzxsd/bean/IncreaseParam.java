package com.ellaren.hzxsd.bean;

/**
 * One mark-up step of the bidding offer screen and whether it is picked.
 */
public class IncreaseParam {
    public String price;
    public boolean select;

    public IncreaseParam(String price) {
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
