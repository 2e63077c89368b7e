/*
 * Holds two separate lists of GraphResponseDTO entries, scanned and unScanned, so one response
 * carries both series side by side.
 */
package com.bridaria.depotdashboard.service.dto;

import java.util.List;

public class ScanResponseDTO {

	private List<GraphResponseDTO> scanned;

	private List<GraphResponseDTO> unScanned;

	public List<GraphResponseDTO> getScanned() {
		return scanned;
	}

	public void setScanned(List<GraphResponseDTO> scanned) {
		this.scanned = scanned;
	}

	public List<GraphResponseDTO> getUnScanned() {
		return unScanned;
	}

	public void setUnScanned(List<GraphResponseDTO> unScanned) {
		this.unScanned = unScanned;
	}

}
