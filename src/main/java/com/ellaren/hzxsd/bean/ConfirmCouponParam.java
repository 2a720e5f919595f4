/*
 * Bundles the five coupon values that the constructor sets together in one call.
 */
package com.ellaren.hzxsd.bean;

/**
 * 确认领取优惠券参数
 */

public class ConfirmCouponParam {
	// 优惠券面额
		public String couponPrice;
		// 可使用最低总额
		public String fullUser;
		// 开始时间
		public String startTime;
		// 可使用结束时间
		public String endTime;
		// 领取表id
		public String receiveId;
		/**
		 * Takes the values in field order and stores them as given. No argument is checked for
		 * null, for format, or for a start time before the end time.
		 */
		public ConfirmCouponParam(String couponPrice, String fullUser,
				String startTime, String endTime, String receiveId) {
			super();
			this.couponPrice = couponPrice;
			this.fullUser = fullUser;
			this.startTime = startTime;
			this.endTime = endTime;
			this.receiveId = receiveId;
		}
	
}
