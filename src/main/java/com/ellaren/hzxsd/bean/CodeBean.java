package com.ellaren.hzxsd.bean;

/**
 * Reply of userinfomgr/myqrcode: obj is the address of the user's QR code image.
 */
public class CodeBean extends BaseBean {
    private String obj;

    public String getObj() {
        return obj;
    }
}
