/*
 * Pairs one SBU name with its depot names; the setter and getter pass the list reference through
 * without copying it.
 */
package com.bridaria.depotdashboard.service.dto;

import java.util.List;

public class SbuListDTO {
	
	private String sbuName;

	private List<String> depotName;

	public String getSbuName() {
		return sbuName;
	}

	public void setSbuName(String sbuName) {
		this.sbuName = sbuName;
	}

	public List<String> getDepotName() {
		return depotName;
	}

	public void setDepotName(List<String> depotName) {
		this.depotName = depotName;
	}

}
