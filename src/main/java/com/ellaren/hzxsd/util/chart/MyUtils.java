/*
 * Chooses a volume unit from floor(log10): 10^8 and up gives 亿手, 10^4 and up gives 万手, anything
 * else gives 手; for example 25000 has order 4.
 */
package com.ellaren.hzxsd.util.chart;

/**
 * Class for utility action
 */
public class MyUtils {
    private MyUtils(){}
	
	/**
	 * 成交量单位：万手 亿手
	 */
	public static String getVolUnit (float volume){
		int order =(int) Math.floor(Math.log10(volume));
		if (order >= 8){
			return "亿手";
		}else if (order >= 4){
			return "万手";
		}else {
			return "手";
		}
	}
}
