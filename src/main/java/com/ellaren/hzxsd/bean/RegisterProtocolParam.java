package com.ellaren.hzxsd.bean;

/**
 * Reply of registermgr/registerProtocol: content is the registration agreement as HTML.
 */
public class RegisterProtocolParam extends BaseBean {
    private String content;

    public String getContent() {
        return content;
    }
}
