package com.ellaren.hzxsd.bean;

/**
 * Reply of registermgr/appregister: statusCode 1 means registered and signed in.
 */
public class RegisterBean extends BaseBean {
}
