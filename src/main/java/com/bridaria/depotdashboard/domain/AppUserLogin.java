/*
 * Records one issued token per row of app_user_logins, linked to its AppUser. JWTFilter accepts a
 * bearer token only while a row holding that exact token has no logoutDate. Identity is by id,
 * with a constant per-class hash, as in the other entities.
 */
package com.bridaria.depotdashboard.domain;

import java.io.Serializable;
import java.time.Instant;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * One sign-in of an AppUser: the token issued, when it was issued and when it was signed out.
 */
@Entity
@Table(name = "app_user_logins")
public class AppUserLogin implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    /**
     * Room for up to 1000 characters; a longer token string would not fit the column.
     */
    @Column(name = "token", length = 1000)
    private String token;

    @Column(name = "login_date")
    private Instant loginDate;

    /**
     * Null means the sign-in is active; the value itself is never compared, so any instant, even a
     * future one, ends the token at once.
     */
    @Column(name = "logout_date")
    private Instant logoutDate;

    @ManyToOne
    private AppUser appUser;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Instant getLoginDate() {
        return loginDate;
    }

    public void setLoginDate(Instant loginDate) {
        this.loginDate = loginDate;
    }

    public Instant getLogoutDate() {
        return logoutDate;
    }

    public void setLogoutDate(Instant logoutDate) {
        this.logoutDate = logoutDate;
    }

    public AppUser getAppUser() {
        return appUser;
    }

    /**
     * Fluent form of setAppUser that returns this, for chaining while building the row.
     */
    public AppUserLogin appUser(AppUser appUser) {
        this.setAppUser(appUser);
        return this;
    }

    public void setAppUser(AppUser appUser) {
        this.appUser = appUser;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AppUserLogin)) {
            return false;
        }
        return id != null && id.equals(((AppUserLogin) o).id);
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }

    @Override
    public String toString() {
        // Leaves out the token and the linked user.
        return "AppUserLogin{id=" + id + ", loginDate=" + loginDate + ", logoutDate=" + logoutDate + "}";
    }
}
