/*
 * Wraps an order-detail response: a status code, a message and an obj that holds the order summary
 * plus its list of detail items. TreesOrderDetailParam is a non-static inner class, so each
 * instance needs an enclosing TreesOrderDetailBean and is created as bean.new
 * TreesOrderDetailParam().
 */
package com.ellaren.hzxsd.bean;

import java.util.ArrayList;

public class TreesOrderDetailBean {
    private int statusCode;
    private String message;
    private TreesOrderDetailParam obj;

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public TreesOrderDetailParam getObj() {
        return obj;
    }

    public void setObj(TreesOrderDetailParam obj) {
        this.obj = obj;
    }

    /**
     * Both fields start null, so callers should check thOrderListViewVo and orderDetailList before
     * using them.
     */
    public class TreesOrderDetailParam{
        private TreesOrderDetailInfo thOrderListViewVo;
        private ArrayList<TreesOrderDetailFo> orderDetailList;

        public TreesOrderDetailInfo getThOrderListViewVo() {
            return thOrderListViewVo;
        }

        public void setThOrderListViewVo(TreesOrderDetailInfo thOrderListViewVo) {
            this.thOrderListViewVo = thOrderListViewVo;
        }

        public ArrayList<TreesOrderDetailFo> getOrderDetailList() {
            return orderDetailList;
        }

        public void setOrderDetailList(ArrayList<TreesOrderDetailFo> orderDetailList) {
            this.orderDetailList = orderDetailList;
        }
    }

}
