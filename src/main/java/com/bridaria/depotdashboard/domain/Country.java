/*
 * Maps one row of countries, referenced by State and twice by AppUser. The fields are plain
 * columns with no constraints declared here. Identity is by database id, with a hash that is the
 * same for every Country so it stays fixed across persisting.
 */
package com.bridaria.depotdashboard.domain;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A Country.
 */
@Entity
@Table(name = "countries")
public class Country implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    @Column(name = "name")
    private String name;

    @Column(name = "iso")
    private String iso;

    /**
     * Named explicitly because the default naming would give iso3, with no underscore before the
     * digit.
     */
    @Column(name = "iso_3")
    private String iso3;

    /**
     * numCode and phoneCode are Integer, so leading zeros are not kept; a code written 044 is
     * stored as 44.
     */
    @Column(name = "num_code")
    private Integer numCode;

    @Column(name = "phone_code")
    private Integer phoneCode;

    /**
     * Boolean, so it may be null as well as true or false.
     */
    @Column(name = "status")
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

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Country)) {
            return false;
        }
        // Unsaved countries with a null id equal only themselves.
        return id != null && id.equals(((Country) o).id);
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }

    @Override
    public String toString() {
        return "Country{id=" + id + ", name='" + name + "', iso='" + iso + "'}";
    }
}
