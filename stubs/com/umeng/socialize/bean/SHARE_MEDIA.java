// Stand-in for the Umeng share SDK's com.umeng.socialize.bean.SHARE_MEDIA: a plain stand-in
// naming the platforms the app shares to and signs in with.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ, QZONE, WEIXIN, WEIXIN_CIRCLE, SINA
}
