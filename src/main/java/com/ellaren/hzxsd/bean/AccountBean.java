/*
 * Holds an account response made of a status code, a message and a nested AccountParam payload.
 * The payload groups an AccountParamOne, an AccountParamTwo and a market value string. Callers
 * read the status and message first, then go through getObj() to reach the two account sections.
 * Accessors do no checks, so any section that was never set comes back as null.
 */
package com.ellaren.hzxsd.bean;

public class AccountBean {
    private int statusCode;
    private String message;
    private AccountParam obj;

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

    public AccountParam getObj() {
        return obj;
    }

    public void setObj(AccountParam obj) {
        this.obj = obj;
    }

    /**
     * AccountParam is a non-static inner class, so creating one needs an enclosing AccountBean
     * instance, as in bean.new AccountParam().
     */
    public class AccountParam{
        private AccountParamOne thCompanyAccountViewVo;
        private AccountParamTwo tradeCompanyAccountViewVo;
        private String marketval;

        public AccountParamOne getThCompanyAccountViewVo() {
            return thCompanyAccountViewVo;
        }

        public void setThCompanyAccountViewVo(AccountParamOne thCompanyAccountViewVo) {
            this.thCompanyAccountViewVo = thCompanyAccountViewVo;
        }

        public AccountParamTwo getTradeCompanyAccountViewVo() {
            return tradeCompanyAccountViewVo;
        }

        public void setTradeCompanyAccountViewVo(AccountParamTwo tradeCompanyAccountViewVo) {
            this.tradeCompanyAccountViewVo = tradeCompanyAccountViewVo;
        }

        public String getMarketval() {
            return marketval;
        }

        public void setMarketval(String marketval) {
            this.marketval = marketval;
        }
    }
}
