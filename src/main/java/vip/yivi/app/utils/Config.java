/*
 * Holds one row of the Config table as nine plain string fields. ConfigUtil.inquireData fills
 * every field from the matching column, and fields it has not set stay null. There is no
 * validation or copying, so each getter returns exactly what the last setter stored.
 */
package vip.yivi.app.utils;

public class Config {

	/**
	 * ConfigUtil.UpdateOrInsert matches rows on this value alone to decide whether to update an
	 * existing row or insert a new one.
	 */
	private String gcscode;
	private String token;
	private String fullName;
	private String mobile;
	private String soliderStation;
	private String serviceCode;
	private String tradeCode;
	private String serviceName;
	private String soliderName;

	public String getGcscode() {
		return gcscode;
	}

	public void setGcscode(String gcscode) {
		this.gcscode = gcscode;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public String getFullName() {
		return fullName;
	}

	public void setFullName(String fullName) {
		this.fullName = fullName;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getSoliderStation() {
		return soliderStation;
	}

	public void setSoliderStation(String soliderStation) {
		this.soliderStation = soliderStation;
	}

	public String getServiceCode() {
		return serviceCode;
	}

	public void setServiceCode(String serviceCode) {
		this.serviceCode = serviceCode;
	}

	public String getTradeCode() {
		return tradeCode;
	}

	public void setTradeCode(String tradeCode) {
		this.tradeCode = tradeCode;
	}

	public String getServiceName() {
		return serviceName;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	public String getSoliderName() {
		return soliderName;
	}

	public void setSoliderName(String soliderName) {
		this.soliderName = soliderName;
	}

}
