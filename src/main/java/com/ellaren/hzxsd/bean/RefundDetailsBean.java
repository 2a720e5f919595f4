/*
 * Carries one refund's detail through three levels: the reply's obj is a RefundObj, whose
 * returnViewVo is the ReturnViewVo holding the order id, sums, parties, date, remark and validity.
 * Reading it means getObj().getReturnViewVo(), with a null check at each step because unset fields
 * stay null. Every detail value is a String, so dates and sums arrive and leave as unparsed text.
 */
package com.ellaren.hzxsd.bean;

/**
 * Reply of ordermgr/ajaxreturnorderdetail as the refund detail screen reads it.
 */
public class RefundDetailsBean {
    private int statusCode;
    private String message;
    private RefundObj obj;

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

    public RefundObj getObj() {
        return obj;
    }

    public void setObj(RefundObj obj) {
        this.obj = obj;
    }

    /**
     * Holds the refund.
     */
    public static class RefundObj {
        /**
         * ReturnDetailParam.ReturnObj uses the same key, returnViewVo, for the same reply, but the
         * two classes hold different field sets. A field added here is not visible through
         * ReturnDetailInfo, and the reverse holds too.
         */
        private ReturnViewVo returnViewVo;

        public ReturnViewVo getReturnViewVo() {
            return returnViewVo;
        }

        public void setReturnViewVo(ReturnViewVo returnViewVo) {
            this.returnViewVo = returnViewVo;
        }

        /**
         * One refund: the order, the sum and points returned, buyer and seller, when it was asked,
         * the buyer's remark and validity, its state ("1" to "10").
         */
        public static class ReturnViewVo {
            private String mainOrderId;
            private String amount;
            private String returnIntegral;
            private String buyUserName;
            private String saleCustName;
            /**
             * addDate is kept as text exactly as received and is not turned into a date here, so
             * any formatting falls to the reader.
             */
            private String addDate;
            private String remark;
            private String validity;

            public String getMainOrderId() {
                return mainOrderId;
            }

            public void setMainOrderId(String mainOrderId) {
                this.mainOrderId = mainOrderId;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getReturnIntegral() {
                return returnIntegral;
            }

            public void setReturnIntegral(String returnIntegral) {
                this.returnIntegral = returnIntegral;
            }

            public String getBuyUserName() {
                return buyUserName;
            }

            public void setBuyUserName(String buyUserName) {
                this.buyUserName = buyUserName;
            }

            public String getSaleCustName() {
                return saleCustName;
            }

            public void setSaleCustName(String saleCustName) {
                this.saleCustName = saleCustName;
            }

            public String getAddDate() {
                return addDate;
            }

            public void setAddDate(String addDate) {
                this.addDate = addDate;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getValidity() {
                return validity;
            }

            public void setValidity(String validity) {
                this.validity = validity;
            }
        }
    }
}
