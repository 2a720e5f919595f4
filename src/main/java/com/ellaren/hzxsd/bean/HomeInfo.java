/*
 * Acts both as the home page reply, with status code and message, and as its own payload through
 * obj, a HomeInfo that holds the banner, news, auction, adoption presale, points mall, flash sale
 * and recommended lists plus a QQ string and a turntable flag.
 */
package com.ellaren.hzxsd.bean;

import java.util.List;

public class HomeInfo {
	/**
	 * 状态码
	 */
	private int statusCode;

	/**
	 * 提示字段
	 */
	private String message;

	/**
	 * 对象字段
	 */
	public HomeInfo obj;

	/**
	 * 轮播图
	 */
	public List<HomeParam> bannerAdv;

	/**
	 * 新闻
	 */
	public List<HomeParam> bulletinList;

	/**
	 * 竞价专区
	 */
	public List<HomeParam> auctionList;

	/**
	 * 领养预售
	 */
	public List<HomeParam> adoptionPresellList;

	/**
	 * 积分商城
	 */
	public List<HomeParam> integralProductList;

	/**
	 * 秒杀专区
	 */
	public List<HomeParam> productList;

	/**
	 * 推荐商品
	 */
	public List<HomeParam> markePorducttList;

	/**
	 * 接入QQ客服
	 */
	public String QQ;

	/**
	 * 是否有大转盘活动的标记;0--无;1--有;
	 */
	public int turntableActivityTag;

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

	/**
	 * The lists live on this nested object rather than on the outer one; of the lists, only
	 * bannerAdv has accessors, and the rest are public fields.
	 */
	public HomeInfo getObj() {
		return obj;
	}

	public void setObj(HomeInfo obj) {
		this.obj = obj;
	}

	public String getQQ() {
		return QQ;
	}

	public void setQQ(String qq) {
		QQ = qq;
	}

	/**
	 * An unset tag reads as 0, the same as the no-activity value in its field comment.
	 */
	public int getTurntableActivityTag() {
		return turntableActivityTag;
	}

	public void setTurntableActivityTag(int turntableActivityTag) {
		this.turntableActivityTag = turntableActivityTag;
	}

	public List<HomeParam> getBannerAdv() {
		return bannerAdv;
	}

	public void setBannerAdv(List<HomeParam> bannerAdv) {
		this.bannerAdv = bannerAdv;
	}
}
