/*
 * Carries one login record between the web layer and the service: an id, the token recorded at
 * sign-in, the login and logout instants, and the owning user as a whole nested AppUserDTO.
 */
package com.bridaria.depotdashboard.service.dto;

import java.io.Serializable;
import java.time.Instant;

/**
 * A DTO for the AppUserLogin entity.
 */
public class AppUserLoginDTO implements Serializable {

    private Long id;

    private String token;

    private Instant loginDate;

    private Instant logoutDate;

    /**
     * Nested as a whole DTO, not as an id; the login tests post an object holding only the user's
     * id here and read back appUser.id.
     */
    private AppUserDTO appUser;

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

    public AppUserDTO getAppUser() {
        return appUser;
    }

    public void setAppUser(AppUserDTO appUser) {
        this.appUser = appUser;
    }

    @Override
    public String toString() {
        // The token is left out, so logging a record does not print it.
        return "AppUserLoginDTO{id=" + id + ", loginDate=" + loginDate + ", logoutDate=" + logoutDate + ", appUser=" + appUser + "}";
    }
}
