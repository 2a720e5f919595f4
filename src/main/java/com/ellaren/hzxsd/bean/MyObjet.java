/*
 * Carries either one value or a modulus, mxponent and pass trio, depending on which constructor is
 * used; the other fields stay null.
 */
package com.ellaren.hzxsd.bean;

import android.webkit.JavascriptInterface;

public class MyObjet {
	private String Value;
	private String modulus;
	private String mxponent;
	private String pass;
	
	public MyObjet(String modulus, String mxponent, String pass) {
		super();
		this.modulus = modulus;
		this.mxponent = mxponent;
		this.pass = pass;
	}

	public MyObjet(String Value) {
		super();
		this.Value = Value;
	}
	
	@JavascriptInterface
	public String getValue() {
		return Value;
	}
	
	@JavascriptInterface
	public String getModulus() {
		return modulus;
	}
	@JavascriptInterface
	public String getMxponent() {
		return mxponent;
	}
	@JavascriptInterface
	public String getPass() {
		return pass;
	}
	
	
}
