/*
 * Maps State to StateDTO by flattening country to countryId, and maps back by building a nested
 * country from that id.
 */
package com.bridaria.depotdashboard.service.mapper;

import com.bridaria.depotdashboard.domain.State;
import com.bridaria.depotdashboard.service.dto.StateDTO;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;

/** Mapper for the entity {@link State} and its DTO {@link StateDTO}. */
@Mapper(componentModel = "spring", uses = {CountryMapper.class})
public interface StateMapper extends EntityMapper<StateDTO, State> {

  @Override
  @Mapping(target = "countryId", source = "country.id")
  StateDTO toDto(State state);

  @Override
  @Mapping(target = "country.id", source = "countryId")
  State toEntity(StateDTO stateDTO);

  // Turns a bare id into a State carrying only that id, or null for a null id; mappers that list
  // this one in uses can rely on it for state ids.
  default State fromId(Long id) {
    if (id == null) {
      return null;
    }
    State state = new State();
    state.setId(id);

    return state;
  }
}
