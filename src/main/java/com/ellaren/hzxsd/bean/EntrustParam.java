/*
 * One queue entry with quantity, unit price and time, all as public Strings.
 */
package com.ellaren.hzxsd.bean;

public class EntrustParam {
	public String entrustNum;
	public String entrustUnitPrice;
	public String entrustTimeStamp;
}
