package com.ellaren.hzxsd.bean;

/**
 * Reply of userinfomgr/addsignrecord (the daily sign-in): statusCode 200 means signed in.
 */
public class SignBean extends BaseBean {
}
