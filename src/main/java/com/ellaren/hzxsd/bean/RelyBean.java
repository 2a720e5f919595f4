package com.ellaren.hzxsd.bean;

/**
 * Reply of messagemgr/addmessage (sending a reply): statusCode 200 means sent.
 */
public class RelyBean extends BaseBean {
}
