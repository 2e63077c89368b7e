package com.bridaria.depotdashboard.service;

import com.bridaria.depotdashboard.service.dto.AppUserLoginDTO;

import java.util.List;
import java.util.Optional;

/**
 * Holds login records as DTOs. Unlike the other services here, a record can also be looked up by
 * the token string through findByToken. That lookup returns an empty Optional when no match is
 * found, rather than throwing.
 */
public interface AppUserLoginService {

    /**
     * Save a appUserLogin.
     *
     * @param appUserLoginDTO the entity to save.
     * @return the persisted entity.
     */
    AppUserLoginDTO save(AppUserLoginDTO appUserLoginDTO);

    /**
     * Get all the appUserLogins.
     *
     * @return the list of entities.
     */
    List<AppUserLoginDTO> findAll();


    /**
     * Get the "id" appUserLogin.
     *
     * @param id the id of the entity.
     * @return the entity.
     */
    Optional<AppUserLoginDTO> findOne(Long id);

    /**
     * Delete the "id" appUserLogin.
     *
     * @param id the id of the entity.
     */
    void delete(Long id);

    /**
     * Find logged In user detail based on JWT Token.
     *
     * @param token of the user.
     * @return the result.
     */
    Optional<AppUserLoginDTO> findByToken(String token);
}
