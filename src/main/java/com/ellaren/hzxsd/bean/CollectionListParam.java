/*
 * Describes one saved collection item as public String fields that are read and written directly,
 * with no accessors.
 */
package com.ellaren.hzxsd.bean;

public class CollectionListParam {
	public  String linkId;
	public  String filePath; 
	public  String productName; 
	public  String inDate; 
	public  String linkNo; 
	public  String linkName;
	public  String linkType;
	public  String productType; //产品类型
	
}
