/*
 * Holds one entry of any HomeInfo list, with product, auction, adoption, store and news data in
 * public fields, so a given entry may leave many of them null or 0.
 */
package com.ellaren.hzxsd.bean;

import java.io.Serializable;

/**
 * Implements Serializable, so every field must be serializable too; the nested tradeProduct is
 * itself a HomeParam.
 */
public class HomeParam implements Serializable {

	/**
	 * 商品编号
	 */
	public String productCode;
	//领养使用
	public String content;
	//领养交易id
	public String tradeId;
	//0 vip 1 sVip
	public int productType;
	//是否可以领养  0 无   1 可以领养
	public int isAdoption;
	//竞价领养 按场领养 0 竞价 1按场
	public String adoptionWay;
	//按场领养使用
	public String auctionStatus;
	public String adoptionPresellId;
	public String itemsUnitValue;
	public String nnewListing;
	public String productSite;
	public String startDate;
	public String closingPrice;
	public String cloudMoney;
	public String auctionCode;
	public String auctionName;
	public String auctionNumber;
	public String num;
	public String preparedDate;
	public String auctionId;

	/**
	 * Nested entry of the same type, so one entry can carry a second entry's full data.
	 */
	public HomeParam tradeProduct;

	public String productUnitValue;
	public String rangePercentage;
	public String range;
	public String marketReferencePrice;

	public String custName;
	public String storeName;
	/**
	 * 产品id
	 */
	public String productId;
	/**
	 * 产品名称
	 */
	public String productName;
	/**
	 * 商品价格
	 */
	public String productPrice;
	/**
	 * 产品图片
	 */
	public String filePath;

	/**
	 * 地址
	 */
	public String mobileUrl;

	public String bulletinType;

	//文章标题
	public String title;

	//1--pc端;2--app端;3--weixin端;
	public String buyWay;

}
