package com.ellaren.hzxsd.bean;

import java.util.List;

/**
 * One page of orders and the number of orders in all.
 */
public class OrderPage {
    private int totalCount;
    private List<OrderInfo> pageList;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<OrderInfo> getPageList() {
        return pageList;
    }

    public void setPageList(List<OrderInfo> pageList) {
        this.pageList = pageList;
    }
}
