/*
 * Public fields only; obj has the same type, so one class forms both wrapper and payload.
 */
package com.ellaren.hzxsd.bean;

public class NewsDetailInfo {
	public NewsDetailInfo obj;
	public String message;
	public int statusCode;
	public String className;
	public String title;
	public String publishDate;
	public String praisePoints;
	public int identification;
	public String content;
}
