/*
 * Read-only view pairing a count with start and end dates kept as strings.
 */
package com.bridaria.depotdashboard.domain;

public interface CountWithDatesView {
	String getStartDate();

	String getEndDate();

	Long getCount();

}
