package com.ellaren.hzxsd.bean;

/**
 * Reply of the third-party sign-in check: statusCode 1 signed in, 2 the account is not bound yet.
 */
public class ThirdLoginInfo extends BaseBean {
}
