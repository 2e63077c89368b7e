/*
 * Implements the StateMapper conversions, with one helper for the nested country in each
 * direction. fromId is not overridden here and comes from the interface default.
 */
package com.bridaria.depotdashboard.service.mapper;

import com.bridaria.depotdashboard.domain.Country;
import com.bridaria.depotdashboard.domain.State;
import com.bridaria.depotdashboard.service.dto.StateDTO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class StateMapperImpl implements StateMapper {

    @Override
    public List<State> toEntity(List<StateDTO> dtoList) {
        // A null list gives null and an empty list gives an empty list; each element goes through
        // the single-item method, in input order.
        if ( dtoList == null ) {
            return null;
        }

        List<State> list = new ArrayList<State>( dtoList.size() );
        for ( StateDTO stateDTO : dtoList ) {
            list.add( toEntity( stateDTO ) );
        }

        return list;
    }

    @Override
    public List<StateDTO> toDto(List<State> entityList) {
        if ( entityList == null ) {
            return null;
        }

        List<StateDTO> list = new ArrayList<StateDTO>( entityList.size() );
        for ( State state : entityList ) {
            list.add( toDto( state ) );
        }

        return list;
    }

    @Override
    public StateDTO toDto(State state) {
        if ( state == null ) {
            return null;
        }

        StateDTO stateDTO = new StateDTO();

        // countryId is read through stateCountryId, so a state without a country, or whose country
        // has no id, gives null instead of throwing.
        stateDTO.setCountryId( stateCountryId( state ) );
        stateDTO.setId( state.getId() );
        stateDTO.setName( state.getName() );
        stateDTO.setCode( state.getCode() );
        stateDTO.setStatus( state.getStatus() );

        return stateDTO;
    }

    @Override
    public State toEntity(StateDTO stateDTO) {
        if ( stateDTO == null ) {
            return null;
        }

        State state = new State();

        // stateDTOToCountry returns a Country for any non-null DTO, so a DTO with a null countryId
        // gives a State whose country exists but has a null id.
        state.country( stateDTOToCountry( stateDTO ) );
        state.setId( stateDTO.getId() );
        state.setName( stateDTO.getName() );
        state.setCode( stateDTO.getCode() );
        state.setStatus( stateDTO.getStatus() );

        return state;
    }

    /**
     * Walks from the state to its country to the id, stopping at the first null. A state whose
     * country has id 5 returns 5.
     */
    private Long stateCountryId(State state) {
        if ( state == null ) {
            return null;
        }
        Country country = state.getCountry();
        if ( country == null ) {
            return null;
        }
        Long id = country.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }

    /**
     * Only the id is taken from the DTO; no other Country field is filled here.
     */
    protected Country stateDTOToCountry(StateDTO stateDTO) {
        if ( stateDTO == null ) {
            return null;
        }

        Country country = new Country();

        country.setId( stateDTO.getCountryId() );

        return country;
    }
}
