/*
 * Maps one row of states, each tied to a Country through a many-to-one link; AppUser points at it
 * for its address. Identity is by id with a constant hash, as in Country.
 */
package com.bridaria.depotdashboard.domain;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * A State.
 */
@Entity
@Table(name = "states")
public class State implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    @Column(name = "name")
    private String name;

    @Column(name = "code")
    private String code;

    @Column(name = "status")
    private Boolean status;

    /**
     * Held as a foreign key column; nothing here marks the link required, so a state may have no
     * country.
     */
    @ManyToOne
    private Country country;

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

    public Country getCountry() {
        return country;
    }

    /**
     * Fluent setter: sets the country and returns this, so a new State can be built in one chained
     * expression.
     */
    public State country(Country country) {
        this.setCountry(country);
        return this;
    }

    public void setCountry(Country country) {
        this.country = country;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof State)) {
            return false;
        }
        // Two unsaved states never match, because a null id makes this false unless both
        // references are the same object.
        return id != null && id.equals(((State) o).id);
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }

    @Override
    public String toString() {
        return "State{id=" + id + ", name='" + name + "', code='" + code + "'}";
    }
}
