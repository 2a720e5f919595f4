package com.ellaren.hzxsd.bean;

import java.util.List;

/**
 * Reply of deliveryapplication/getproductcode (the products, by id and name) and of
 * getstoragelist (the warehouses holding a product, with the quantity stored there).
 */
public class TradeProductCodeInfo {
    private int statusCode;
    private String message;
    private List<ProductCode> obj;

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public List<ProductCode> getObj() {
        return obj;
    }

    /**
     * One product, or one warehouse of a product.
     */
    public static class ProductCode {
        private String productId;
        private String productName;
        private String warehouseId;
        private String warehouseName;
        private String warehousingQuantity;

        public String getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public String getWarehouseId() {
            return warehouseId;
        }

        public String getWarehouseName() {
            return warehouseName;
        }

        public String getWarehousingQuantity() {
            return warehousingQuantity;
        }
    }
}
