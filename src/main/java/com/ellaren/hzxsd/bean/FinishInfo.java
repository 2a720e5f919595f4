package com.ellaren.hzxsd.bean;

import java.util.List;

/**
 * Public fields with no accessors, read and written directly. Numeric values such as prices and
 * quantities are all text.
 */
public class FinishInfo {
	public String productId;//商品ID
	public String filePath;//图片
	public String productCode;//商品编码
	public String productEncoded;//商品代码
	public String productName;//商品名称

	public String avePrice;//成交均价
	public String marketval;//市值
	public String amount;//收益
	/**
	 * A list of the same type, so each entry may carry its own obj. Nothing here limits how deep
	 * the nesting goes.
	 */
	public List<FinishInfo> obj;//投资历程
	public String dealTime;//日期
	public String dealDate;//日期
	public String orderType;//状态 1下单 2买进成功 3买进失败 4平仓 5卖出成功 6卖出失败 7结算 8撤单  0则取buyorsell
	public String quantity;//数量
	public String unitcost;//单价
	public String sums;//金额
	public String grossFee;//手续费
	public String buyAvePrice;//买入均价
	public String sellAvePrice;//卖出均价
	public String buyNum;//买入数量
	public String sellNum;//卖出数量
	public String profitLossRatio;//盈亏率
	public String profitLoss;//盈亏金额
	public String buyFee;//买入手续费
	public String sellFee;//卖出手续费
	/**
	 * Kept as a String, so "1" and "-1" must be compared as text rather than as numbers.
	 */
	public String buyOrSell;//卖出为负 1==买进，-1==卖出
	public String payGoods;//应还金额
}
