/*
 * Holds a status code and message with an obj of the same type. That payload carries a prizeList
 * whose entries reuse this class for each prize's name, image path and id. turntableActivityId has
 * no accessor, so it is reachable only as the public field.
 */
package com.ellaren.hzxsd.bean;

import java.util.List;

public class LuckInfo {
	private String message;
	private int statusCode;
	public LuckInfo obj;
	public List<LuckInfo> prizeList;
	public String prizeName;
	public String filePath;
	public String prizeId;
	public String turntableActivityId;
	
	public String getMessage() {
		return message;
	}
	public void setMessage(String message) {
		this.message = message;
	}
	public int getStatusCode() {
		return statusCode;
	}
	public void setStatusCode(int statusCode) {
		this.statusCode = statusCode;
	}
	public LuckInfo getObj() {
		return obj;
	}
	public void setObj(LuckInfo obj) {
		this.obj = obj;
	}
	public List<LuckInfo> getPrizeList() {
		return prizeList;
	}
	public void setPrizeList(List<LuckInfo> prizeList) {
		this.prizeList = prizeList;
	}
	public String getPrizeName() {
		return prizeName;
	}
	public void setPrizeName(String prizeName) {
		this.prizeName = prizeName;
	}
	public String getFilePath() {
		return filePath;
	}
	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}
	public String getPrizeId() {
		return prizeId;
	}
	public void setPrizeId(String prizeId) {
		this.prizeId = prizeId;
	}
	
	
	
}
