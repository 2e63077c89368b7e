package com.bridaria.depotdashboard.service.mapper;

import com.bridaria.depotdashboard.domain.PlantProfitCenter;
import com.bridaria.depotdashboard.service.dto.PlantProfitCenterDTO;

import org.mapstruct.Mapper;

/**
 * Mapper for the entity {@link PlantProfitCenter} and its DTO {@link PlantProfitCenterDTO}.
 */
@Mapper(componentModel = "spring", uses = {})
public interface PlantProfitCenterMapper extends EntityMapper<PlantProfitCenterDTO, PlantProfitCenter> {

}
