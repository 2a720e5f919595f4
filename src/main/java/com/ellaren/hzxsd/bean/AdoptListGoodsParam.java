/*
 * Holds one listing row: a consignment id, two quantity strings, a price string and a standard
 * name, each stored and returned unchanged.
 */
package com.ellaren.hzxsd.bean;

public class AdoptListGoodsParam {

    private String adoptionConsignmentId;//预售上架托管id
    /**
     * sellingNum and consignmentNum are separate Strings that the class never compares or
     * combines. Any check that one does not exceed the other belongs to the caller.
     */
    private String sellingNum;//待支付数量
    private String consignmentNum;//断货数量
    /**
     * The price is text, so parse it before doing arithmetic, and expect null if it was never set.
     */
    private String consignmentPrice;//	现货价格
    private String standardName;//规格名称

    public String getSellingNum() {
        return sellingNum;
    }

    public void setSellingNum(String sellingNum) {
        this.sellingNum = sellingNum;
    }

    public String getConsignmentPrice() {
        return consignmentPrice;
    }

    public void setConsignmentPrice(String consignmentPrice) {
        this.consignmentPrice = consignmentPrice;
    }

    public String getStandardName() {
        return standardName;
    }

    public void setStandardName(String standardName) {
        this.standardName = standardName;
    }

    public String getConsignmentNum() {
        return consignmentNum;
    }

    public void setConsignmentNum(String consignmentNum) {
        this.consignmentNum = consignmentNum;
    }

    public String getAdoptionConsignmentId() {
        return adoptionConsignmentId;
    }

    public void setAdoptionConsignmentId(String adoptionConsignmentId) {
        this.adoptionConsignmentId = adoptionConsignmentId;
    }
}
