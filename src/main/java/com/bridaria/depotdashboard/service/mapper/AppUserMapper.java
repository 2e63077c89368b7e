/*
 * Declares how MapStruct maps AppUser to and from AppUserDTO. In the DTO, the related country,
 * state and mobile-number country are flattened to ids and names; in the entity, they are rebuilt
 * from those ids.
 */
package com.bridaria.depotdashboard.service.mapper;

import com.bridaria.depotdashboard.domain.AppUser;
import com.bridaria.depotdashboard.service.dto.AppUserDTO;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;

/**
 * Mapper for the entity {@link AppUser} and its DTO {@link AppUserDTO}.
 */
@Mapper(componentModel = "spring", uses = {CountryMapper.class, StateMapper.class})
public interface AppUserMapper extends EntityMapper<AppUserDTO, AppUser> {

    @Override
    @Mappings({
            @Mapping(source = "country.id", target = "countryId"),
            @Mapping(source = "state.id", target = "stateId"),
            @Mapping(source = "mobileNumberCountry.id", target = "mobileNumberCountryId"),
            @Mapping(source = "mobileNumberCountry.phoneCode", target = "phoneCode"),
            @Mapping(target = "password", ignore = true),
            @Mapping(source = "country.name", target = "countryName"),
            @Mapping(source = "state.name", target = "stateName"),
 })
    AppUserDTO toDto(AppUser appUser);

    @Override
    @Mappings({
            // The mappers listed in uses turn these ids into related objects; for example,
            // StateMapper.fromId builds a State holding only the id.
            @Mapping(source = "countryId", target = "country"),
            @Mapping(source = "stateId", target = "state"),
            @Mapping(source = "mobileNumberCountryId", target = "mobileNumberCountry")
 })
    AppUser toEntity(AppUserDTO appUserDTO);

}
