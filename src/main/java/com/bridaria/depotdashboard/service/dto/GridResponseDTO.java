/*
 * Holds one row of a scan summary grid keyed by profit center, SBU and depot, with a total count
 * plus scanned and unscanned counts and percentages. Every value, counts and percentages included,
 * is a String, so the code that fills it decides the number format. Nothing here checks that
 * scanned and unscanned add up to the total or that the two percentages sum to a hundred. Fields
 * that are never set stay null.
 */
package com.bridaria.depotdashboard.service.dto;

public class GridResponseDTO {

	private String profitCenter;
	private String sbu;
	private String depot;
	private String totalCount;
	private String countOfScanned;
	private String percentageOfScanned;
	private String countOfUnscanned;
	private String percentageOfUnscanned;

	public String getProfitCenter() {
		return profitCenter;
	}

	public void setProfitCenter(String profitCenter) {
		this.profitCenter = profitCenter;
	}

	public String getSbu() {
		return sbu;
	}

	public void setSbu(String sbu) {
		this.sbu = sbu;
	}

	public String getDepot() {
		return depot;
	}

	public void setDepot(String depot) {
		this.depot = depot;
	}

	public String getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(String totalCount) {
		this.totalCount = totalCount;
	}

	public String getCountOfScanned() {
		return countOfScanned;
	}

	public void setCountOfScanned(String countOfScanned) {
		this.countOfScanned = countOfScanned;
	}

	public String getCountOfUnscanned() {
		return countOfUnscanned;
	}

	public void setCountOfUnscanned(String countOfUnscanned) {
		this.countOfUnscanned = countOfUnscanned;
	}

	public String getPercentageOfScanned() {
		return percentageOfScanned;
	}

	public void setPercentageOfScanned(String percentageOfScanned) {
		this.percentageOfScanned = percentageOfScanned;
	}

	public String getPercentageOfUnscanned() {
		return percentageOfUnscanned;
	}

	public void setPercentageOfUnscanned(String percentageOfUnscanned) {
		this.percentageOfUnscanned = percentageOfUnscanned;
	}

}
