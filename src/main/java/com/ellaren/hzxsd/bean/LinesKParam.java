package com.ellaren.hzxsd.bean;

/**
 * One K line bar: its time (Unix seconds as text), open, close, low, high and average price, the
 * quantity and money dealt, the stock held, and the rise against the bar before (rose as signed
 * text, rosePercent as a ratio).
 */
public class LinesKParam {
    private String date;
    private float open;
    private float close;
    private float low;
    private float high;
    private float avg;
    private float dealAmount;
    private float dealMoney;
    private float goodsAmount;
    private String rose;
    private String rosePercent;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public float getOpen() {
        return open;
    }

    public void setOpen(float open) {
        this.open = open;
    }

    public float getClose() {
        return close;
    }

    public void setClose(float close) {
        this.close = close;
    }

    public float getLow() {
        return low;
    }

    public void setLow(float low) {
        this.low = low;
    }

    public float getHigh() {
        return high;
    }

    public void setHigh(float high) {
        this.high = high;
    }

    public float getAvg() {
        return avg;
    }

    public void setAvg(float avg) {
        this.avg = avg;
    }

    public float getDealAmount() {
        return dealAmount;
    }

    public void setDealAmount(float dealAmount) {
        this.dealAmount = dealAmount;
    }

    public float getDealMoney() {
        return dealMoney;
    }

    public void setDealMoney(float dealMoney) {
        this.dealMoney = dealMoney;
    }

    public void setGoodsAmount(float goodsAmount) {
        this.goodsAmount = goodsAmount;
    }

    public void setRose(String rose) {
        this.rose = rose;
    }

    public String getRosePercent() {
        return rosePercent;
    }

    public void setRosePercent(String rosePercent) {
        this.rosePercent = rosePercent;
    }
}
