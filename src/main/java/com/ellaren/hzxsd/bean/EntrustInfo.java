/*
 * Order-book reply holding status fields, a nested obj of the same type, and buy and sell queues.
 */
package com.ellaren.hzxsd.bean;

import java.util.List;

public class EntrustInfo {
	public int statusCode;
	public String message;
	public EntrustInfo obj;
	public List<EntrustParam> buyQueues;
	public List<EntrustParam> sellQueues;
}
