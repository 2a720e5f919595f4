package com.ellaren.hzxsd.bean;

/**
 * One offer of a lot's quotation history. priority "1" marks the leading offer; addDate is a
 * timestamp as text.
 */
public class OfferInfo {
    private String custName;//报价企业
    private String biddingPrice;//报价金额
    private String priority;//是否领先
    private String addDate;//报价时间

    public String getCustName() {
        return custName;
    }

    public String getBiddingPrice() {
        return biddingPrice;
    }

    public String getPriority() {
        return priority;
    }

    public String getAddDate() {
        return addDate;
    }
}
