package com.ellaren.hzxsd.bean;

/**
 * Reply of tradeproductmgr/getimgrootpath: obj is the root address that the news images' paths
 * are relative to.
 */
public class NewsImageBean extends BaseBean {
    private String obj;

    public String getObj() {
        return obj;
    }
}
