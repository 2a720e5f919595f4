/*
 * Holds a group activity for a detail page: its end time as unparsed text and its activity id.
 */
package com.ellaren.hzxsd.bean;

public class GroupProDetailPm {

	/**
	 * 结束时间
	 */
	private String endTime;

	/**
	 * 小组活动id
	 */
	private String groupActivityId;


	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public String getGroupActivityId() {
		return groupActivityId;
	}

	public void setGroupActivityId(String groupActivityId) {
		this.groupActivityId = groupActivityId;
	}
}
