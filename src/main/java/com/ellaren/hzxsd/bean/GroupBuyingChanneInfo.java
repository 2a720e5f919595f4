package com.ellaren.hzxsd.bean;

/**
 * One group-buying activity of the channel list. The times are text such as
 * "2019-03-08 10:00:00".
 */
public class GroupBuyingChanneInfo {
    private String groupActivityId;//拼团活动ID
    private String activityTitle;//活动标题
    private String filePath;//活动图片
    private String startTime;//开始时间
    private String endTime;//结束时间

    public String getGroupActivityId() {
        return groupActivityId;
    }

    public String getActivityTitle() {
        return activityTitle;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
