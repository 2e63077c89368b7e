/*
 * Holds one company's summary figures: a total count with scanned and unscanned percentages, all
 * kept as Strings so the caller fixes their format. Nothing here derives one percentage from the
 * other or checks that they sum to a hundred.
 */
package com.bridaria.depotdashboard.service.dto;

public class SummaryGraphDTO {

	private String companyName;
	private String totalCount;
	private String scannedPercentage;
	private String unScannedPercentage;

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public String getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(String totalCount) {
		this.totalCount = totalCount;
	}

	public String getScannedPercentage() {
		return scannedPercentage;
	}

	public void setScannedPercentage(String scannedPercentage) {
		this.scannedPercentage = scannedPercentage;
	}

	public String getUnScannedPercentage() {
		return unScannedPercentage;
	}

	public void setUnScannedPercentage(String unScannedPercentage) {
		this.unScannedPercentage = unScannedPercentage;
	}
}
