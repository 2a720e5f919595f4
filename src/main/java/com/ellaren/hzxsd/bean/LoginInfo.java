package com.ellaren.hzxsd.bean;

/**
 * Reply of loginmgr/applogin: statusCode 1 means signed in; message is shown either way.
 */
public class LoginInfo extends BaseBean {
}
