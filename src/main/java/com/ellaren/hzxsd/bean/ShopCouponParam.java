package com.ellaren.hzxsd.bean;

/**
 * 店铺优惠券
 *
 * */
public class ShopCouponParam {

	/**
	 * These fields are public and have no accessors, so they are read and written directly.
	 */
	public String id;
	public String custName;//店铺名称
	public String satisfyAmount;//满多少金额使用
	public String couponAmount;//优惠金额
	public String startDate;//开始时间
	public String endDate;//结束时间
	
}
