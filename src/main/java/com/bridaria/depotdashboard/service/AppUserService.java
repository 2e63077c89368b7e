package com.bridaria.depotdashboard.service;

import com.bridaria.depotdashboard.service.dto.AppUserDTO;

import java.io.IOException;
import java.util.Optional;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.web.multipart.MultipartFile;

/**
 * Persists users as DTOs with paged listing. uploadAndSaveProfileImage declares IOException, so
 * callers must handle failures reading the uploaded multipart file. It takes the user id
 * separately from the file and returns the saved DTO. findOne returns an empty Optional for an
 * unknown id.
 */
public interface AppUserService {

    /**
     * Save a appUser.
     *
     * @param appUserDTO the entity to save.
     * @return the persisted entity.
     */
    AppUserDTO save(AppUserDTO appUserDTO);

    /**
     * Upload image.
     *
     * @param id   of the entity to save.
     * @param file of the entity to save.
     * @return the persisted entity.
     */
    AppUserDTO uploadAndSaveProfileImage(Long id, MultipartFile file) throws IOException;

    /**
     * Get all the appUsers.
     *
     * @param pageable the pagination information.
     * @return the list of entities.
     */
    Page<AppUserDTO> findAll(Pageable pageable);


    /**
     * Get the "id" appUser.
     *
     * @param id the id of the entity.
     * @return the entity.
     */
    Optional<AppUserDTO> findOne(Long id);

    /**
     * Delete the "id" appUser.
     *
     * @param id the id of the entity.
     */
    void delete(Long id);
}
