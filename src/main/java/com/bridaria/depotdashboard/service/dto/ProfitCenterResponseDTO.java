/*
 * Groups SBUs under one profit center for a nested response; each SbuListDTO in the list holds an
 * SBU name with its depot names.
 */
package com.bridaria.depotdashboard.service.dto;

import java.util.List;

public class ProfitCenterResponseDTO {

	private String profitCenter;
	
	private List<SbuListDTO> sbuListDTO;

	public String getProfitCenter() {
		return profitCenter;
	}

	public void setProfitCenter(String profitCenter) {
		this.profitCenter = profitCenter;
	}

	public List<SbuListDTO> getSbuListDTO() {
		return sbuListDTO;
	}

	public void setSbuListDTO(List<SbuListDTO> sbuListDTO) {
		this.sbuListDTO = sbuListDTO;
	}

}
