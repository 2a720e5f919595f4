package com.ellaren.hzxsd.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of trade/entrust/getOrderDetails: the user's deals, one TradeOrderObj each.
 */
public class TradeOrderParam {
    private int statusCode;
    private String message;
    public List<TradeOrderObj> obj;

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public List<TradeOrderObj> getObj() {
        return obj;
    }

    /**
     * One deal: product, price, quantity, total, fee, profit, time (Unix seconds as text) and
     * kind. Serializable: the list screen hands it to the detail screen in an intent.
     */
    public static class TradeOrderObj implements Serializable {
        private static final long serialVersionUID = 1L;

        private String productName;
        private String productCode;
        private String unitcost;
        private String quantity;
        private String amount;
        private String buyFee;
        private String profitLoss;
        private String dealTime;
        private String dealDate;
        private String orderType;

        public String getProductName() {
            return productName;
        }

        public String getProductCode() {
            return productCode;
        }

        public String getUnitcost() {
            return unitcost;
        }

        public String getQuantity() {
            return quantity;
        }

        public String getAmount() {
            return amount;
        }

        public String getBuyFee() {
            return buyFee;
        }

        public String getProfitLoss() {
            return profitLoss;
        }

        public String getDealTime() {
            return dealTime;
        }

        public String getDealDate() {
            return dealDate;
        }

        public String getOrderType() {
            return orderType;
        }
    }
}
