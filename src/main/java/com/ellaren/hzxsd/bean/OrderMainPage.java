package com.ellaren.hzxsd.bean;

import java.util.List;

/**
 * One page of main orders and the number of main orders in all. A main order is what was paid
 * at once; it holds one order per store in orderList.
 */
public class OrderMainPage {
    private int totalCount;
    private List<OrderList> pageList;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<OrderList> getPageList() {
        return pageList;
    }

    public void setPageList(List<OrderList> pageList) {
        this.pageList = pageList;
    }

    /**
     * One main order: its id, status ("0" unpaid, "1" paid, "2" cancelled), stock type ("2" an
     * integral order, paid with pointNum points), the time it was placed as a stamp, and its
     * store orders.
     */
    public static class OrderList {
        public String orderDate;
        private String mainOrderId;
        private String status;
        private String stockType;
        private String pointNum;
        private List<OrderInfo> orderList;

        public String getMainOrderId() {
            return mainOrderId;
        }

        public void setMainOrderId(String mainOrderId) {
            this.mainOrderId = mainOrderId;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStockType() {
            return stockType;
        }

        public void setStockType(String stockType) {
            this.stockType = stockType;
        }

        public String getPointNum() {
            return pointNum;
        }

        public void setPointNum(String pointNum) {
            this.pointNum = pointNum;
        }

        public List<OrderInfo> getOrderList() {
            return orderList;
        }

        public void setOrderList(List<OrderInfo> orderList) {
            this.orderList = orderList;
        }
    }
}
