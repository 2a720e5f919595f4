/*
 * Wraps a single OrderMainPage in the field pages, which is null until setPages is called.
 */
package com.ellaren.hzxsd.bean;

public class OrderMainListObj {

    private OrderMainPage pages;

    public OrderMainPage getPages() {
        return pages;
    }

    public void setPages(OrderMainPage pages) {
        this.pages = pages;
    }
}
