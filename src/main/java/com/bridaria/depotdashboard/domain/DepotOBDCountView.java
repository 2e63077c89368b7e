/*
 * Read-only view of scanned and unscanned counts for one company location.
 */
package com.bridaria.depotdashboard.domain;

public interface DepotOBDCountView {

	String getCompanyLocation();

	Long getScannedCount();

	Long getUnscannedCount();

	String getCompanyName();

}
