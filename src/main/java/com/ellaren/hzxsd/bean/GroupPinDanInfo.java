/*
 * Describes one group buy order in a list: picture, name, how many are still needed, status flag,
 * order id, start and expiry times and contact name.
 */
package com.ellaren.hzxsd.bean;

public class GroupPinDanInfo {
	/**
	 * 商品图片
	 */
	private String filePath;

	/**
	 * 商品名称
	 */
	private String custName;

	/**
	 * 距拼成功还差
	 */
	private String remainingNum;

	/**
	 * 已失效（1失效,未失效状态为空，成功为2）
	 */
	private String isDisabled;
	
	/**
	 * 组活动订单id
	 */
	private String groupActivityOrderId;

	/**
	 * 开始时间
	 */
	private long startTime;

	/**
	 * 结束实效
	 */
	private long  groupEffectiveTime;

	/**
	 * 业务客户
	 */
	private String contactName;

	/**
	 * Returns the flag as stored; a field that was never set is null rather than empty, so checks
	 * for the not-disabled state should allow for both.
	 */
	public String getIsDisabled() {
		return isDisabled;
	}

	public void setIsDisabled(String isDisabled) {
		this.isDisabled = isDisabled;
	}

	/**
	 * Times are longs with no unit stated here; the value is returned unchanged, and an unset one
	 * reads as 0.
	 */
	public long getStartTime() {
		return startTime;
	}

	public void setStartTime(long startTime) {
		this.startTime = startTime;
	}

	public long getGroupEffectiveTime() {
		return groupEffectiveTime;
	}

	public void setGroupEffectiveTime(long groupEffectiveTime) {
		this.groupEffectiveTime = groupEffectiveTime;
	}

	public String getContactName() {
		return contactName;
	}

	public void setContactName(String contactName) {
		this.contactName = contactName;
	}

	public String getFilePath() {
		return filePath;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

	public String getCustName() {
		return custName;
	}

	public void setCustName(String custName) {
		this.custName = custName;
	}

	public String getRemainingNum() {
		return remainingNum;
	}

	public void setRemainingNum(String remainingNum) {
		this.remainingNum = remainingNum;
	}

	public String getGroupActivityOrderId() {
		return groupActivityOrderId;
	}

	public void setGroupActivityOrderId(String groupActivityOrderId) {
		this.groupActivityOrderId = groupActivityOrderId;
	}
}
