/*
 * A mutable bean of five strings, each with a getter and setter, that EmployeeUtil fills from a
 * query and the tests read back. Fields stay null until set, and nothing checks or trims the
 * values.
 */
package vip.yivi.app.utils;

/**
 * Holds one row of the engineers table, as EmployeeUtil reads it.
 */
public class Employee {

	private String gcscode;
	private String mobile;
	private String serviceCode;
	private String serviceName;
	private String soliderName;

	public String getGcscode() {
		return gcscode;
	}

	public void setGcscode(String gcscode) {
		this.gcscode = gcscode;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getServiceCode() {
		return serviceCode;
	}

	public void setServiceCode(String serviceCode) {
		this.serviceCode = serviceCode;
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
