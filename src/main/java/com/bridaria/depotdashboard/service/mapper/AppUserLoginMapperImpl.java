/*
 * Converts login records between the AppUserLogin entity and AppUserLoginDTO, one field at a time,
 * both singly and as lists. The nested user is not copied here but passed to appUserMapper, so it
 * follows that mapper's rules, including the ignored password on the DTO side.
 */
package com.bridaria.depotdashboard.service.mapper;

import com.bridaria.depotdashboard.domain.AppUserLogin;
import com.bridaria.depotdashboard.service.dto.AppUserLoginDTO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class AppUserLoginMapperImpl implements AppUserLoginMapper {

    /**
     * Spring injects this mapper. The single-object methods call it even when the nested user is
     * null, so null handling for the user is left to it.
     */
    @Autowired
    private AppUserMapper appUserMapper;

    @Override
    public AppUserLogin toEntity(AppUserLoginDTO dto) {
        if ( dto == null ) {
            return null;
        }

        AppUserLogin appUserLogin = new AppUserLogin();

        appUserLogin.setId( dto.getId() );
        appUserLogin.setToken( dto.getToken() );
        appUserLogin.setLoginDate( dto.getLoginDate() );
        appUserLogin.setLogoutDate( dto.getLogoutDate() );
        // appUser is a fluent setter on the entity; the id, token and both dates above are copied
        // as they are.
        appUserLogin.appUser( appUserMapper.toEntity( dto.getAppUser() ) );

        return appUserLogin;
    }

    @Override
    public AppUserLoginDTO toDto(AppUserLogin entity) {
        if ( entity == null ) {
            return null;
        }

        AppUserLoginDTO appUserLoginDTO = new AppUserLoginDTO();

        appUserLoginDTO.setId( entity.getId() );
        appUserLoginDTO.setToken( entity.getToken() );
        appUserLoginDTO.setLoginDate( entity.getLoginDate() );
        appUserLoginDTO.setLogoutDate( entity.getLogoutDate() );
        appUserLoginDTO.setAppUser( appUserMapper.toDto( entity.getAppUser() ) );

        return appUserLoginDTO;
    }

    @Override
    public List<AppUserLogin> toEntity(List<AppUserLoginDTO> dtoList) {
        // A null list gives null, an empty list gives an empty list, and a null element becomes a
        // null entry because toEntity returns null for it; input order is kept.
        if ( dtoList == null ) {
            return null;
        }

        List<AppUserLogin> list = new ArrayList<AppUserLogin>( dtoList.size() );
        for ( AppUserLoginDTO appUserLoginDTO : dtoList ) {
            list.add( toEntity( appUserLoginDTO ) );
        }

        return list;
    }

    @Override
    public List<AppUserLoginDTO> toDto(List<AppUserLogin> entityList) {
        // Follows the same rules as the list method above, in the entity-to-DTO direction.
        if ( entityList == null ) {
            return null;
        }

        List<AppUserLoginDTO> list = new ArrayList<AppUserLoginDTO>( entityList.size() );
        for ( AppUserLogin appUserLogin : entityList ) {
            list.add( toDto( appUserLogin ) );
        }

        return list;
    }
}
