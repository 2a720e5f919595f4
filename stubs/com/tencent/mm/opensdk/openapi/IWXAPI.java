// Stand-in for the WeChat Open SDK's com.tencent.mm.opensdk.openapi.IWXAPI: a plain billing
// stand-in; see WXAPIFactory for how it answers.
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelpay.PayReq;

public interface IWXAPI {

    boolean registerApp(String appId);

    /** The API level of the installed WeChat app; 0 when there is none. */
    int getWXAppSupportAPI();

    /** Hands the request to WeChat; false when it was not sent. */
    boolean sendReq(PayReq req);
}
