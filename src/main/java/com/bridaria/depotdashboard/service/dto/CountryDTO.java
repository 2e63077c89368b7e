/*
 * Carries one country's fields to and from the web layer: its name, the iso and iso3 codes, a
 * numeric code, a phone code and an active flag. Every field is a boxed type, so any of them can
 * be null when a client leaves it out.
 */
package com.bridaria.depotdashboard.service.dto;

import java.io.Serializable;

/**
 * A DTO for the Country entity.
 */
public class CountryDTO implements Serializable {

    private Long id;

    private String name;

    private String iso;

    private String iso3;

    private Integer numCode;

    /**
     * AppUserMapperImpl copies the entity's counterpart of this value into a user's phoneCode,
     * taking it from the user's mobile-number country.
     */
    private Integer phoneCode;

    /**
     * Boolean rather than boolean, so a missing flag stays null instead of turning into false.
     */
    private Boolean status;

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

    public String getIso() {
        return iso;
    }

    public void setIso(String iso) {
        this.iso = iso;
    }

    public String getIso3() {
        return iso3;
    }

    public void setIso3(String iso3) {
        this.iso3 = iso3;
    }

    public Integer getNumCode() {
        return numCode;
    }

    public void setNumCode(Integer numCode) {
        this.numCode = numCode;
    }

    public Integer getPhoneCode() {
        return phoneCode;
    }

    public void setPhoneCode(Integer phoneCode) {
        this.phoneCode = phoneCode;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
