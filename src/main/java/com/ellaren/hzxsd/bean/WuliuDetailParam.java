package com.ellaren.hzxsd.bean;

import java.util.List;

/**
 * Reply of the logistics lookups (by order, by return, by exchange, or by carrier and waybill
 * number): the carrier, the waybill number, the carrier's logo and the tracking steps.
 */
public class WuliuDetailParam {
    private int statusCode;
    private String message;
    private WuliuObj obj;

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

    public WuliuObj getObj() {
        return obj;
    }

    public void setObj(WuliuObj obj) {
        this.obj = obj;
    }

    /**
     * The shipment: expressName the carrier, logisticsNu the waybill number, filePath the logo.
     */
    public static class WuliuObj {
        private String expressName;
        private String logisticsNu;
        private String filePath;
        private WuliuListObj logistics;

        public String getExpressName() {
            return expressName;
        }

        public void setExpressName(String expressName) {
            this.expressName = expressName;
        }

        public String getLogisticsNu() {
            return logisticsNu;
        }

        public void setLogisticsNu(String logisticsNu) {
            this.logisticsNu = logisticsNu;
        }

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public WuliuListObj getLogistics() {
            return logistics;
        }

        public void setLogistics(WuliuListObj logistics) {
            this.logistics = logistics;
        }

        /**
         * The tracking answer; data holds its steps.
         */
        public static class WuliuListObj {
            private List<WuliuInfo> data;

            public List<WuliuInfo> getData() {
                return data;
            }

            public void setData(List<WuliuInfo> data) {
                this.data = data;
            }

            /**
             * One tracking step: when (time) and what happened (context).
             */
            public static class WuliuInfo {
                private String time;
                private String context;

                public String getTime() {
                    return time;
                }

                public void setTime(String time) {
                    this.time = time;
                }

                public String getContext() {
                    return context;
                }

                public void setContext(String context) {
                    this.context = context;
                }
            }
        }
    }
}
