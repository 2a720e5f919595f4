package com.ellaren.hzxsd.bean;

import java.util.Map;

/**
 * The result map that the Alipay PayTask hands back, read into its fields: resultStatus ("9000" is
 * a finished payment) and result (the text the SDK returns with it).
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        for (String key : rawResult.keySet()) {
            if ("resultStatus".equals(key)) {
                resultStatus = rawResult.get(key);
            } else if ("result".equals(key)) {
                result = rawResult.get(key);
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
