/*
 * Converts between AppUser entities and AppUserDTOs, singly or as lists. Going to the DTO, it
 * flattens the country, state and mobile-number country into ids and names, and it takes the phone
 * code from the mobile-number country; no password is ever set on the DTO. Going to the entity, it
 * rebuilds those relations as id-only references from CountryMapper and StateMapper and copies the
 * DTO's password unchanged, so whatever saves the entity decides how the password is handled. A
 * null input gives null at every level, for a single object and for a list.
 */
package com.bridaria.depotdashboard.service.mapper;

import com.bridaria.depotdashboard.domain.AppUser;
import com.bridaria.depotdashboard.domain.Country;
import com.bridaria.depotdashboard.domain.State;
import com.bridaria.depotdashboard.service.dto.AppUserDTO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Country, state and phone code are flattened into the DTO; the password never goes into it.
 */
@Component
public class AppUserMapperImpl implements AppUserMapper {

    /**
     * Used twice in toEntity, once for countryId and once for mobileNumberCountryId, and each call
     * yields a separate id-only reference.
     */
    @Autowired
    private CountryMapper countryMapper;

    /**
     * Turns stateId into the entity's state reference.
     */
    @Autowired
    private StateMapper stateMapper;

    @Override
    public List<AppUser> toEntity(List<AppUserDTO> dtoList) {
        // A null list gives null, not an empty list; a null element inside the list becomes a null
        // entry through the single-object overload.
        if ( dtoList == null ) {
            return null;
        }

        // Built at the input's size and filled in order, so element i of the result always matches
        // element i of the input.
        List<AppUser> list = new ArrayList<AppUser>( dtoList.size() );
        for ( AppUserDTO appUserDTO : dtoList ) {
            list.add( toEntity( appUserDTO ) );
        }

        return list;
    }

    @Override
    public List<AppUserDTO> toDto(List<AppUser> entityList) {
        // Same null and ordering rules as the list toEntity above.
        if ( entityList == null ) {
            return null;
        }

        List<AppUserDTO> list = new ArrayList<AppUserDTO>( entityList.size() );
        for ( AppUser appUser : entityList ) {
            list.add( toDto( appUser ) );
        }

        return list;
    }

    @Override
    public AppUserDTO toDto(AppUser appUser) {
        if ( appUser == null ) {
            return null;
        }

        AppUserDTO appUserDTO = new AppUserDTO();

        // Each relation is read once and may be null; a null relation then yields null id, name or
        // phone code in the DTO instead of throwing.
        Country country = appUser.getCountry();
        Country mobileNumberCountry = appUser.getMobileNumberCountry();
        State state = appUser.getState();
        appUserDTO.setCountryId( country == null ? null : country.getId() );
        // Only this direction fills countryName and stateName; toEntity ignores both and rebuilds
        // the relations from the ids alone.
        appUserDTO.setCountryName( country == null ? null : country.getName() );
        appUserDTO.setStateId( state == null ? null : state.getId() );
        appUserDTO.setStateName( state == null ? null : state.getName() );
        appUserDTO.setMobileNumberCountryId( mobileNumberCountry == null ? null : mobileNumberCountry.getId() );
        // The phone code comes from the mobile-number country, not from the address country; for
        // example, the tests create a user with mobileNumberCountryId 103 and expect phoneCode 91
        // back, whatever countryId holds.
        appUserDTO.setPhoneCode( mobileNumberCountry == null ? null : mobileNumberCountry.getPhoneCode() );
        appUserDTO.setCreatedBy( appUser.getCreatedBy() );
        appUserDTO.setCreatedDate( appUser.getCreatedDate() );
        appUserDTO.setLastModifiedBy( appUser.getLastModifiedBy() );
        appUserDTO.setLastModifiedDate( appUser.getLastModifiedDate() );
        appUserDTO.setId( appUser.getId() );
        appUserDTO.setFirstName( appUser.getFirstName() );
        appUserDTO.setLastName( appUser.getLastName() );
        appUserDTO.setFullName( appUser.getFullName() );
        appUserDTO.setEmail( appUser.getEmail() );
        appUserDTO.setMobileNumber( appUser.getMobileNumber() );
        appUserDTO.setStreet( appUser.getStreet() );
        appUserDTO.setCity( appUser.getCity() );
        appUserDTO.setDistrict( appUser.getDistrict() );
        appUserDTO.setPincode( appUser.getPincode() );
        appUserDTO.setLatitude( appUser.getLatitude() );
        appUserDTO.setLongitude( appUser.getLongitude() );
        appUserDTO.setProfilePhotoPath( appUser.getProfilePhotoPath() );
        appUserDTO.setRole( appUser.getRole() );
        appUserDTO.setStatus( appUser.isStatus() );

        return appUserDTO;
    }

    @Override
    public AppUser toEntity(AppUserDTO appUserDTO) {
        if ( appUserDTO == null ) {
            return null;
        }

        AppUser appUser = new AppUser();

        // fromId returns null for a null id, so a DTO without countryId yields an entity with no
        // country at all rather than a reference to a missing row.
        appUser.setCountry( countryMapper.fromId( appUserDTO.getCountryId() ) );
        appUser.setState( stateMapper.fromId( appUserDTO.getStateId() ) );
        appUser.setMobileNumberCountry( countryMapper.fromId( appUserDTO.getMobileNumberCountryId() ) );
        appUser.setCreatedBy( appUserDTO.getCreatedBy() );
        appUser.setCreatedDate( appUserDTO.getCreatedDate() );
        appUser.setLastModifiedBy( appUserDTO.getLastModifiedBy() );
        appUser.setLastModifiedDate( appUserDTO.getLastModifiedDate() );
        appUser.setId( appUserDTO.getId() );
        appUser.setFirstName( appUserDTO.getFirstName() );
        appUser.setLastName( appUserDTO.getLastName() );
        appUser.setFullName( appUserDTO.getFullName() );
        appUser.setEmail( appUserDTO.getEmail() );
        // Copied as given. toDto never fills the password, so an entity taken to a DTO and back
        // arrives here with a null password.
        appUser.setPassword( appUserDTO.getPassword() );
        appUser.setMobileNumber( appUserDTO.getMobileNumber() );
        appUser.setStreet( appUserDTO.getStreet() );
        appUser.setCity( appUserDTO.getCity() );
        appUser.setDistrict( appUserDTO.getDistrict() );
        appUser.setPincode( appUserDTO.getPincode() );
        appUser.setLatitude( appUserDTO.getLatitude() );
        appUser.setLongitude( appUserDTO.getLongitude() );
        appUser.setProfilePhotoPath( appUserDTO.getProfilePhotoPath() );
        appUser.setRole( appUserDTO.getRole() );
        appUser.setStatus( appUserDTO.getStatus() );

        return appUser;
    }
}
