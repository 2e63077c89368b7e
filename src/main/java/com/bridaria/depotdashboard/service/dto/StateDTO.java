/*
 * Carries one state's name, code and active flag. It points to its country by countryId alone
 * rather than by a nested CountryDTO, so a client that needs the country must look it up by that
 * id.
 */
package com.bridaria.depotdashboard.service.dto;

import java.io.Serializable;

/**
 * A DTO for the State entity.
 */
public class StateDTO implements Serializable {

    private Long id;

    private String name;

    private String code;

    /**
     * Boxed, so an unset flag stays null instead of turning into false.
     */
    private Boolean status;

    private Long countryId;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public Long getCountryId() {
        return countryId;
    }

    public void setCountryId(Long countryId) {
        this.countryId = countryId;
    }
}
