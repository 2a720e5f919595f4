// Stand-in for the Alipay SDK's com.alipay.sdk.app.PayTask: a plain billing stand-in. There is no
// Alipay here, so every payment answers "not paid": resultStatus 6001 (cancelled), in the result
// map (resultStatus, result, memo) that the callers read.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private final Activity mActivity;

    public PayTask(Activity activity) {
        this.mActivity = activity;
    }

    /** Pays nothing: returns resultStatus "6001" with an empty result. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "Alipay is not available: nothing was paid");
        return result;
    }
}
