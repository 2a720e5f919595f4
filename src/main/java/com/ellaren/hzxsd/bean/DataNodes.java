package com.ellaren.hzxsd.bean;

import java.io.Serializable;

/**
 * One trading session of a day: its start and end as Unix times in seconds. Serializable because
 * TradeProObj, which holds a list of them, travels in intents.
 */
public class DataNodes implements Serializable {
    private static final long serialVersionUID = 1L;

    private long startTime;
    private long endTime;

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }
}
