package com.ellaren.hzxsd.util.chart;

import java.util.List;

/**
 * Reply of entrust/getProductKLine(s): obj holds one row per bar or minute, each a list of texts
 * (time, open, close, low, high, average, quantity, money, stock held) that ChartDataParse reads.
 */
public class LinesDataParam {
    private int statusCode;
    private String message;
    private List<List<String>> obj;

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public List<List<String>> getObj() {
        return obj;
    }
}
