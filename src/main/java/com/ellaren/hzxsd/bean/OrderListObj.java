/*
 * Wraps a single OrderPage in the field pages, which is null until setPages is called.
 */
package com.ellaren.hzxsd.bean;

public class OrderListObj
{
    private OrderPage pages;

    public OrderPage getPages() {
        return pages;
    }

    public void setPages(OrderPage pages) {
        this.pages = pages;
    }
}
