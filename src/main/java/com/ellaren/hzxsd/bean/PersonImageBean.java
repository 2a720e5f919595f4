package com.ellaren.hzxsd.bean;

/**
 * Reply of an image upload (attachmgr/uploadcredentials): obj is the stored image's path,
 * relative to the site.
 */
public class PersonImageBean extends BaseBean {
    private String obj;

    public String getObj() {
        return obj;
    }
}
