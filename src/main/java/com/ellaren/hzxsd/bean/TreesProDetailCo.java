/*
 * Plain holder for a product detail entry: an image, a customer name and a price, each with a
 * getter and setter.
 */
package com.ellaren.hzxsd.bean;

public class TreesProDetailCo {
    private String image;
    private String custName;
    /**
     * Kept as text, so callers parse it before doing any arithmetic.
     */
    private String productPrice;


    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }
}
