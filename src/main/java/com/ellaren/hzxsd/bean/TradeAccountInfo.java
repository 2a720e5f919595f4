/*
 * Wraps an account reply with a status code, a message and an inner Account object. The Account
 * object carries four money figures as strings with plain accessors.
 */
package com.ellaren.hzxsd.bean;

/**
 * 现货账户数据
 *
 */
public class TradeAccountInfo {
	
	private String message;
	
	private Account obj;
	
	/**
	 * Reads 0 until set, since it is a primitive int.
	 */
	private int statusCode;

	public int getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(int statusCode) {
		this.statusCode = statusCode;
	}

	public Account getObj() {
		return obj;
	}

	public void setObj(Account obj) {
		this.obj = obj;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	/**
	 * A non-static inner class, so creating one with new needs an enclosing TradeAccountInfo
	 * instance, as in outer.new Account().
	 */
	public class Account{
		//可用资金
		private String desirableAmount;
		//账户资金
		private String accountAmount;
		//现货市值
		private String marketValue;
		//冻结资金
		private String useAmount;
		public String getDesirableAmount() {
			return desirableAmount;
		}
		public void setDesirableAmount(String desirableAmount) {
			this.desirableAmount = desirableAmount;
		}
		public String getAccountAmount() {
			return accountAmount;
		}
		public void setAccountAmount(String accountAmount) {
			this.accountAmount = accountAmount;
		}
		public String getMarketValue() {
			return marketValue;
		}
		public void setMarketValue(String marketValue) {
			this.marketValue = marketValue;
		}
		public String getUseAmount() {
			return useAmount;
		}
		public void setUseAmount(String useAmount) {
			this.useAmount = useAmount;
		} 
		
	}

}
