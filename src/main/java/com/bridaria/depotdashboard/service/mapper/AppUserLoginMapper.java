package com.bridaria.depotdashboard.service.mapper;

import com.bridaria.depotdashboard.domain.AppUserLogin;
import com.bridaria.depotdashboard.service.dto.AppUserLoginDTO;

import org.mapstruct.Mapper;

/**
 * Mapper for the entity {@link AppUserLogin} and its DTO {@link AppUserLoginDTO}.
 */
@Mapper(componentModel = "spring", uses = {AppUserMapper.class})
public interface AppUserLoginMapper extends EntityMapper<AppUserLoginDTO, AppUserLogin> {
}
