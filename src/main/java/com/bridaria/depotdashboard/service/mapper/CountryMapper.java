package com.bridaria.depotdashboard.service.mapper;

import com.bridaria.depotdashboard.domain.Country;

import org.mapstruct.Mapper;

/**
 * Mapper for the entity {@link Country}: builds the reference that a country id in a DTO stands for.
 */
@Mapper(componentModel = "spring", uses = {})
public interface CountryMapper {

    // Gives a Country holding just the id, for use as a reference; a null id gives null.
    default Country fromId(Long id) {
        if (id == null) {
            return null;
        }
        Country country = new Country();
        country.setId(id);
        return country;
    }
}
