/*
 * Holds one certificate list entry as six mutable String fields with plain getters and setters: an
 * image reference, a customer name, two adoption time bounds and two encoding codes.
 */
package com.ellaren.hzxsd.bean;

public class CertificateListParam {
	private String externalEncoding;
	private String image;
	private String custName;
	/**
	 * Start and end times are raw text. Nothing here checks that the start comes before the end or
	 * that either one parses as a date.
	 */
	private String adoptionStartTime;
	private String adoptionEndTime;
	private String uniqueEncoding;	
	public String getExternalEncoding() {
		return externalEncoding;
	}
	public void setExternalEncoding(String externalEncoding) {
		this.externalEncoding = externalEncoding;
	}
	public String getImage() {
		return image;
	}
	public void setImage(String image) {
		this.image = image;
	}
	public String getCustName() {
		return custName;
	}
	public void setCustName(String custName) {
		this.custName = custName;
	}		
	public String getAdoptionStartTime() {
		return adoptionStartTime;
	}
	public void setAdoptionStartTime(String adoptionStartTime) {
		this.adoptionStartTime = adoptionStartTime;
	}
	public String getAdoptionEndTime() {
		return adoptionEndTime;
	}
	public void setAdoptionEndTime(String adoptionEndTime) {
		this.adoptionEndTime = adoptionEndTime;
	}
	public String getUniqueEncoding() {
		return uniqueEncoding;
	}
	public void setUniqueEncoding(String uniqueEncoding) {
		this.uniqueEncoding = uniqueEncoding;
	}
	
}
