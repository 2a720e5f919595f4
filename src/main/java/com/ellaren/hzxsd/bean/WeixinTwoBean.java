package com.ellaren.hzxsd.bean;

/**
 * Reply of the WeChat recharge and trade pay calls: the same fields as WeixinBean.
 */
public class WeixinTwoBean extends WeixinBean {
}
