/*
 * Holds a single obj string, with no status fields and no accessors.
 */
package com.ellaren.hzxsd.bean;

public class ImageBean {
	public String obj;
}
