/*
 * Five public String fields, with latitude and longitude stored as text.
 */
package com.ellaren.hzxsd.bean;

public class MapTreeParam {
	public String productName;
	public String latitude;
	public String longitude;
	public String uniqueEncoding;
	public String filePath;
}
