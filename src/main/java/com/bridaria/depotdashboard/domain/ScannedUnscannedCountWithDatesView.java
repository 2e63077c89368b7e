/*
 * Read-only projection pairing a date range with scanned and unscanned counts.
 */
package com.bridaria.depotdashboard.domain;

public interface ScannedUnscannedCountWithDatesView {
    String getStartDate();
    String getEndDate();
    Long getScannedCount();
    Long getUnscannedCount();
}
